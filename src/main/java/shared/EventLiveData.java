package shared;

import livedata.LiveEvent;

/**
 * The LiveEvent that carries the outcome of a check (true when the rating prompt is due) to the
 * screen that asked.
 */
public class EventLiveData<T> extends LiveEvent<T> {
}
