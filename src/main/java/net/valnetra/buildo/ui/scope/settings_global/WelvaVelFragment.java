/*
 * Builds the notifications settings section: a row whose action view is a notifications checkbox,
 * plus working-days and regular-time rows that start hidden. WelvaVelViewModel's
 * notificationSettings is observed through an observer that holds only the fragment. The checkbox
 * and the two hidden rows are kept in fields, so they stay reachable through the fragment after
 * this method returns.
 */
package net.valnetra.buildo.ui.scope.settings_global;

import android.widget.CheckBox;

import cf.CompanyModel;
import app.records.adapter.CallbackAdapter;
import app.ui.callbacks.HiltBaseFragment;
import app.ui.callbacks.ResultDispatcher;

import java.util.Arrays;
import java.util.UUID;

import net.valnetra.buildo.R;
import net.valnetra.buildo.databinding.FragmentSectionViewBinding;

import lanvatro.CheckChangeListener;
import lanvatro.FragmentObserver;

@SuppressWarnings({"FieldCanBeLocal", "unchecked"})
public class WelvaVelFragment extends HiltBaseFragment<FragmentSectionViewBinding> {

    public WelvaVelViewModel viewModel;
    public CheckBox notificationsCheckBox;
    public CompanyModel workingDaysItem;
    public CompanyModel regularTimeItem;

    @Override
    public Class<FragmentSectionViewBinding> getBindingClass() {
        return FragmentSectionViewBinding.class;
    }

    @Override
    public void onBindingReady() {
        viewModel = getViewModel(WelvaVelViewModel.class);

        notificationsCheckBox = new CheckBox(getContext());
        // OnCheckedChangeListener fires on setChecked calls made from code as well as on user
        // taps, so any code that sets the box also triggers this listener.
        notificationsCheckBox.setOnCheckedChangeListener(new CheckChangeListener(this, 1));

        binding.rootView.setCaption(getString(R.string.settings_section_title_notifications));

        // Unlike the other two rows, this one gets no action; its checkbox is the actionView.
        CompanyModel notificationsItem = new CompanyModel(null);
        notificationsItem.caption = getString(R.string.settings_notifications_caption);
        notificationsItem.subtitle = getString(R.string.settings_notifications_explanation);
        notificationsItem.actionView = notificationsCheckBox;
        notificationsItem.id = UUID.randomUUID();

        CompanyModel workingDaysItem = new CompanyModel(null);
        workingDaysItem.caption = getString(R.string.settings_notifications_working_days);
        // Hidden when created; nothing in this method makes it visible.
        workingDaysItem.visible = false;
        workingDaysItem.action = new ResultDispatcher(this, 0);
        workingDaysItem.id = UUID.randomUUID();

        this.workingDaysItem = workingDaysItem;

        CompanyModel regularTimeItem = new CompanyModel(null);
        regularTimeItem.caption = getString(R.string.settings_notifications_regular_time);
        regularTimeItem.visible = false;
        regularTimeItem.action = new CallbackAdapter(this, 6);
        regularTimeItem.id = UUID.randomUUID();

        this.regularTimeItem = regularTimeItem;

        // The list puts the checkbox row first, then working days, then regular time.
        binding.rootView.setItems(Arrays.asList(notificationsItem, this.workingDaysItem, regularTimeItem));

        // Observed with the view lifecycle owner, so each view gets a single observer.
        viewModel.notificationSettings.observe(getViewLifecycleOwner(), new FragmentObserver(this, 5));
    }
}
