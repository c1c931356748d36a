/*
 * Sets up the screen for editing a record's parameters. It reads the record and construction ids
 * from the argument class that fits its host, asks EditRecordViewModel to load that record and
 * observes its state, then starts auto-save through EditingStateViewModel. It fills a weather
 * section with cloudiness and temperature rows plus a load button, and a date section with date,
 * begin and end rows; each row pairs a caption with a click action built around this fragment.
 * EntitlementViewModel decides whether the note area opens for editing or shows a pro label. Error
 * events from the view model are subscribed last and tied to the fragment's disposables.
 */
package net.valnetra.buildo.ui.scope.records.edit_record.record;

import android.view.View;
import android.widget.Button;

import app.callbacks.ResultDispatcher;
import app.callbacks2.CallbackDispatcher;
import app.dispatch.CallbackRelay;
import app.dispatch2.SecondaryClickListener;
import app.editrecord.EditRecordParamsCallbacks;
import app.editrecord.EditRecordParamsFragmentArgs;
import app.editrecord.EditRecordParamsObserver;
import ie.EditRecordStepperFragmentArgs;
import app.editrecord.HiltBaseFragment;
import cf.CompanyModel;
import util.StepperHost;
import app.ui.listener.FragmentClickListener;

import addresssearch.ClickActionListener;

import java.util.Arrays;
import java.util.UUID;

import net.valnetra.buildo.R;
import net.valnetra.buildo.databinding.FragmentEditRecordParamsBinding;
import net.valnetra.buildo.ui.scope.records.edit_record.common.EditRecordViewModel;
import net.valnetra.buildo.ui.scope.records.edit_record.common.EditingStateViewModel;
import net.valnetra.buildo.ui.scope.records.show_records.viewmodel.EntitlementViewModel;

import q8.c_2;

public class EditRecordParamsFragment
        extends HiltBaseFragment<FragmentEditRecordParamsBinding> {

    public EditRecordViewModel editRecordViewModel;

    /**
     * The row objects are kept as fields, so they stay reachable after onBindingReady returns.
     */
    public CompanyModel cloudinessItem;
    public CompanyModel temperatureItem;
    public CompanyModel dateItem;
    public CompanyModel beginItem;
    public CompanyModel endItem;

    public EntitlementViewModel entitlementViewModel;

    @Override
    public Class<FragmentEditRecordParamsBinding> getBindingClass() {
        return FragmentEditRecordParamsBinding.class;
    }

    @Override
    public void onBindingReady() {
        // Zero is only a starting value, because both branches below overwrite these ids.
        long recordId = 0;
        long constructionId = 0;
        // Arguments come from the stepper when hosted there, otherwise from this fragment's own destination
        if (getParentFragment() instanceof StepperHost) {
            final EditRecordStepperFragmentArgs args = EditRecordStepperFragmentArgs.fromBundle(requireArguments());
            recordId = args.getRecordId();
            constructionId = args.getConstructionId();
        } else {
            final EditRecordParamsFragmentArgs args = EditRecordParamsFragmentArgs.fromBundle(requireArguments());
            recordId = args.getRecordId();
            constructionId = args.getConstructionId();
        }

        entitlementViewModel = getViewModel(EntitlementViewModel.class);

        editRecordViewModel = getViewModel(EditRecordViewModel.class);
        // Both ids identify the record. The state observer attached next is registered with the
        // view lifecycle owner, not the fragment itself.
        editRecordViewModel.loadRecord(recordId, constructionId);
        editRecordViewModel.stateRelay.f(getViewLifecycleOwner(), new EditRecordParamsObserver(this));
        getViewModel(EditingStateViewModel.class)
                .startAutoSave();

        binding.sectionWeather.setCaption(getString(R.string.edit_record_weather));

        // Each row is created with a null argument and then filled in with a caption, a click
        // action and a random UUID. The five rows therefore get distinct ids even though none
        // comes from stored data.
        cloudinessItem = new CompanyModel(null);
        cloudinessItem.caption = getString(R.string.common_cloudiness);
        cloudinessItem.action = new ResultDispatcher(this, 23);
        cloudinessItem.id = UUID.randomUUID();

        temperatureItem = new CompanyModel(null);
        temperatureItem.caption = getString(R.string.common_temperature);
        temperatureItem.action = new CallbackDispatcher(this, 24);
        temperatureItem.id = UUID.randomUUID();

        // Arrays.asList gives a fixed-size list backed by these two rows.
        binding.sectionWeather.setItems(Arrays.asList(cloudinessItem, temperatureItem));

        // The load button is created in code with the fragment's context and set as the weather
        // section's custom view instead of being declared in the layout.
        Button button = new Button(getContext());
        button.setText(R.string.common_load);
        button.setOnClickListener(new FragmentClickListener(this,2));
        binding.sectionWeather.setCustomView(button);

        binding.sectionDate.setCaption(getString(R.string.edit_record_date));

        dateItem = new CompanyModel(null);
        dateItem.caption = getString(R.string.common_date);
        // The date row reuses EditRecordParamsObserver, the same class that observes the view
        // model's state above, as its click action.
        dateItem.action = new EditRecordParamsObserver(this);
        dateItem.id = UUID.randomUUID();

        beginItem = new CompanyModel(null);
        beginItem.caption = getString(R.string.common_begin);
        beginItem.action = new EditRecordParamsCallbacks(this);
        beginItem.id = UUID.randomUUID();

        endItem = new CompanyModel(null);
        endItem.caption = getString(R.string.common_end);
        endItem.action = new CallbackRelay(this, 29);
        endItem.id = UUID.randomUUID();

        binding.sectionDate.setItems(Arrays.asList(dateItem, beginItem, endItem));

        // Entitled users see the note text and get a ClickActionListener on the note area.
        // Everyone else sees the pro label instead, and a SecondaryClickListener handles the
        // click.
        if (entitlementViewModel.isEntitled()) {
            binding.layoutNote.noteText.setVisibility(View.VISIBLE);
            binding.layoutNote.rootView.setOnClickListener(new ClickActionListener(this,2));
            binding.layoutNote.proLabelText.setVisibility(View.GONE);
        } else {
            binding.layoutNote.noteText.setVisibility(View.GONE);
            binding.layoutNote.proLabelText.setVisibility(View.VISIBLE);
            binding.layoutNote.rootView.setOnClickListener(new SecondaryClickListener(this, 6));
        }

        // Error events are subscribed only while this view exists. The handle is kept in
        // autoDisposable.disposables so it is released with the fragment's other subscriptions.
        c_2 errorDisposable = editRecordViewModel.errorSubject.r(new EditRecordParamsCallbacks(this), u8.a_2.e, u8.a_2.c);
        autoDisposable.disposables.c(errorDisposable);
    }

}
