// Stands in for the library interface ea.x_2 (obfuscated name) that androidx.lifecycle.i_2
// implements; no caller uses any of its members, so none are mapped here.
package ea;

public interface x_2 {
}
