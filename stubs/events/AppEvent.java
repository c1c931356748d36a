// Stands in for an event type under a made-up name that the app's relays only pass on (its
// receivers read nothing from it).
package events;

public class AppEvent {
}
