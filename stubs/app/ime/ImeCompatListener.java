// Stands in for AndroidX's InputConnectionCompat.OnCommitContentListener, handed the content info
// as an InputContentInfoHolder.
package app.ime;

import android.os.Bundle;

public interface ImeCompatListener {
    boolean commitContent(InputContentInfoHolder holder, int flags, Bundle opts);
}
