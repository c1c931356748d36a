// Stands in for Firebase A/B Testing's AbtException under a made-up name: the experiments could
// not be replaced.
package abt;

public class AbtUpdateException extends Exception {
    public AbtUpdateException(String message) {
        super(message);
    }
}
