package livedata;

/**
 * The LiveEvent that carries the result of one action (the id of a record just created) to the
 * screen that started it.
 */
public class ResultLiveData<T> extends LiveEvent<T> {
}
