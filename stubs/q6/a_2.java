// Stands in for the Crashlytics native component (CrashlyticsNativeComponent) under its
// obfuscated name; no native crash handler exists here, so it has no members the app calls.
package q6;

public interface a_2 {
}
