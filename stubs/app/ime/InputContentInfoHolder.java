// Stands in for AndroidX's InputContentInfoCompat: contentInfo is its implementation, with
// unwrap() as getInputContentInfo.
package app.ime;

import android.content.ClipDescription;
import android.net.Uri;

import androidx.core.view.inputmethod.InputContentInfoCompat;

public final class InputContentInfoHolder {
    public final Info contentInfo;

    public InputContentInfoHolder(InputContentInfoCompat compat) {
        contentInfo = new Info(compat);
    }

    public static final class Info {
        public final InputContentInfoCompat compat;

        public Info(InputContentInfoCompat compat) {
            this.compat = compat;
        }

        public Uri getContentUri() {
            return compat.getContentUri();
        }

        public ClipDescription getDescription() {
            return compat.getDescription();
        }

        public Uri getLinkUri() {
            return compat.getLinkUri();
        }

        public Object getInputContentInfo() {
            return compat.unwrap();
        }

        public void requestPermission() {
            compat.requestPermission();
        }
    }
}
