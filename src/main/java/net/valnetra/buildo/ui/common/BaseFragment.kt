/*
 * Base fragment that inflates a typed view binding and runs navigation work only after the host
 * activity reaches CREATED. onAttach adds a one-shot observer to the activity lifecycle, and that
 * observer completes activitySubject. subscribe attaches actions to the subject and adds them to
 * autoDisposable. startForResult uses this path to attach a ResultObserver to a back stack entry,
 * keeping one observer per tag in observers. onCreateView must run before subscribe,
 * startForResult or observeAction, because it sets binding and autoDisposable.
 */
package net.valnetra.buildo.ui.common

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.p
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.analytics.FirebaseAnalytics
import androidx.navigation.NavController
import androidx.navigation.Navigation
import d1.q_2
import io.reactivex.rxjava3.subjects.SingleSubject
import javax.inject.Provider as a_2
import net.valnetra.buildo.R
import net.valnetra.buildo.ui.activity.AppActivity
import net.valnetra.core.utils.AutoDisposable
import app.settings.SettingsPreferences
import androidx.viewbinding.ViewBinding

abstract class BaseFragment<B : ViewBinding> : Fragment() {

  /**
   * Succeeds at most once; actions subscribed afterwards get the cached activity at once, and
   * earlier ones wait for onSuccess.
   */
  @JvmField
  val activitySubject: SingleSubject<AppActivity> = SingleSubject.create()
  @JvmField
  val observers = HashMap<String, LifecycleEventObserver>()

  lateinit var binding: B
  lateinit var autoDisposable: AutoDisposable
  lateinit var analytics: FirebaseAnalytics
  lateinit var injector: SettingsPreferences

  abstract fun getBindingClass(): Class<B>

  @Deprecated("")
  val router: NavController
    get() = Navigation.findNavController(requireActivity(), R.id.fragment_container)

  fun subscribe(action: FragmentAction) {
    val disposable = activitySubject.subscribe { activity -> action.apply2(activity.navController) }
    // autoDisposable is lateinit and is set in onCreateView, so calling this before then throws.
    autoDisposable.disposables.add(disposable)
  }

  fun <T : ViewModel> getViewModel(clazz: Class<T>): T = ViewModelProvider(this).get(clazz)

  fun <T : ViewModel> getViewModelWithFactory(clazz: Class<T>, factory: a_2<T>): T {
    return ViewModelProvider(this, object : ViewModelProvider.Factory {
      @Suppress("UNCHECKED_CAST")
      override fun <V : ViewModel> create(modelClass: Class<V>): V = factory.get() as V
    }).get(clazz)
  }

  fun <R> startForResult(
      tag: String,
      resultId: Int,
      resultReceiver: ResultCallback<R>
  ) {
    subscribe(FragmentAction {
      val entry = router.getBackStackEntry(resultId)
      val observer = ResultObserver(this, entry.savedStateHandle, tag, entry, resultReceiver)
      // put returns the observer already stored for tag, and that observer is removed before the
      // new one is added.
      observers.put(tag, observer)?.let { entry.lifecycle.removeObserver(it) }
      entry.lifecycle.addObserver(observer)
    })
  }

  fun observeAction(action: q_2) {
    subscribe(FragmentAction { router.navigate(action) })
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    val activity = context as AppActivity
    val lifecycle = activity.lifecycle

    lifecycle.addObserver(object : LifecycleEventObserver {
      override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // addObserver replays events up to the current state, so an activity that is already
        // created triggers this at once. Removing the observer before onSuccess keeps this to a
        // single call.
        if (source.lifecycle.currentState >= Lifecycle.State.CREATED) {
          lifecycle.removeObserver(this)
          activitySubject.onSuccess(activity)
        }
      }
    })
  }

  @Suppress("UNCHECKED_CAST")
  final override fun onCreateView(
      inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
  ): View? {
    super.onCreateView(inflater, container, savedInstanceState)
    // binding and autoDisposable are both set before onBindingReady, so overrides can use either.
    binding = p.d(inflater, container, getBindingClass()) as B
    autoDisposable = AutoDisposable(viewLifecycleOwner)
    return binding.root.also { onBindingReady() }
  }

  open fun onBindingReady() = Unit

  interface ResultCallback<T : Any?> {
    fun onResult(t: T)
  }

  companion object {
    const val DEFAULT_ID = 0
  }
}
