/*
 * Stand-in for the media SDK's ObservableField extension (extensions.toObservable, not held): the
 * field's value now and at each change, as an RxJava 3 stream; a null value is not emitted.
 */
package extensions

import androidx.databinding.Observable as BindingObservable
import androidx.databinding.ObservableField
import io.reactivex.rxjava3.core.Observable

fun <T : Any> ObservableField<T>.toObservable(): Observable<T> = Observable.create { emitter ->
    val callback = object : BindingObservable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: BindingObservable?, propertyId: Int) {
            get()?.let { emitter.onNext(it) }
        }
    }
    addOnPropertyChangedCallback(callback)
    emitter.setCancellable { removeOnPropertyChangedCallback(callback) }
    get()?.let { emitter.onNext(it) }
}
