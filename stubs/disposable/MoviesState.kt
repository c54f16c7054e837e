/*
 * Stand-in for the media SDK's parent disposable of a module list (disposable.MoviesState, not
 * held; also named under disposables and mu): the subscriptions of its module views, disposed
 * together when the list goes.
 */
package disposable

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

class MoviesState {
    private val disposables = CompositeDisposable()

    fun add(disposable: Disposable) = disposables.add(disposable)

    fun dispose() = disposables.clear()
}
