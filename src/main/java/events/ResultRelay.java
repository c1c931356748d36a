package events;

import androidx.fragment.app.FragmentResultListener;

/**
 * Holds the listener a fragment result is relayed to: CallbackAdapter.onFragmentResult passes the
 * request key and result bundle on to it unchanged.
 */
public final class ResultRelay {
    public final FragmentResultListener listener;

    public ResultRelay(FragmentResultListener listener) {
        this.listener = listener;
    }
}
