// Reaches CropImageActivity's own members that the library's picker callbacks use, for the copies
// of those callbacks in the app: onPickImageResult is protected (reachable from this package) and
// latestTmpUri, the file the camera wrote to, is private (read by reflection).
package com.canhub.cropper;

import android.net.Uri;

import java.lang.reflect.Field;

public final class CropImageActivityAccess {
    private CropImageActivityAccess() {
    }

    public static void onPickImageResult(CropImageActivity activity, Uri uri) {
        activity.onPickImageResult(uri);
    }

    public static Uri latestTmpUri(CropImageActivity activity) {
        try {
            Field field = CropImageActivity.class.getDeclaredField("latestTmpUri");
            field.setAccessible(true);
            return (Uri) field.get(activity);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
