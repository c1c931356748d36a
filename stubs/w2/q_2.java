// Stands in for the Firebase transport runtime's TransportContext under its obfuscated name:
// which backend an event goes to, as the event store keys its rows.
package w2;

public abstract class q_2 {
}
