/*
 * Starts a system create-document request for an export file through the injected
 * RxActivityStarter and hands the outcome to two handler objects that hold this view model.
 * fileExportResult is the stream the support screen listens to.
 */
package net.valnetra.buildo.ui.scope.support;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.widget.o_2;

import activityresult.RxActivityStarter;
import app.core.DisposableViewModel;
import app.adapter.ReactiveHandler;
import app.navigation2.RecordDetailsCallback;

import java.io.File;

import m9.c_2;

import p8.p;

import w8.h_2;

public class SupportViewModel extends DisposableViewModel {
    public final c_2<String> fileExportResult = new c_2<>();

    /**
     * The lint suppression silences the warning about a view model keeping a Context field.
     */
    @SuppressLint("StaticFieldLeak")
    public final Context appContext;
    public final RxActivityStarter startActivityRx;

    public SupportViewModel(Context appContext, RxActivityStarter startActivityRx) {
        this.appContext = appContext;
        this.startActivityRx = startActivityRx;
    }

    public final void createDocument(File exportFile, String fileName) {
        // The intent is built from the create-document action, the openable category, the
        // application/octet-stream type and fileName under the title extra. exportFile does not go
        // into the intent; only the ReactiveHandler below receives it.
        final Intent intent = o_2.c("android.intent.action.CREATE_DOCUMENT",
                "android.intent.category.OPENABLE", "application/octet-stream", "android.intent.extra.TITLE", fileName);

        p tObservables = startActivityRx.startForResult(intent);
        ReactiveHandler handler = new ReactiveHandler(this, exportFile, 13);
        RecordDetailsCallback callback = new RecordDetailsCallback(this, 3);
        h_2 disposable = new h_2<>(handler, callback);
        tObservables.b(disposable);

        // The handle is also kept in this view model's disposables, which ties it to the view
        // model's lifetime.
        disposables.c(disposable);
    }
}
