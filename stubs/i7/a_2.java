// Stands in for Firebase's pub/sub Event under its obfuscated name; handlers are only handed it,
// so it has no members the app reads.
package i7;

public class a_2 {
}
