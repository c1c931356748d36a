/*
 * Passes a value that was left in a back stack entry's SavedStateHandle to a BaseFragment
 * callback.
 */
package net.valnetra.buildo.ui.common

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavBackStackEntry

/**
 * Hands the value stored under [key] to [callback] once the entry resumes, then stops observing.
 */
internal class ResultObserver<R>(
  fragment: BaseFragment<*>,
  private val store: SavedStateHandle,
  private val key: String,
  private val entry: NavBackStackEntry,
  private val callback: BaseFragment.ResultCallback<R>,
) : LifecycleEventObserver {

override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
// Other events, or a resume with nothing stored under key, leave the observer attached for a later
// resume. The value is removed after it is read, so it is delivered once, and a stored null is
// dropped without a callback.
if (event == Lifecycle.Event.ON_RESUME && store.contains(key)) {
entry.lifecycle.removeObserver(this)
val result = store.get<R>(key)
store.remove<R>(key)
if (result != null) {
callback.onResult(result)
}
}
}
}
