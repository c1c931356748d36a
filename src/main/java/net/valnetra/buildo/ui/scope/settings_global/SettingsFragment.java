/*
 * Builds the global settings screen as three sections (backup, record preferences and
 * miscellaneous) and binds them to GlobalSettingsViewModel and ExportDataViewModel. Checkbox rows
 * follow one pattern: a CheckBox created in code becomes the row's actionView, the row's action
 * and the box's click listener are set separately, and a LiveData observer holding the box updates
 * it. Rows without a box get an action object and, in some cases, an observer that receives the
 * row. Row order in each section is set by the list passed to setItems.
 */
package net.valnetra.buildo.ui.scope.settings_global;

import android.widget.CheckBox;

import app.callbacks3.DialogResultHandler;
import app.dispatch.EventDispatcher;
import cf.CompanyModel;
import app.records.adapter.CallbackAdapter;
import app.records.navigation.ActionDispatcher;
import app.settings.ActionHandler;
import app.ui.callbacks.HiltSettingsFragment;
import app.ui.callbacks.MultiActionHandler;
import app.ui.callbacks.ResultDispatcher;
import app.ui.callbacks.SettingsClickHandler;
import app.ui.callbacks.SettingsObserver;
import app.ui.listener.ValueClickListener;

import java.util.Arrays;
import java.util.UUID;

import net.valnetra.buildo.R;
import net.valnetra.buildo.databinding.FragmentSettingsBinding;

import lanvatro.CheckBoxChangeObserver;
import lanvatro.CheckBoxClickObserver;
import lanvatro.CheckBoxLiveDataObserver;
import lanvatro.FragmentObserver;

import prediction.ToggleClickListener;

import recordedit.ActionClickListener;

public class SettingsFragment extends HiltSettingsFragment<FragmentSettingsBinding> {
    public static final int DEFAULT_INT = 0;

    public GlobalSettingsViewModel viewModel;
    public ExportDataViewModel exportViewModel;
    public CompanyModel defaultStartItem;
    public CompanyModel defaultEndItem;

    @Override
    public Class<FragmentSettingsBinding> getBindingClass() {
        return FragmentSettingsBinding.class;
    }

    @Override
    public void onBindingReady() {

        // Both view models are fetched first because the observers below need them.
        viewModel = getViewModel(GlobalSettingsViewModel.class);
        exportViewModel = getViewModel(ExportDataViewModel.class);

        // The export flag observer is registered before any row exists and receives only the
        // fragment.
        exportViewModel.isExporting.observe(getViewLifecycleOwner(), new SettingsObserver(this));

        binding.sectionBackup.setCaption(getString(R.string.settings_section_title_backup));

        // Each hand-built row gets a new random id every time the binding is created.
        CompanyModel createBackupItem = new CompanyModel(null);
        createBackupItem.caption = getString(R.string.settings_create_backup);
        createBackupItem.action = new MultiActionHandler(this, 3);
        createBackupItem.id = UUID.randomUUID();

        CompanyModel loadBackupItem = new CompanyModel(null);
        loadBackupItem.caption = getString(R.string.settings_load_backup);
        loadBackupItem.action = new ResultDispatcher(this, 3);
        loadBackupItem.id = UUID.randomUUID();

        binding.sectionBackup.setItems(Arrays.asList(createBackupItem, loadBackupItem));

        binding.sectionRecordPreferences.setCaption(getString(R.string.settings_section_title_records));

        // This local shadows the field of the same name; it is copied into the field just below,
        // and the same object is later read back through this.defaultStartItem.
        CompanyModel defaultStartItem = new CompanyModel(null);
        defaultStartItem.caption = getString(R.string.settings_default_start);
        defaultStartItem.action = new SettingsClickHandler(this, 0);
        defaultStartItem.id = UUID.randomUUID();

        // The two default time rows are kept in fields so they stay reachable through the fragment
        // after this method returns; the defaultDatesState observer is given the fragment, not the
        // rows.
        this.defaultStartItem = defaultStartItem;

        CompanyModel defaultEndItem = new CompanyModel(null);
        defaultEndItem.caption = getString(R.string.settings_default_end);
        defaultEndItem.action = new ActionDispatcher(this, 4);
        defaultEndItem.id = UUID.randomUUID();

        this.defaultEndItem = defaultEndItem;

        CheckBox sendEmailCheckBox = new CheckBox(requireContext());

        CompanyModel sendEmailItem = new CompanyModel(null);
        sendEmailItem.caption = getString(R.string.settings_copy_from_previous_caption);
        sendEmailItem.subtitle = getString(R.string.settings_copy_from_previous_description);
        sendEmailItem.actionView = sendEmailCheckBox;
        // The row action is built around the checkbox, while the box's click listener is built
        // around the fragment and the box.
        sendEmailItem.action = new MultiActionHandler(sendEmailCheckBox, 2);
        sendEmailItem.id = UUID.randomUUID();

        sendEmailCheckBox.setOnClickListener(new ValueClickListener(this, sendEmailCheckBox, 4));

        // emailNotificationState carries the copyFromPrevious preference, which matches this row's
        // copy-from-previous caption.
        viewModel.emailNotificationState.observe(getViewLifecycleOwner(), new ActionHandler(this, sendEmailCheckBox, 8));

        binding.sectionRecordPreferences.setItems(Arrays.asList(sendEmailItem, this.defaultStartItem, this.defaultEndItem));

        viewModel.defaultDatesState.observe(getViewLifecycleOwner(), new FragmentObserver(this, 7));

        binding.sectionMisc.setCaption(getString(R.string.settings_section_title_miscellaneous));

        // Despite the variable name, this row is captioned with the app currency string; its
        // observer below receives the row and the misc section rather than the fragment.
        CompanyModel locale = new CompanyModel(null);
        locale.caption = getString(R.string.settings_app_currency);
        locale.action = new SettingsObserver(this);
        locale.id = UUID.randomUUID();

        viewModel.localeState.observe(getViewLifecycleOwner(), new app.callbacks.CallbackAdapter(locale, binding.sectionMisc, 14));

        CheckBox authorizationAscCheckBox = new CheckBox(requireContext());

        CompanyModel authorizationAscItem = new CompanyModel(null);
        authorizationAscItem.caption = getString(R.string.settings_record_order_asc);
        authorizationAscItem.actionView = authorizationAscCheckBox;
        authorizationAscItem.action = new CheckBoxChangeObserver(authorizationAscCheckBox, 1);
        authorizationAscItem.id = UUID.randomUUID();

        authorizationAscCheckBox.setOnClickListener(new ActionClickListener(this, authorizationAscCheckBox, 3));

        // temperatureUnitState carries the recordsOrderAsc preference, which matches this
        // record-order checkbox.
        viewModel.temperatureUnitState.observe(getViewLifecycleOwner(), new ResultDispatcher(authorizationAscCheckBox, 2));

        CheckBox emailNotificationCheckBox = new CheckBox(requireContext());

        CompanyModel emailNotificationItem = new CompanyModel(null);
        emailNotificationItem.caption = getString(R.string.settings_show_generate_email_notification_caption);
        emailNotificationItem.actionView = emailNotificationCheckBox;
        emailNotificationItem.action = new CheckBoxClickObserver(emailNotificationCheckBox, 1);
        emailNotificationItem.id = UUID.randomUUID();

        emailNotificationCheckBox.setOnClickListener(new ToggleClickListener(this, emailNotificationCheckBox, 3));

        // recordOrderState carries the showSendEmail preference, which matches this
        // email-notification checkbox.
        viewModel.recordOrderState.observe(getViewLifecycleOwner(), new CheckBoxLiveDataObserver(emailNotificationCheckBox));

        CompanyModel temperatureUnitItem = new CompanyModel(null);
        temperatureUnitItem.caption = getString(R.string.settings_temperature_unit);
        temperatureUnitItem.action = new SettingsClickHandler(this, 1);
        temperatureUnitItem.id = UUID.randomUUID();

        // backupState carries the temperature unit, and its observer gets both this row and the
        // misc section.
        viewModel.backupState.observe(getViewLifecycleOwner(), new EventDispatcher(this, temperatureUnitItem, binding.sectionMisc, 4));

        binding.sectionMisc.setItems(Arrays.asList(locale, authorizationAscItem, emailNotificationItem, temperatureUnitItem));

        // currencyState, built from the connection state and the entitlement, is observed last.
        viewModel.currencyState.observe(getViewLifecycleOwner(), new CallbackAdapter(this, 7));
    }
}
