/*
 * Lets one class serve as the callback for several screens: fragments, view models, a weather
 * service and a subscription. accept, onChanged and apply branch on kind and cast target and the
 * argument to the types that branch expects. onResult, onFinish, call and updateCompanyName always
 * cast target to one fixed fragment type. A caller must therefore pair each kind with a matching
 * target and must register the adapter only under the interface its branch handles.
 */
package app.records.adapter;

import android.app.TimePickerDialog;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.text.format.DateFormat;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.widget.u0_2;
import androidx.lifecycle.Observer;

import c0.ContextCompat;

import c9.h_2;
import c9.l_2;

import cf.CompanyModel;

import encoding.ByteStrings;

import kotlin.NoWhenBranchMatchedException;

import java.util.function.Consumer;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import app.welvavel.NotificationSettings;

import app.material.edit.PresetMenuItemListener;

import n3.Intrinsics;

import app.daterange.ExportFormat;

import net.valnetra.buildo.R;
import net.valnetra.buildo.databinding.CommonCaptionCardListBinding;
import net.valnetra.buildo.databinding.FragmentSettingsBinding;
import net.valnetra.buildo.persistence.database.domain.entity.data.Description;
import net.valnetra.buildo.special_offers.SpecialOffer;
import net.valnetra.buildo.special_offers.SubscriptionOffer;
import net.valnetra.buildo.ui.common.BaseFragment;
import net.valnetra.buildo.ui.common.dialog.ConstructionData;
import net.valnetra.buildo.ui.scope.records.edit_record.descriptions.EditDescriptionsFragment;
import net.valnetra.buildo.ui.scope.records.edit_record.materials.EditMaterialCompatDialogFragment;
import net.valnetra.buildo.ui.scope.records.pick_emails.EmailData;
import net.valnetra.buildo.ui.scope.records.pick_emails.PickConstructionEmailsViewModel;
import net.valnetra.buildo.ui.scope.settings_company.CompanySettingsFragment;
import net.valnetra.buildo.ui.scope.settings_global.WelvaVelFragment;
import net.valnetra.buildo.ui.scope.settings_global.SettingsFragment;
import net.valnetra.buildo.ui.scope.shop.ShopState;
import net.valnetra.buildo.ui.scope.shop.ShopViewModel;
import net.valnetra.buildo.ui.scope.support.SupportFragment;
import net.valnetra.buildo.ui.scope.tutorial.TutorialStepperFragment;
import net.valnetra.buildo.ui.scope.workers.WorkersFragment;
import net.valnetra.buildo.ui.widget.fragment_stepper.FragmentStepper;
import net.valnetra.openweathermap.LatLng;
import net.valnetra.openweathermap.OpenWeatherMapService;

import o0.TextViewCompat;

import lanvatro.Boss;

import core.functional.f_2;

import app.callbacks3.DialogResultHandler;

import tf.ActivityResultData;

import model.NameValue;

import app.ui.callbacks.GoogleDriveState;
import app.ui.callbacks.TimePickerListener;

import function.Callback;
import androidx.lifecycle.s_2;
import app.listeners.Receiver;

import construction.ItemClickListener;

import app.billing2.Subscription;

import app.ui.listener.FragmentClickListener;

/* One adapter class for several callbacks; "kind" selects the behaviour and "target" is the captured object. */
public final class CallbackAdapter implements f_2, Observer, io.reactivex.rxjava3.functions.Consumer, Receiver, Callback, FragmentStepper.OnFinishListener, BaseFragment.ResultCallback {
    /**
     * Selects the branch in accept, onChanged and apply. target must be the type that branch casts
     * to, or a ClassCastException follows. onResult, onFinish, call and updateCompanyName
     * ignore it.
     */
    public final int kind;
    /**
     * Held for the adapter's whole life; each branch casts it afresh instead of keeping a typed
     * copy.
     */
    public final Object target;

    /**
     * The target comes first and the kind second, the reverse of the field order.
     */
    public CallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        // Kinds 2, 3, 4 and 10 have their own branches; every other kind falls through to the
        // ActivityResultData handling.
        switch (this.kind) {
            case 2: {
                EditMaterialCompatDialogFragment editMaterialCompatDialogFragment = (EditMaterialCompatDialogFragment) this.target;
                List presets = (List) obj;
                // The anchor is the fragment's material search image.
                u0_2 popupMenu = new u0_2(editMaterialCompatDialogFragment.requireContext(), editMaterialCompatDialogFragment.binding.imageSearchMaterial);
                // One item is added per NameValue, labelled with its name, and each item gets its
                // own PresetMenuItemListener holding the fragment and that preset. An empty list
                // adds no items.
                for (NameValue nameValue : (List<NameValue>) presets) {
                    MenuItem item = popupMenu.a.add(nameValue.name);
                    item.setOnMenuItemClickListener(new PresetMenuItemListener(editMaterialCompatDialogFragment, nameValue));
                }
                // a() is called only after the loop, so it runs once every preset item has been
                // added.
                popupMenu.a();
                return;
            }
            case 3: {
                PickConstructionEmailsViewModel pickConstructionEmailsViewModel = (PickConstructionEmailsViewModel) this.target;
                Boss boss = (Boss) obj;
                Objects.requireNonNull(pickConstructionEmailsViewModel);
                // A non-empty email yields EmailData(name, email, true). An empty email, whatever
                // the name, yields EmailData.EMPTY instead.
                if (!boss.email.isEmpty()) {
                    pickConstructionEmailsViewModel.selectedEmail.l(new EmailData(boss.name, boss.email, true));
                } else {
                    pickConstructionEmailsViewModel.selectedEmail.l(EmailData.EMPTY);
                }
                return;
            }
            case 4:
                ((s_2) this.target).l((Long) obj);
                return;
            case 10: {
                SupportFragment supportFragment = (SupportFragment) this.target;
                String message = (String) obj;
                // A duration of 0 is Toast.LENGTH_SHORT.
                Toast.makeText(supportFragment.requireContext(), message, 0).show();
                return;
            }
            default: {
                // Both the intent and its data Uri must be non-null for the consumer to run;
                // otherwise the result is dropped with no call at all.
                Consumer consumer = (Consumer) this.target;
                Intent intent = ((ActivityResultData) obj).intent;
                if (intent != null) {
                    Uri data = intent.getData();
                    if (data != null) {
                        consumer.accept(data);
                    }
                }
                return;
            }
        }
    }

    @Override
    public final void onResult(Object obj) {
        // The kind is ignored here; the target must be a WorkersFragment and the result a
        // ConstructionData array.
        WorkersFragment workersFragment = (WorkersFragment) this.target;
        ConstructionData[] constructions = (ConstructionData[]) obj;
        Objects.requireNonNull(workersFragment);
        // Arrays.asList gives a fixed-size list backed by the array. It is stored before
        // exportWorkers runs, so the export happens after the selection is recorded.
        workersFragment.viewModel.constructions = Arrays.asList(constructions);
        workersFragment.exportWorkers(ExportFormat.PDF);
    }

    @Override
    public final void onFinish() {
        TutorialStepperFragment tutorialStepperFragment = (TutorialStepperFragment) this.target;
        // The event is logged with null parameters before the back stack is popped.
        tutorialStepperFragment.analytics.logEvent("tutorial_finished", null);
        tutorialStepperFragment.getRouter().popBackStack();
    }

    @Override
    public final void onChanged(Object obj) {
        // Kind 1 updates the description list. Any other kind treats target as a SettingsFragment
        // and the value as a GoogleDriveState.
        if (this.kind == 1) {
            EditDescriptionsFragment editDescriptionsFragment = (EditDescriptionsFragment) this.target;
            EditRecordData editRecordData = (EditRecordData) obj;
            Objects.requireNonNull(editDescriptionsFragment);
            List<Description> descriptions = editRecordData.descriptions;
            ((CommonCaptionCardListBinding) editDescriptionsFragment.binding).layoutEmptyState.rootView.setVisibility(descriptions.size() == 0 ? 0 : 8);
            editDescriptionsFragment.adapter.submitList(descriptions);
            return;
        }
        SettingsFragment settingsFragment = (SettingsFragment) this.target;
        GoogleDriveState googleDriveState = (GoogleDriveState) obj;
        Objects.requireNonNull(settingsFragment);
        // Premium users get the normal text style, a gray arrow and ItemClickListener(settings,
        // 4). Everyone else gets the "pro" tag, the disabled style, a black4 arrow and
        // FragmentClickListener(settings, 5).
        if (googleDriveState.isPremium) {
            TextViewCompat.f(((FragmentSettingsBinding) settingsFragment.binding).sectionSettingsPremium.textGoogleDrive, R.style.AppTheme_ItemTextPrimary);
            int color = ContextCompat.b(settingsFragment.getContext(), R.color.colorGrayPrimary);
            ((FragmentSettingsBinding) settingsFragment.binding).sectionSettingsPremium.imageArrowRight.setColorFilter(color, PorterDuff.Mode.SRC_IN);
            // Active sync shows the label with the active text and the success background.
            // Inactive sync hides the label but still sets the disabled background.
            if (googleDriveState.isActive) {
                ((FragmentSettingsBinding) settingsFragment.binding).sectionSettingsPremium.textLabelDriveState.setVisibility(0);
                ((FragmentSettingsBinding) settingsFragment.binding).sectionSettingsPremium.textLabelDriveState.setText(R.string.settings_sync_google_drive_tag_active);
                ((FragmentSettingsBinding) settingsFragment.binding).sectionSettingsPremium.textLabelDriveState.setBackground(ContextCompat.c_2.b(settingsFragment.getContext(), R.drawable.background_label_construction_state_success));
            } else {
                ((FragmentSettingsBinding) settingsFragment.binding).sectionSettingsPremium.textLabelDriveState.setVisibility(8);
                ((FragmentSettingsBinding) settingsFragment.binding).sectionSettingsPremium.textLabelDriveState.setBackground(ContextCompat.c_2.b(settingsFragment.getContext(), R.drawable.background_label_construction_state_disabled));
            }
            ((FragmentSettingsBinding) settingsFragment.binding).sectionSettingsPremium.layoutGoogleDrive.setOnClickListener(new ItemClickListener(settingsFragment, 4));
            // Returning here keeps the non-premium styling below from overwriting the premium
            // setup.
            return;
        }
        ((FragmentSettingsBinding) settingsFragment.binding).sectionSettingsPremium.textLabelDriveState.setVisibility(0);
        ((FragmentSettingsBinding) settingsFragment.binding).sectionSettingsPremium.textLabelDriveState.setText(R.string.settings_sync_google_drive_tag_pro);
        TextViewCompat.f(((FragmentSettingsBinding) settingsFragment.binding).sectionSettingsPremium.textGoogleDrive, R.style.AppTheme_ItemTextPrimary_Disabled);
        int disabledColor = ContextCompat.b(settingsFragment.getContext(), R.color.black4);
        ((FragmentSettingsBinding) settingsFragment.binding).sectionSettingsPremium.imageArrowRight.setColorFilter(disabledColor, PorterDuff.Mode.SRC_IN);
        ((FragmentSettingsBinding) settingsFragment.binding).sectionSettingsPremium.layoutGoogleDrive.setOnClickListener(new FragmentClickListener(settingsFragment, 5));
    }

    @Override
    public final void call(Object obj) {
        // Only the fragment is used; the CompanyModel argument is cast and not read further.
        WelvaVelFragment welvaVelFragment = (WelvaVelFragment) this.target;
        CompanyModel companyModel = (CompanyModel) obj;
        NotificationSettings notificationSettings = (NotificationSettings) welvaVelFragment.viewModel.notificationSettings.d();
        boolean is24HourFormat = DateFormat.is24HourFormat(welvaVelFragment.getContext());
        // The picker opens preset to the stored notification hour and minute. Whether it uses
        // 24-hour mode follows the device's clock setting from DateFormat.is24HourFormat, and the
        // chosen time goes to a TimePickerListener bound to the fragment.
        TimePickerDialog timePickerDialog = new TimePickerDialog(welvaVelFragment.requireContext(), new TimePickerListener(welvaVelFragment), notificationSettings.time.hour, notificationSettings.time.minute, is24HourFormat);
        timePickerDialog.show();
    }

    @Override
    public final void updateCompanyName(Object obj) {
        // The kind is ignored; the target must be a CompanySettingsFragment and the value a
        // String.
        CompanySettingsFragment companySettingsFragment = (CompanySettingsFragment) this.target;
        String str = (String) obj;
        // Each text change is saved straight away as the company name.
        companySettingsFragment.viewModel.settingsRepository.saveSettingM(str);
    }

    @Override
    public final Object apply(Object obj) {
        // Kind 0 requests current weather, kind 8 maps a SpecialOffer to shop state, and every
        // other kind builds a SpecialOffer state from a Subscription target.
        switch (this.kind) {
            case 0:
                return ((OpenWeatherMapService) this.target).getCurrentWeather((LatLng) obj);
            case 8: {
                ShopViewModel shopViewModel = (ShopViewModel) this.target;
                SpecialOffer specialOffer = (SpecialOffer) obj;
                Objects.requireNonNull(shopViewModel);
                if (specialOffer instanceof SpecialOffer.NoOffer) {
                    // The store's main subscription is shown as the normal offer.
                    return new l_2<>(shopViewModel.billingManager.loadProducts(),
                            products -> new ShopState.OfferState.NormalOffer(ByteStrings.INSTANCE.apply(products).iterator().next()));
                }
                if (specialOffer instanceof SpecialOffer.ValidOffer) {
                    // The offer is checked through isOfferValid, and the outcome is handled by a
                    // DialogResultHandler holding the view model and this offer.
                    return new h_2<>(shopViewModel.skuRepository.isOfferValid((SpecialOffer.ValidOffer) specialOffer), new DialogResultHandler(shopViewModel, specialOffer, 14));
                }
                // Any SpecialOffer subtype other than NoOffer and ValidOffer ends here.
                throw new NoWhenBranchMatchedException();
            }
            default: {
                Subscription mainOffer = (Subscription) this.target;
                SubscriptionOffer subscriptionOffer = (SubscriptionOffer) obj;
                Intrinsics.i(mainOffer, "mainOffer");
                Intrinsics.i(subscriptionOffer, "specialOffer");
                // The target subscription becomes the main offer and the incoming
                // SubscriptionOffer the special one.
                return new ShopState.OfferState.SpecialOffer(mainOffer, subscriptionOffer);
            }
        }
    }
}
