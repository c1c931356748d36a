/*
 * Four report kinds, each declared with an identifier string that the constructor ignores, so no
 * field keeps it.
 */
package app.entitlement;

public enum ReportKind {
    LOGO("d5f29a1b-f48c-477c-915d-262ba6853a6e"),
    RECORD_NOTE("7ca0959e-a6e5-4697-959d-ed322269d136"),
    XLSX_SYNC("225d359c-f3a9-428c-8025-b06707f1e39c"),
    XLSX_EXPORT("917e7609-4c49-4783-bf98-3903b0be7f04");

    ReportKind(String str) {
    }
}
