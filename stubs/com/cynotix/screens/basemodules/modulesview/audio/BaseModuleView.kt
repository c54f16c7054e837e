/*
 * Stand-ins for the media SDK's audio module view bases (package audio, not held): a module row
 * (ModuleHost) whose container with its row state, and whose cards, come as RxJava 2 streams; each
 * view keeps its subscriptions in two serial holders, which replace the former one when a new one
 * is added and dispose of it when the view leaves the window.
 */
package com.cynotix.screens.basemodules.modulesview.audio

import android.content.Context
import android.util.AttributeSet
import com.cynotix.screens.basemodules.modulesview.ModuleHost
import container.ContainerData
import container.ItemState
import cards.CardItem
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.subjects.BehaviorSubject

open class BaseModuleView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    ModuleHost(context, attrs, defStyleAttr) {

    class SerialState {
        private val serial = SerialDisposable()

        operator fun plusAssign(disposable: Disposable) {
            serial.set(disposable)
        }

        fun dispose() = serial.dispose()
    }

    val serialDisposableState = SerialState()
    val serialDisposableInitState = SerialState()
    private val containerState = BehaviorSubject.create<Pair<ContainerData, ItemState>>()
    val obsContainerState: Observable<Pair<ContainerData, ItemState>> = containerState
    val obsDataState: Observable<List<CardItem>> = containerState.map { it.first.items }

    override fun onBound() {
        val data = containerData.get() ?: return
        val state = itemState ?: return
        containerState.onNext(Pair(data, state))
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        serialDisposableState.dispose()
        serialDisposableInitState.dispose()
    }
}

open class RadioBaseModuleView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    BaseModuleView(context, attrs, defStyleAttr)
