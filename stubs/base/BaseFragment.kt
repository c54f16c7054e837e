/*
 * Stand-in for the media SDK's base fragment (base.BaseFragment, not held): a screen with its view
 * model, whose subscriptions end when the fragment goes (addSubscription) or its view does
 * (addViewSubscription).
 */
package base

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

abstract class BaseFragment<VM : ViewModel, B> : Fragment() {

    abstract val viewModel: VM

    private val subscriptions = CompositeDisposable()
    private val viewSubscriptions = CompositeDisposable()

    fun addSubscription(subscription: Disposable) {
        subscriptions.add(subscription)
    }

    fun addViewSubscription(subscription: Disposable) {
        viewSubscriptions.add(subscription)
    }

    override fun onDestroyView() {
        viewSubscriptions.clear()
        super.onDestroyView()
    }

    override fun onDestroy() {
        subscriptions.clear()
        super.onDestroy()
    }
}
