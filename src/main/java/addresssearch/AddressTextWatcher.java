/*
 * Forwards every edit of the address input to the view model's query subject, where the debouncing
 * happens, and shows or hides the clear button depending on whether the text is empty.
 */
package addresssearch;

import android.text.Editable;
import android.text.TextWatcher;

import net.valnetra.addresssearch.AddressSearchActivity;
import net.valnetra.addresssearch.databinding.ActivityAddressSearchBinding;

public final class AddressTextWatcher implements TextWatcher {
    public final AddressSearchActivity activity;

    public AddressTextWatcher(AddressSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        AddressSearchActivity activity = this.activity;
        int zero = AddressSearchActivity.zero;
        AddressSearchViewModel viewModel = activity.getViewModel();
        String s2 = String.valueOf(s);
        // The whole current text is sent on each change, not just the edited range, so the latest
        // value always holds the full query.
        viewModel.query.onNext(s2);
        // 4 is View.INVISIBLE, which keeps the button's layout space, and 0 is View.VISIBLE.
        ActivityAddressSearchBinding binding = this.activity.binding;
        // the clear button is hidden while the input is empty
        binding.imageCancel.setVisibility((String.valueOf(s).length() == 0) ? 4 : 0);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
