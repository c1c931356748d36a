/*
 * Builds the settings screen for the construction whose id comes from the navigation arguments.
 * onBindingReady first replaces the view model's subscription to that construction in the
 * repository. It then creates five option rows in two sections, title and locality plus three
 * investor rows, and gives each a tap action. Last, it observes viewModel.construction and
 * registers the address launcher. Row actions read the current construction when tapped, so the
 * email and phone rows ignore taps until a construction is loaded.
 */
package app.construction;

import androidx.activity.result.ActivityResultLauncher;

import app.construction2.ConstructionEntity;
import app.construction2.Investor;
import app.adapter.CallbackAdapter;
import app.adapter.DispatchingAdapter;
import app.adapter.ReactiveHandler;
import app.dialog2.EditFieldDialogs;
import app.navigation.DispatchingCallback;
import app.navigation.ConstructionOptionsFragmentArgs;
import cf.CompanyModel;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import app.rx.schedulers.Schedulers;
import app.ui.factory.ConstructionOptionFactory;
import app.util2.RxCallbacks;

import net.valnetra.buildo.R;
import net.valnetra.buildo.databinding.FragmentConstructionOptionsBinding;
import net.valnetra.buildo.ui.scope.edit_construction.viewmodel.ConstructionOptionsViewModel;

import picker.AddressSearchContract;

import java.util.Arrays;
import java.util.UUID;

public class ConstructionOptionsFragment extends HiltFragmentBase<FragmentConstructionOptionsBinding> {

    public static final int REQUEST_CODE = 0;

    /**
     * Assigned at the start of onBindingReady; getConstruction() and ConstructionOptionsCallbacks
     * read it, so neither works before then.
     */
    public ConstructionOptionsViewModel viewModel;

    /**
     * Takes no input; its result goes to ConstructionOptionsCallbacks.onActivityResult.
     */
    public ActivityResultLauncher<Void> activityLauncher;

    /**
     * Recreated on every onBindingReady; the lists given to the two sections hold these same
     * instances.
     */
    public CompanyModel titleOption;
    public CompanyModel localityOption;
    public CompanyModel firstInvestorOption;
    public CompanyModel secondInvestorOption;
    public CompanyModel thirdInvestorOption;

    public long constructionId;

    @Override
    public void onBindingReady() {
        // requireArguments() throws IllegalStateException when the fragment has no arguments, so
        // this screen must be opened with a construction id.
        ConstructionOptionsFragmentArgs directions = ConstructionOptionsFragmentArgs.fromBundle(requireArguments());
        constructionId = directions.getConstructionId();

        viewModel = getViewModel(ConstructionOptionsViewModel.class);
        // Replace any previous subscription to the construction.
        Disposable previous = viewModel.constructionDisposable;
        // DISPOSED is RxJava's shared marker for an already disposed slot; any other value is an
        // earlier subscription, disposed so it stops feeding the view model.
        if (previous != DisposableHelper.DISPOSED) {
            previous.dispose();
        }
        // The query runs on the IO scheduler and results arrive on the main thread. The handle is
        // kept in constructionDisposable for the replace step above and also added to disposables.
        Disposable subscription = viewModel.constructionDisposable = viewModel.repository.observeConstruction(constructionId)
                .subscribeOn(Schedulers.IO)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(viewModel::onConstructionLoaded, RxCallbacks.errorConsumer, RxCallbacks.emptyAction);
        viewModel.disposables.add(subscription);

        titleOption = new CompanyModel(null);
        titleOption.caption = getContext().getString(R.string.common_title);
        // A fresh random id on each call, so row ids differ between view recreations.
        titleOption.id = UUID.randomUUID();

        localityOption = new CompanyModel(null);
        localityOption.caption = getContext().getString(R.string.common_locality);
        localityOption.id = UUID.randomUUID();

        // Reads getConstruction() at edit time, so this relies on a construction already having
        // been loaded.
        // A tap opens the title dialog (DispatchingAdapter's default case), prefilled with the
        // current title; saving it goes to ConstructionOptionsCallbacks.onTitleChanged.
        titleOption.action = new DispatchingAdapter(this, 22);

        // The lambda reads activityLauncher when tapped, so assigning it at the end of this method
        // is early enough; the input is null because the launcher takes Void.
        localityOption.action = (value) -> activityLauncher.launch(null);

        binding.sectionConstruction.setCaption(getString(R.string.common_construction));
        binding.sectionConstruction.setItems(Arrays.asList(titleOption, localityOption));

        firstInvestorOption = ConstructionOptionFactory.createFirstInvestorOption(getContext());
        secondInvestorOption = ConstructionOptionFactory.createSecondInvestorOption(getContext());
        thirdInvestorOption = ConstructionOptionFactory.createThirdInvestorOption(getContext());

        // The investor rows (name, email, phone) each open a dialog prefilled with the current
        // value; the entered text replaces only that field of the investor.
        firstInvestorOption.action = new CallbackAdapter(this, 24);

        // Without a loaded construction the tap is ignored; otherwise the investor read at tap
        // time is handed to the dialog's callback.
        secondInvestorOption.action = (value) -> {
            ConstructionEntity construction = getConstruction();
            if (construction == null) {
                return;
            }
            Investor investor = construction.investor;
            EditFieldDialogs.createEmailDialog(requireContext(), investor.email, getString(R.string.common_investor),
                    new DispatchingCallback(this, investor, 12)).show();
        };

        // Same flow as the email row, for the phone number.
        thirdInvestorOption.action = (value) -> {
            ConstructionEntity construction = getConstruction();
            if (construction == null) {
                return;
            }
            Investor investor = construction.investor;
            EditFieldDialogs.createPhoneDialog(requireContext(), investor.phoneNumber, getString(R.string.common_investor),
                    new ReactiveHandler(this, investor, 1)).show();
        };

        binding.sectionInvestor.setCaption(getString(R.string.common_investor));
        binding.sectionInvestor.setItems(Arrays.asList(firstInvestorOption, secondInvestorOption, thirdInvestorOption));

        // Each emission puts the construction's values into the same option objects and redraws
        // their rows (app.callbacks2.CallbackDispatcher case 17).
        viewModel.construction.observe(getViewLifecycleOwner(), new app.callbacks2.CallbackDispatcher(this, 17));

        // A new callbacks object bound to this fragment is created with the launcher on each
        // onBindingReady.
        activityLauncher = registerForActivityResult(new AddressSearchContract(), new ConstructionOptionsCallbacks(this));
    }

    @Override
    public Class<FragmentConstructionOptionsBinding> getBindingClass() {
        return FragmentConstructionOptionsBinding.class;
    }

    /**
     * Null while viewModel.construction holds no value, for example before the first load.
     */
    public final ConstructionEntity getConstruction() {
        return viewModel.construction.getValue();
    }
}
