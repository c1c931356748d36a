// Stands in for AndroidX fragment's DialogFragment under its obfuscated name: e(state) is
// onCreateDialog.
package androidx.fragment.app;

import android.app.Dialog;
import android.os.Bundle;

public class m_2 extends DialogFragment {
    public m_2() {
    }

    public m_2(int contentLayoutId) {
        super(contentLayoutId);
    }

    public Dialog e(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return e(savedInstanceState);
    }
}
