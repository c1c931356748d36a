/*
 * Bundles a kind and two captured objects, first and second, into one class that implements many
 * callback interfaces. Only apply and onChanged switch on kind; every other method ignores it and
 * casts first and second to fixed types. Each instance therefore works only through the interface
 * its creator meant, and any other use fails with a ClassCastException. The callbacks bind and run
 * SQL, filter and sort worker or material lists, write company settings, update a construction's
 * investor and refresh map, company and worker screens.
 */
package app.adapter;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.Observer;

import j$.util.Collection$_EL;
import java.util.stream.Collectors;

import java.util.List;
import java.util.Set;

import net.valnetra.addresssearch.AddressSearchActivity;
import net.valnetra.buildo.databinding.CommonSimpleListBinding;
import net.valnetra.buildo.databinding.FragmentEditCompanyBinding;
import net.valnetra.buildo.persistence.database.domain.entity.data.Material;
import net.valnetra.buildo.ui.common.FragmentAction;
import net.valnetra.buildo.ui.scope.records.show_records.RecordsTabsFragment;
import net.valnetra.buildo.ui.scope.settings_company.CompanySettingsFragment;
import net.valnetra.buildo.ui.scope.workers.WorkersFragment;

import app.callbacks.SyncManager;
import app.construction.ConstructionOptionsFragment;
import app.construction2.ConstructionEntity;
import app.construction2.Investor;
import app.db.sqlite.SqliteDatabaseConnection;
import app.db.sqlite.SqliteStatement;
import app.dialog2.EditFieldDialogs;
import app.material.edit.MaterialPhotosAppender;
import app.navigation2.WorkerIdFilter;
import app.prediction.AddressCheck;
import app.records.navigation.ExportDialogCallbacks;
import app.settings.SettingsRepository;
import cf.CompanyModel;
import app.ui.company.CompanySettingsObserver;
import app.workers.ui.WorkerAdapter;
import common.Comparators;
import receivers.Receiver;
import function.Callback;
import functions.Mapper;
import com.google.android.gms.maps.GoogleMap;
import operators.CreateCompletion;
import prediction.AddressResult;
import core.functional.ThrowingConsumer;
import core.functional.ThrowingFunction;
import d1.i_2;
import streams.CompletionEmitter;
import streams.CompletionSource;
import sync.Guard;
import transport.OperationResult;

public final class ContextDispatcher implements Mapper, Guard.Section,
        Observer,
        CompletionSource,
        Callback,
        ThrowingFunction,
        FragmentAction,
        Receiver,
        ThrowingConsumer {

    /**
     * Only apply and onChanged read this; the constructor takes it last, after first and second.
     */
    public final int kind;

    /**
     * These hold whatever the creating call site captured, and each method casts them to the types
     * it expects.
     */
    public final Object first;
    public final Object second;

    public ContextDispatcher(Object s, Object u, int kind) {
        this.kind = kind;

        this.first = s;
        this.second = u;
    }

    @Override
    public void accept(Object u) {
        // Nothing to do for this callback.
    }

    @Override
    public void apply2(i_2 u) {
        // A result listener for "new_record_id" on the recordsTabsFragment destination is
        // registered with ExportDialogCallbacks before the same key is given recordId through
        // u.f(...).a().b, so registration comes first.
        RecordsTabsFragment s = (RecordsTabsFragment) this.first;
        Long recordId = (Long) second;

        s.startForResult(
                "new_record_id",
                net.valnetra.buildo.R.id.recordsTabsFragment,
                new ExportDialogCallbacks(s)
        );

        u.f(net.valnetra.buildo.R.id.recordsTabsFragment)
                .a()
                .b("new_record_id", recordId);
    }

    @Override
    public void subscribe(CompletionEmitter u) {
        SettingsRepository sk = (SettingsRepository) this.first;
        String address = (String) second;

        // The address reaches sk.subjectB.f only when androidx.activity.f_2.h returns true for the
        // COMPANY_ADDRESS key, while the emitter is completed on either branch.
        if (androidx.activity.f_2.h(sk.preferences, "COMPANY_ADDRESS", address))
            sk.subjectB.f(address);

        ((CreateCompletion.Emitter) u).complete();
    }

    @Override
    public Object apply(Object u) {
        switch (this.kind) {
            case 0:
                OpenHelperWrapper.BoundStatement bindStatement = (OpenHelperWrapper.BoundStatement) this.first;
                Mapper mapper = (Mapper) this.second;
                SqliteDatabaseConnection database = (SqliteDatabaseConnection) u;

                SqliteStatement sStatement = database.compileStatement(bindStatement.sql);
                // SQLite parameters are numbered from 1, so argument i binds to index i+1; for
                // example, [5L, null, "x"] gives bindLong(1, 5), bindNull(2) and bindString(3,
                // "x"). A value of any other type, such as an Integer, binds nothing at its index.
                for (int i = 0; i < bindStatement.bindArgs.size(); i++) {
                    Object params = bindStatement.bindArgs.get(i);

                    int paramIndex = i + 1;
                    if (params == null)
                        sStatement.bindNull(paramIndex);
                    else if (params instanceof Long)
                        sStatement.bindLong(paramIndex, (Long) params);
                    else if (params instanceof Double)
                        sStatement.bindDouble(paramIndex, (Double) params);
                    else if (params instanceof String)
                        sStatement.bindString(paramIndex, (String) params);
                    else if (params instanceof byte[])
                        sStatement.bindBlob(paramIndex, (byte[]) params);
                }
                // The mapper receives the fully bound statement and decides how to execute it and
                // what to return.
                return mapper.apply(sStatement);

            case 5:
                Material material = (Material) this.first;
                List images = (List) second;

                // Each element of the incoming list is transformed by a MaterialPhotosAppender
                // built from the captured material and images, and a new list is returned.
                return (List) Collection$_EL.stream((List) u)
                  .map(new MaterialPhotosAppender(material, images))
                  .collect(Collectors.toList());
            default:
                // Only second is used here; the list is filtered by the attached worker ids, then
                // sorted with WORKER_ORDER into a new list.
                Set attachedWorkerIds = (Set) this.second;

                List list = (List) u;

                return (List) Collection$_EL.stream(list)
                            .filter(new WorkerIdFilter(attachedWorkerIds))
                            .sorted(Comparators.WORKER_ORDER)
                            .collect(Collectors.toList());
        }
    }

    @Override
    public Object run() {
        SyncManager manager = (SyncManager) this.first;
        OperationResult context = (OperationResult) second;

        // Runs as the guarded section and returns the store's pending entries for the captured
        // context.
        return manager.store.pendingFor(context);
    }

    @Override
    public void call(Object u) {
        CompanySettingsFragment that = (CompanySettingsFragment) this.first;
        Context ct = (Context) second;

        // The argument u is not read; the dialog starts with the view model's current company
        // title and reports its result to CompanySettingsObserver with kind 2.
        EditFieldDialogs.createNameDialog(
                ct,
                that.viewModel.companyTitle.getValue(),
                that.getString(net.valnetra.buildo.R.string.common_company),
                new CompanySettingsObserver(that, 2)
        ).show();
    }

    @Override
    public void receive(Object u) {
        ConstructionOptionsFragment that = (ConstructionOptionsFragment) this.first;
        Investor investor = (Investor) second;

        String s = (String) u;

        ConstructionEntity construction = that.getConstruction();
        // Email and phone come from the investor captured when this callback was created, not from
        // the construction's current investor, so later edits to those fields are overwritten by
        // the captured ones.
        Investor changed = new Investor(s, investor.email, investor.phoneNumber);
        // A new ConstructionEntity copies every other field of the current construction and swaps
        // in only the new investor.
        that.viewModel.updateConstruction(new ConstructionEntity(construction.constructionId, construction.uuid, construction.name, construction.constructionState, construction.locality, changed));
    }

    @Override
    public void onChanged(Object u) {
        switch (this.kind) {
            case 2:
                AddressSearchActivity that = (AddressSearchActivity) this.first;
                GoogleMap map = (GoogleMap) second;

                AddressResult result = (AddressResult) u;

                // Only a resolved result or a complete unresolved result moves the marker; any
                // other AddressResult leaves the map as it is.
                if (result instanceof AddressResult.ResolvedResult) {
                    AddressCheck.Valid resolution = ((AddressResult.ResolvedResult) result).resolverResult;
                    that.placeMarker(resolution.latitude, resolution.longitude, map);
                } else if (result instanceof AddressResult.UnresolvedResult.CompleteResult) {
                    AddressResult.UnresolvedResult.CompleteResult complete = (AddressResult.UnresolvedResult.CompleteResult) result;
                    that.placeMarker(complete.latitude, complete.longitude, map);
                }
                break;
            case 8:
                CompanySettingsFragment display = (CompanySettingsFragment) this.first;
                CompanyModel model = (CompanyModel) second;

                String name = (String) u;

                // Mutates the captured model in place, so any other holder of that same model sees
                // the new title too.
                model.title = name;
                ((FragmentEditCompanyBinding) display.binding).sectionBoss.updateItem(model);
                break;
            default:
                WorkersFragment workersFragment = (WorkersFragment) this.first;
                WorkerAdapter adapter = (WorkerAdapter) second;

                List list = (List) u;

                // INVISIBLE hides the empty-state view but keeps its layout space; the list is
                // submitted to the adapter whether it is empty or not.
                if (list.size() == 0) {
                    ((CommonSimpleListBinding) workersFragment.binding).layoutEmptyState.rootView
                            .setVisibility(View.VISIBLE);
                } else
                    ((CommonSimpleListBinding) workersFragment.binding).layoutEmptyState.rootView
                            .setVisibility(View.INVISIBLE);

                adapter.submitList(list);
        }
    }
}
