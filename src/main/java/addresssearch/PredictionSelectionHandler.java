/*
 * Handles the user picking a prediction on the address search screen. It first cancels any earlier
 * resolve. It then either stores raw typed text directly or asks the matching resolver to turn the
 * prediction into an address check. Finally it clears the input and hides the keyboard. Resolver
 * results arrive on the main thread and go to a callback bound to the view model.
 */
package addresssearch;

import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import app.adapter.ActionDispatcher;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;

import compat.ServiceLookup;

import net.valnetra.addresssearch.AddressSearchActivity;
import net.valnetra.addresssearch.databinding.ActivityAddressSearchBinding;

import functions.Mapper;

import lambdas.FunctionBase;

import kotlin.Unit;

import app.prediction.Prediction;
import app.prediction.AddressCheck;

import prediction.AddressResult;

import chain.ResolverChain;

import resolvers.PredictionResolver;

import io.reactivex.rxjava3.disposables.Disposable;

import mainthread.MainThreadSchedulers;

import callbacks.RxFunctions;

public final class PredictionSelectionHandler extends FunctionBase<Unit> implements Mapper<Object, Unit> {
    public final AddressSearchActivity activity;

    public PredictionSelectionHandler(AddressSearchActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit apply(Object o) {
        Prediction prediction2 = (Prediction) o;
        int zero = AddressSearchActivity.zero;
        AddressSearchViewModel viewModel = this.activity.getViewModel();
        // A resolve still running for an earlier pick is disposed, so its late result cannot
        // overwrite this one.
        viewModel.resolveSubscription.dispose();
        // A prediction with id raw_address stands for the text as typed, so it becomes an
        // IncompleteResult from the address alone, without any resolver lookup.
        if (Objects.equals(prediction2.id, "raw_address")) {
            viewModel.uiState.l(new AddressResult.UnresolvedResult.IncompleteResult(prediction2.address));
        } else {
            Object match = null;
            ResolverChain resolverChain = viewModel.resolvers;
            // The first resolver whose id equals the prediction's predictorId is chosen. The loop
            // breaks either on that match or when the iterator runs out.
            Iterator it = ((List) resolverChain.resolvers).iterator();
            while (true) {
                if (it.hasNext()) {
                    Object next = it.next();
                    if (Objects.equals(prediction2.predictorId, ((PredictionResolver) next).id())) {
                        match = next;
                    } else {
                        continue;
                    }
                }
                break;
            }
            if (match != null) {
                // A failed resolve becomes AddressCheck.Invalid.instance, so errors reach the same
                // callback as successes rather than the error handler.
                Disposable resolveDisposable = ((PredictionResolver) match).resolve(prediction2)
                        .onErrorReturnItem(AddressCheck.Invalid.instance)
                        .observeOn(MainThreadSchedulers.main())
                        .subscribe(new ActionDispatcher(viewModel, 7), RxFunctions.ERROR_HANDLER);
                viewModel.resolveSubscription = resolveDisposable;
            } else {
                // A prediction whose predictorId matches no resolver in the chain throws here, so
                // every prediction must carry the id of a resolver registered in the view model.
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
        }
        AddressSearchActivity activity = this.activity;
        ActivityAddressSearchBinding binding = activity.binding;
        EditText editText = binding.inputAddress;
        // Clearing and unfocusing run after either branch, and the resolve started above keeps
        // running because it is held in resolveSubscription.
        editText.setText("");
        editText.clearFocus();
        // The service lookup can return null, and the keyboard is then left as it is. Hiding uses
        // the root view's window token.
        InputMethodManager inputMethodManager = ServiceLookup.getSystemService(activity, InputMethodManager.class);
        if (inputMethodManager != null) {
            ActivityAddressSearchBinding currentBinding = activity.binding;
            inputMethodManager.hideSoftInputFromWindow(currentBinding.rootView.getWindowToken(), 0);
        }
        return Unit.INSTANCE;
    }
}
