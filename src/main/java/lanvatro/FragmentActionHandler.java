/*
 * Gathers many small callbacks in one class. Each instance holds a target object and a kind, and
 * it implements several RxJava, LiveData, adapter and fragment interfaces. The two methods that
 * serve several flows switch on kind and cast target to the view model, fragment or event that
 * branch needs. The remaining methods ignore kind and expect one fixed target type. Whoever
 * creates an instance must pair the kind with a matching target, or the cast throws
 * ClassCastException.
 */
package lanvatro;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import app.auth.AuthTokenProvider;

import app.navigation.DispatchingCallback;

import e8.s_2;
import e8.w_2;

import function.Callback;
import livedata.LiveEvent;
import app.listeners.Receiver;

import dates.DateFormatter;
import dates.DateRange;

import java.time.LocalDateTime;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.adapter.AdapterDispatcher;
import app.adapter.FunctionDispatcher;
import mappers.MapperFunctions;

import net.valnetra.buildo.R;
import net.valnetra.buildo.databinding.CardMaterialContainerBinding;
import net.valnetra.buildo.databinding.FragmentRecordDetailsBinding;
import net.valnetra.buildo.databinding.ItemPhotoBinding;
import net.valnetra.buildo.persistence.database.domain.entity.data.Material;
import net.valnetra.buildo.persistence.database.domain.entity.data.WorkerEntity;
import net.valnetra.buildo.ui.common.FragmentAction;
import net.valnetra.buildo.ui.common.dialog.ConstructionData;
import net.valnetra.buildo.ui.scope.records.pick_emails.EmailData;
import net.valnetra.buildo.ui.scope.records.pick_emails.PickConstructionEmailsViewModel;
import net.valnetra.buildo.ui.scope.records.show_records.record_details.RecordDetailsFragment;
import net.valnetra.buildo.ui.scope.records.show_records.record_details.RecordDetailsViewModel;
import net.valnetra.buildo.ui.scope.records.show_records.viewmodel.IntervalRecordsViewModel;
import net.valnetra.buildo.ui.scope.settings_company.CompanySettingsFragment;
import net.valnetra.buildo.ui.scope.settings_global.ExportDataViewModel;
import net.valnetra.buildo.ui.scope.settings_global.sync.SyncLogInViewModel;
import net.valnetra.buildo.ui.scope.settings_global.sync.IxreLixFragment;
import net.valnetra.buildo.ui.scope.shop.ShopFragment;
import net.valnetra.buildo.ui.scope.workers.WorkersFragment;
import net.valnetra.buildo.ui.scope.workers.WorkersViewModel;

import p8.p;

import app.navigation2.MaterialAdapter;
import app.navigation2.RecordDetailsState;

import recordedit.ActionClickListener;

import app.records.navigation.RecordsAdapter;


import app.core.AppDirections;

import app.workers.ui.WorkerAttendanceArgs;

public final class FragmentActionHandler implements io.reactivex.rxjava3.functions.Consumer, Observer, RecordsAdapter.PageLoadListener, Receiver, io.reactivex.rxjava3.functions.Function, io.reactivex.rxjava3.functions.BiConsumer, FragmentAction, Callback {
    // Selects which of the bundled callbacks this instance performs.
    public final int kind;
    /**
     * Its type depends on the method called and the kind given.
     */
    public final Object target;

    public FragmentActionHandler(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public void accept(Object obj) {
        // Kinds 0, 3 and 4 have their own branches. Every other kind falls to the
        // ExportDataViewModel branch.
        switch (kind) {
            case 0: 
                PickConstructionEmailsViewModel viewModel = (PickConstructionEmailsViewModel) this.target;
                List list = (List) obj;
                Objects.requireNonNull(viewModel);
                ArrayList<EmailData> emailDataList = new ArrayList<>();
                for (WorkerEntity worker : (List<WorkerEntity>) list) {
                    // Workers with an empty email are skipped; a null email would throw here. For
                    // example, three workers where one has an empty email produce two entries,
                    // each starting unchecked.
                    if (!worker.getEmail().isEmpty()) {
                        emailDataList.add(new EmailData(worker.getName(), worker.getEmail(), false));
                    }
                }
                // The list is built from scratch, so checked flags from any earlier list are not
                // carried over.
                viewModel.emailList.l(emailDataList);
                return;
            case 3:  
                IntervalRecordsViewModel viewModel3 = (IntervalRecordsViewModel) this.target;
                LocalDateTime localDateTime = (LocalDateTime) obj;
                // Only the date part is kept, and the time of day is dropped.
                viewModel3.selectedDateLiveData.l(localDateTime.toLocalDate());
                return;
            case 4:  
                LiveEvent liveEvent = (LiveEvent) this.target;
                Long projectId = (Long) obj;
                // The Long is handed unchanged to the LiveEvent target.
                liveEvent.l(projectId);
                return;
            default: 
                ExportDataViewModel exportDataViewModel = (ExportDataViewModel) this.target;
                q8.c_2 exportResult = (q8.c_2) obj;
                Boolean value = true;
                // Whatever value arrives, isExporting receives true.
                exportDataViewModel.isExporting.l(value);
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        // Kind 7 is the only explicit case; all other kinds take the WorkersViewModel branch.
        switch (kind) {
            case 7: 
                SyncLogInViewModel viewModel = (SyncLogInViewModel) this.target;
                Boolean value = (Boolean) obj;
                Objects.requireNonNull(viewModel);
                p observable;
                // A true value builds a c9.a_2 around a DispatchingCallback in mode 6 over the
                // session. Any other value builds a c9.k_2 instead.
                if (value) {
                    AuthTokenProvider authTokenProvider = viewModel.session;
                    // The auth state is read when the Boolean arrives, not when this handler is
                    // created.
                    net.openid.appauth.AuthState authorizationService = authTokenProvider.authState.remoteReportingAuth.get();
                    DispatchingCallback dispatchingCallback = new DispatchingCallback(authTokenProvider, authorizationService, 6);
                    observable = new c9.a_2<>(dispatchingCallback);
                } else {
                    observable = new c9.k_2<>("");
                }
                return observable;
            default: 
                WorkersViewModel viewModel2 = (WorkersViewModel) this.target;
                ConstructionData constructionData = (ConstructionData) obj;
                Objects.requireNonNull(viewModel2);
                // The dates of the construction's first and last records are both loaded for the
                // same construction id and each is mapped to its day separately (the first comes
                // from the ascending query, the last from the descending one).
                long id = constructionData.getId();
                p observableWorkers = viewModel2.userRepository.observeEarliestDate(id);
                AdapterDispatcher recordMapper = AdapterDispatcher.FACTORY_3;
                Objects.requireNonNull(observableWorkers);
                c9.l_2 singleMapWorkers = new c9.l_2<>(observableWorkers, recordMapper);

                // The summary source first goes through MapperFunctions.CONSTRUCTIONS_MAPPER, then
                // through the same FACTORY_3 wrapping as the earliest-date source.
                p observableMaterials = viewModel2.userRepository.getSummaryFor(id).l(MapperFunctions.CONSTRUCTIONS_MAPPER);
                AdapterDispatcher itemMapper = AdapterDispatcher.FACTORY_3;
                Objects.requireNonNull(observableMaterials);
                c9.l_2 singleMapMaterials = new c9.l_2<>(observableMaterials, itemMapper);

                // Both wrapped sources go to p.t together with FunctionDispatcher.INSTANCE, and
                // DateRange.MAPPER is then applied to the result through o.
                p observableZip = p.t(singleMapWorkers, singleMapMaterials, FunctionDispatcher.INSTANCE);

                DateRange.FormatBuilder formatBuilder = DateRange.Companion;
                return observableZip.o(DateRange.MAPPER);
        }
    }

    @Override
    public void apply2(d1.i_2 navController) {
        // Guards the shop's no-internet notice once per shop back-stack entry. The first call
        // marks no_internet_displayed on the entry found for R.id.shopFragment and navigates to
        // ShowNoInternetAction with the description text. A later call finds the mark and calls p
        // on the controller instead.
        ShopFragment shopFragment = (ShopFragment) this.target;
        int position = ShopFragment.DEFAULT_POSITION;
        Objects.requireNonNull(shopFragment);
        d1.f_2 backStackEntry = navController.f(R.id.shopFragment);
        // Only the presence of the key is tested, never its stored value.
        if (backStackEntry.a().a.containsKey("no_internet_displayed")) {
            navController.p();
        } else {
            backStackEntry.a().b("no_internet_displayed", Boolean.TRUE);
            String string = shopFragment.getString(R.string.no_internet_description_buy_screen);
            AppDirections.ShowNoInternetAction action = new AppDirections.ShowNoInternetAction(string);
            navController.o(action);
        }
    }

    @Override
    public void call(Object obj) {
        // Needs a WorkersFragment target, and the argument must be a WorkerEntity.
        WorkersFragment workersFragment = (WorkersFragment) this.target;
        WorkerEntity worker = (WorkerEntity) obj;
        int workerId = WorkersFragment.DEFAULT_ID4;
        Objects.requireNonNull(workersFragment);
        // Opens attendance for the tapped worker.
        WorkerAttendanceArgs action = new WorkerAttendanceArgs(worker);
        workersFragment.observeAction(action);
    }

    @Override
    public void updateCompanyName(Object obj) {
        // The String argument goes unchanged to saveSettingM on the settings repository. No view
        // is touched here.
        CompanySettingsFragment companySettingsFragment = (CompanySettingsFragment) this.target;
        String pickedImagePath = (String) obj;
        companySettingsFragment.viewModel.settingsRepository.saveSettingM(pickedImagePath);
    }

    @Override
    public void onChanged(Object obj) {
        // Renders the materials of a RecordDetailsState. The list goes to the adapter, prices are
        // summed, every material's photo names are collected in list order, and one square
        // thumbnail is shown per photo.
        RecordDetailsFragment recordDetailsFragment = (RecordDetailsFragment) this.target;
        RecordDetailsState recordDetailsState = (RecordDetailsState) obj;
        int position = RecordDetailsFragment.DEFAULT_POSITION;
        Objects.requireNonNull(recordDetailsFragment);
        List<Material> list = recordDetailsState.materials;
        MaterialAdapter materialAdapter = recordDetailsFragment.adapter;
        materialAdapter.materials = list;
        materialAdapter.notifyDataSetChanged();
        // For example, materials priced 10.5 and 4.5 with two and one photos give a total of 15.0
        // and three thumbnails.
        double price = 0.0;
        ArrayList arrayList = new ArrayList();
        for (Material material : list) {
            price += material.getPrice();
            arrayList.addAll(material.getPhotos());
        }
        ((FragmentRecordDetailsBinding) recordDetailsFragment.binding).cardMaterials.textPriceSum.setText(DateFormatter.formatPrice(recordDetailsFragment.injector, price, true));
        CardMaterialContainerBinding cardMaterialContainerBinding = ((FragmentRecordDetailsBinding) recordDetailsFragment.binding).cardMaterials;
        // 0 is View.VISIBLE, so the materials card appears even for an empty list, whose total is
        // zero.
        cardMaterialContainerBinding.rootView.setVisibility(0);
        CardMaterialContainerBinding cardMaterialContainerBinding2 = ((FragmentRecordDetailsBinding) recordDetailsFragment.binding).cardMaterials;
        // 8 is View.GONE. The divider, label and container are hidden together when no material
        // has photos.
        cardMaterialContainerBinding2.dividerPhotos.setVisibility(arrayList.size() == 0 ? 8 : 0);
        cardMaterialContainerBinding2.labelPhotos.setVisibility(arrayList.size() == 0 ? 8 : 0);
        cardMaterialContainerBinding2.containerPhotos.setVisibility(arrayList.size() == 0 ? 8 : 0);
        // getDimension returns pixels, truncated to int here. The same value is used for both
        // sides of each thumbnail.
        int dimension = (int)recordDetailsFragment.getResources().getDimension(R.dimen.image_view_square_side_dp);
        // Reuse existing photo views, inflating new ones only when needed.
        for (int index = 0; index < arrayList.size(); index++) {
            ImageView imageView;
            if (cardMaterialContainerBinding2.containerPhotos.getChildCount() > index) {
                imageView = (ImageView)cardMaterialContainerBinding2.containerPhotos.getChildAt(index);
            } else {
                LayoutInflater layoutInflater = recordDetailsFragment.getLayoutInflater();
                ViewGroup viewGroup = cardMaterialContainerBinding2.containerPhotos;
                ItemPhotoBinding itemPhotoBindingInflate = ItemPhotoBinding.inflate(layoutInflater, viewGroup, true);
                imageView = itemPhotoBindingInflate.rootView;
            }
            RecordDetailsViewModel recordDetailsViewModel = recordDetailsFragment.viewModel;
            String str = (String) arrayList.get(index);
            Objects.requireNonNull(recordDetailsViewModel);
            // Each photo string is a file name resolved under the view model's file.
            Uri uriFromFile = Uri.fromFile(new File(recordDetailsViewModel.file, str));
            w_2 request = s_2.d().e(uriFromFile);
            request.d(R.drawable.placeholder_photo);
            request.b.a(dimension, dimension);
            request.a();
            request.c(imageView, null);
            // The listener is set anew on every pass, so a reused view is bound to this photo's
            // Uri and not to one from an earlier list.
            imageView.setOnClickListener(new ActionClickListener(recordDetailsFragment, uriFromFile, 2));
        }

        // Drop photo views left over from a previous, longer list.
        int size = cardMaterialContainerBinding2.containerPhotos.getChildCount() - arrayList.size();
        // For example, with 5 existing views and 3 photos, 2 views are removed starting at index
        // 3.
        if (size > 0) {
            cardMaterialContainerBinding2.containerPhotos.removeViews(arrayList.size(), size);
        }
    }

    @Override
    public void accept(Object obj, Object obj2) {
        // Opens the Uri with an ACTION_VIEW intent only when no Throwable came with it. An error
        // result is dropped without any message. startActivity throws ActivityNotFoundException if
        // no app can handle the Uri.
        IxreLixFragment ixreLixFragment = (IxreLixFragment) this.target;
        Uri uri = (Uri) obj;
        Throwable th = (Throwable) obj2;
        int tab = IxreLixFragment.DEFAULT_TAB;
        Objects.requireNonNull(ixreLixFragment);
        if (th != null) {
            return;
        }
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(uri);
        ixreLixFragment.startActivity(intent);
    }
}
