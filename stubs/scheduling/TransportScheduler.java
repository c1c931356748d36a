// Stands in for Firebase datatransport's TransportScheduleCallback under a made-up name:
// onSchedule gets null once an event is stored for sending, or the error that stopped it.
package scheduling;

public interface TransportScheduler {

    interface Callback {
        void onSchedule(Exception error);
    }
}
