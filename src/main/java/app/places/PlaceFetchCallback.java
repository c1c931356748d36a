/*
 * Bridges a place-fetch task to an emitter. A success emits the FetchPlaceResponse through a,
 * while a failure is reported to p6.e.a().c and then emitted through a as a Failure work result
 * instead of as an error.
 */
package app.places;

import androidx.work.ListenableWorker;

import com.google.android.libraries.places.api.net.FetchPlaceResponse;

import o4.g_2;
import o4.h_2;

import p8.q_2;

public final class PlaceFetchCallback implements h_2, g_2 {

    public final q_2 callback;

    public PlaceFetchCallback(
            final q_2 callback) {
        this.callback = callback;
    }

    @Override
    public void g(
            final Exception exception) {
        p6.e.a().c(exception);
        ((c9.a_2.a_3) callback).a(new ListenableWorker.Result.Failure());
    }

    @Override
    public void d(
            final Object result) {
        ((c9.a_2.a_3) callback).a((FetchPlaceResponse) result);
    }
}
