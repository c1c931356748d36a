// Stands in for Firebase encoders' DataEncoder under its obfuscated name; g7.d_2 is the one the
// app uses.
package e7;

public interface a_2 {
}
