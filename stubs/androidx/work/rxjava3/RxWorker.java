// Stands in for work-rxjava3's RxWorker (not served): a ListenableWorker whose work is the Single
// from createWork(), subscribed on the background scheduler and observed on the worker's background
// executor; stopping the worker disposes it.
package androidx.work.rxjava3;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.SynchronousExecutor;
import androidx.work.impl.utils.futures.SettableFuture;

import com.google.common.util.concurrent.ListenableFuture;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.Executor;

public abstract class RxWorker extends ListenableWorker {
    static final Executor INSTANT_EXECUTOR = new SynchronousExecutor();

    private SingleFutureAdapter<Result> observer;

    public RxWorker(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    @Override
    public ListenableFuture<Result> startWork() {
        observer = new SingleFutureAdapter<>();
        createWork()
                .subscribeOn(getBackgroundScheduler())
                .observeOn(Schedulers.from(getTaskExecutor().getBackgroundExecutor()))
                .subscribe(observer);
        return observer.future;
    }

    public abstract Single<Result> createWork();

    protected Scheduler getBackgroundScheduler() {
        return Schedulers.from(getBackgroundExecutor());
    }

    @Override
    public void onStopped() {
        super.onStopped();
        SingleFutureAdapter<Result> current = observer;
        if (current != null) {
            current.dispose();
            observer = null;
        }
    }

    static final class SingleFutureAdapter<T> implements SingleObserver<T>, Runnable {
        final SettableFuture<T> future = SettableFuture.create();
        private Disposable disposable;

        SingleFutureAdapter() {
            future.addListener(this, INSTANT_EXECUTOR);
        }

        @Override
        public void onSubscribe(Disposable d) {
            disposable = d;
        }

        @Override
        public void onSuccess(T t) {
            future.set(t);
        }

        @Override
        public void onError(Throwable e) {
            future.setException(e);
        }

        @Override
        public void run() {
            if (future.isCancelled()) {
                dispose();
            }
        }

        void dispose() {
            Disposable d = disposable;
            if (d != null) {
                d.dispose();
            }
        }
    }
}
