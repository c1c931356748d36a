/*
 * Builds the company settings screen from two sections of rows: company title, address, phone and
 * email, and boss name, phone and email. Each row is a CompanyModel with a click action object. A
 * matching LiveData in CompanySettingsViewModel pushes its stored value into that row through an
 * observer that holds the row. LogoViewModel's loading state and logo URI are observed as well,
 * through observers that hold only the fragment.
 */
package net.valnetra.buildo.ui.scope.settings_company;

import android.content.Context;

import app.adapter.ItemBinder;
import app.callbacks.FieldCallback;
import app.callbacks3.DialogResultHandler;
import app.dialogs.TextDialogCallback;
import app.dispatch.EventDispatcher;
import cf.CompanyModel;
import app.navigation.DispatchingCallback;
import app.adapter.ContextDispatcher;
import app.ui.company.BossItemCallback;
import app.ui.company.CompanyFieldBindObserver;
import app.ui.company.CompanyFieldObserver;
import app.ui.company.HiltCompanySettingsFragment;
import app.ui.company.CompanySettingsObserver;
import app.ui.items.ItemFactory;

import java.util.Arrays;
import java.util.UUID;

import net.valnetra.buildo.R;
import net.valnetra.buildo.databinding.FragmentEditCompanyBinding;
import net.valnetra.buildo.ui.common.LogoViewModel;

@SuppressWarnings("FieldCanBeLocal")
public class CompanySettingsFragment extends HiltCompanySettingsFragment<FragmentEditCompanyBinding> {
    public static final int DEFAULT_INT = 0;

    public CompanySettingsViewModel viewModel;
    public LogoViewModel logoViewModel;

    @Override
    public Class<FragmentEditCompanyBinding> getBindingClass() {
        return FragmentEditCompanyBinding.class;
    }

    /**
     * Both view models must be fetched before any observer is registered, since every observe call
     * below reads one of them.
     */
    @Override
    public void onBindingReady() {
        viewModel = getViewModel(CompanySettingsViewModel.class);
        logoViewModel = getViewModel(LogoViewModel.class);

        binding.sectionCompany.setCaption(getString(R.string.common_company));

        Context context = requireContext();

        // Each hand-built row gets a fresh random id, so every run of this method produces rows
        // with new ids.
        CompanyModel titleItem = new CompanyModel(null);
        titleItem.caption = context.getString(R.string.common_title);
        titleItem.id = UUID.randomUUID();
        // The title opens the company-name dialog, the address the address dialog.
        titleItem.action = new ContextDispatcher(this, context, 12);

        CompanyModel addressItem = new CompanyModel(null);
        addressItem.caption = context.getString(R.string.common_address);
        addressItem.id = UUID.randomUUID();
        addressItem.action = new DialogResultHandler(this, context, 12);

        // The phone and email rows come from ItemFactory, so only their action is set here.
        CompanyModel phoneItem = ItemFactory.phoneItem(context);
        phoneItem.action = new FieldCallback(this, context, 21);

        CompanyModel emailItem = ItemFactory.emailItem(context);
        emailItem.action = new ItemBinder(this, context, 9);

        // These fields use getViewLifecycleOwner() as owner, like the logo observers. A registration
        // made with this owner lasts until the view is destroyed.
        viewModel.companyTitle.observe(getViewLifecycleOwner(), new CompanyFieldBindObserver(this, titleItem, 1));
        viewModel.companyAddress.observe(getViewLifecycleOwner(), new CompanyFieldObserver(this, addressItem, 1));
        viewModel.companyPhone.observe(getViewLifecycleOwner(), new DispatchingCallback(this, phoneItem, 16));
        viewModel.companyEmail.observe(getViewLifecycleOwner(), new app.callbacks.CallbackAdapter(this, emailItem, 13));

        // Rows are passed in the order title, address, phone, email; the boss section below
        // follows the same pattern with three rows.
        binding.sectionCompany.setItems(Arrays.asList(titleItem, addressItem, phoneItem, emailItem));

        logoViewModel.loadingState.observe(getViewLifecycleOwner(), new CompanySettingsObserver(this, 1));

        // The same caption string is both the boss section heading and an argument to each of the
        // three boss row actions.
        String caption = getString(R.string.common_boss);

        binding.sectionBoss.setCaption(caption);

        // requireContext() throws IllegalStateException if the fragment is not attached to a
        // context.
        Context bossContext = requireContext();

        CompanyModel nameItem = ItemFactory.textItem(bossContext);
        nameItem.action = new TextDialogCallback(this, bossContext, caption, 4);

        CompanyModel phoneItem2 = ItemFactory.phoneItem(bossContext);
        phoneItem2.action = new EventDispatcher(this, bossContext, caption, 3);

        CompanyModel bossEmailItem = ItemFactory.emailItem(bossContext);
        bossEmailItem.action = new BossItemCallback(this, bossContext, caption);

        viewModel.bossName.observe(getViewLifecycleOwner(), new ItemBinder(this, nameItem, 8));
        viewModel.bossPhone.observe(getViewLifecycleOwner(), new CompanyFieldBindObserver(this, phoneItem2, 0));
        viewModel.bossEmail.observe(getViewLifecycleOwner(), new CompanyFieldObserver(this, bossEmailItem, 0));

        binding.sectionBoss.setItems(Arrays.asList(nameItem, phoneItem2, bossEmailItem));

        // The logo URI observer is the last registration; like the loading-state observer, it
        // receives only the fragment, not a row.
        logoViewModel.logoUri.observe(getViewLifecycleOwner(), new CompanySettingsObserver(this, 0));
    }

}
