/*
 * Drives the screen for picking a construction's emails. It takes the construction id from the
 * arguments, stores it on PickConstructionEmailsViewModel, and subscribes the view model to two
 * streams for that id: one from the construction DAO, handled by ConstructionHandler, and one from
 * the record DAO, mapped by RecordMapper and handled by MachineHandler. Each subscription handle
 * is kept in a view model field, so a later call can cancel it, and also in the view model's
 * disposables. The fragment then observes the email state, the selected email and the email list,
 * and wires the send button.
 */
package net.valnetra.buildo.ui.scope.records.pick_emails;

import app.adapter.DispatchingAdapter;
import app.adapter.RecordMapper;
import app.callbacks.ResultDispatcher;
import app.callbacks2.CallbackDispatcher;
import app.construction2.ConstructionEntity;

import addresssearch.ClickActionListener;

import net.valnetra.buildo.databinding.FragmentPickConstuctionEmailsBinding;

import io.reactivex.rxjava3.core.Scheduler;
import p8.p;

import lanvatro.ConstructionHandler;
import lanvatro.InjectableFragment;
import lanvatro.MachineHandler;
import lanvatro.LanvaTroFragmentArgs;

import q8.c_2;

import io.reactivex.rxjava3.functions.Consumer;

public class PickConstructionEmailsFragment
        extends InjectableFragment<FragmentPickConstuctionEmailsBinding> {
    public static final int DEFAULT_FLAG = 0;

    public PickConstructionEmailsViewModel viewModel;

    @Override
    public Class<FragmentPickConstuctionEmailsBinding> getBindingClass() {
        return FragmentPickConstuctionEmailsBinding.class;
    }

    @Override
    public void onBindingReady() {
        LanvaTroFragmentArgs args = LanvaTroFragmentArgs.fromBundle(requireArguments());
        PickConstructionEmailsViewModel model = getViewModel(PickConstructionEmailsViewModel.class);
        viewModel = model;
        // The construction id is stored in the field named recordId, and both streams below are
        // keyed by it.
        model.recordId = args.getConstructionId();

        // Replace any earlier subscriptions before subscribing for the new id
        c_2 constructionDisposable = model.constructionDisposable;
        t8.a_2 disposed = t8.a_2.DISPOSED;
        // The fields start as the DISPOSED constant and are compared by identity. On the first
        // call nothing is cancelled; on later calls e() is called on the previous handle before it
        // is replaced.
        if (constructionDisposable != disposed) {
            constructionDisposable.e();
        }
        p<ConstructionEntity> construction = model.contactRepository.observeById(model.recordId).j();
        Scheduler io = l9.a_2.c;
        p constructionStream = construction.r(io).m(o8.b_2.a());
        ConstructionHandler constructionHandler = new ConstructionHandler(model, 0);
        // The same error consumer serves both subscriptions.
        Consumer<Throwable> onError = u8.a_2.e;
        // The new handle goes both into the view model field, for the check above on a later call,
        // and into the view model's disposables.
        c_2 constructionSubscription = model.constructionDisposable = constructionStream.p(constructionHandler, onError);
        model.disposables.c(constructionSubscription);

        c_2 recordDisposable = model.recordDisposable;
        if (recordDisposable != disposed) {
            recordDisposable.e();
        }
        c_2 recordSubscription = model.recordDisposable = model.recordRepository.observeMachine(model.recordId)
                .n(RecordMapper.INSTANCE).j().r(io).m(o8.b_2.a()).p(new MachineHandler(model, 0), onError);
        model.disposables.c(recordSubscription);

        // All three observers are registered with the view lifecycle owner, not the fragment.
        viewModel.emailState.f(getViewLifecycleOwner(), new CallbackDispatcher(this, 26));
        viewModel.selectedEmail.f(getViewLifecycleOwner(), new ResultDispatcher(this,26));
        viewModel.emailList.f(getViewLifecycleOwner(), new DispatchingAdapter(this, 28));

        binding.buttonSend.setOnClickListener(new ClickActionListener(this,3));
    }

}
