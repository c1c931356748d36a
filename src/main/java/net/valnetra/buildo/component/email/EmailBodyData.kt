/*
 * Immutable email-body values: text lookups, plain string fields, string lists for workers and
 * machines, and Unit lists for works and materials.
 */
package net.valnetra.buildo.component.email

import androidx.annotation.Keep

@Keep
data class EmailBodyData(
    val strings: Map<String, String>,
    val construction: String,
    val clouds: String,
    val temp: String,
    val start: String,
    val end: String,
    val works: List<Unit>,
    val workers: List<String>,
    val machines: List<String>,
    val materials: List<Unit>
)
