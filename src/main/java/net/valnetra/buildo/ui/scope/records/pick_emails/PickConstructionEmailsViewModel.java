/*
 * Holds state for the construction email picker. It stores three repositories, the id the fragment
 * writes into recordId, holders for the current email, the selected email and the list, and two
 * subscription handles that the fragment replaces. When it is constructed, it combines two
 * settings streams through CallbackDispatcher.unwrapValue, subscribes a CallbackAdapter-backed
 * observer to the result, and adds that observer to disposables.
 */
package net.valnetra.buildo.ui.scope.records.pick_emails;

import androidx.lifecycle.s_2;

import app.adapter.CallbackDispatcher;
import app.core.ScopedViewModel;
import app.data.dao.ConstructionDao;
import app.data.dao.MachineDao2;
import app.records.adapter.CallbackAdapter;
import app.settings.SettingsRepository;

import java.util.List;

import o8.b_2;

import p8.p;

import q8.c_2;

import w8.h_2;

public class PickConstructionEmailsViewModel extends ScopedViewModel {

    public final ConstructionDao contactRepository;
    public final MachineDao2 recordRepository;
    public final SettingsRepository dataSource;

    /**
     * It is set by the fragment before either stream is subscribed. Despite its name, it holds a
     * construction id.
     */
    public long recordId;

    public final s_2<EmailData> emailState = new s_2<>();
    public final s_2<EmailData> selectedEmail = new s_2<>();
    public final s_2<List<EmailData>> emailList = new s_2<>();

    public c_2 constructionDisposable;
    /**
     * The chained assignment sets both handles to DISPOSED, so the fragment's identity check skips
     * cancelling on its first call.
     */
    public c_2 recordDisposable = constructionDisposable = t8.a_2.DISPOSED;

    public PickConstructionEmailsViewModel(ConstructionDao contactRepository,
                                           MachineDao2 recordRepository,
                                           SettingsRepository dataSource) {
        this.contactRepository = contactRepository;
        this.recordRepository = recordRepository;
        this.dataSource = dataSource;

        p emails = p.t(dataSource.observeE().j(),
                        dataSource.observeF().j(), CallbackDispatcher.unwrapValue)
                        .r(l9.a_2.c)
                        .m(b_2.a());

        h_2 observer = new h_2<>(new CallbackAdapter(this, 3), u8.a_2.e);
        emails.b(observer);

        // The observer itself is the subscription handle, so it is what gets added to disposables.
        disposables.c(observer);
    }

}
