/*
 * Turns content committed by an input method into a ClipData payload and hands it to
 * ViewContentDispatcher for the stored view. When the flags ask for it, it first requests
 * permission and adds the platform InputContentInfo to a copy of the extras.
 */
package app.ime;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import viewcompat.ContentPayload;
import viewcompat.ViewContentDispatcher;

public class ImeContentReceiver implements ImeCompatListener {

    public final View view;

    public ImeContentReceiver(View view) {
        this.view = view;
    }

    @Override // app.ime.ImeCompatListener
    public boolean commitContent(InputContentInfoHolder holder, int flags, Bundle opts) {
        // Permission is requested only on API 25 or later with bit 0 of flags set; if the request
        // fails, the method logs and returns false before any payload is built.
        if (Build.VERSION.SDK_INT >= 25 && (flags & 1) != 0) {
            try {
                holder.contentInfo.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            InputContentInfo info = (InputContentInfo) holder.contentInfo.getInputContentInfo();
            if (opts == null) {
                opts = new Bundle();
            } else {
                // Copying the bundle leaves the caller's extras unchanged while the content info
                // is added.
                opts = new Bundle(opts);
            }
            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info);
        }
        ClipData clip = new ClipData(holder.contentInfo.getDescription(), new ClipData.Item(holder.contentInfo.getContentUri()));
        // API 31 or later uses PlatformBuilder and older levels use CompatBuilder; both get the
        // same clip and source value.
        ContentPayload.Builder builder = Build.VERSION.SDK_INT >= 31
                ? new ContentPayload.PlatformBuilder(clip, 2)
                : new ContentPayload.CompatBuilder(clip, 2);
        builder.setLinkUri(holder.contentInfo.getLinkUri());
        builder.setExtras(opts);
        // Returns true only when the dispatcher returns null; any non-null payload yields false.
        return ViewContentDispatcher.performReceiveContent(view, builder.build()) == null;
    }
}
