/*
 * Stand-ins for the media SDK's module view bases (com.cynotix.screens.basemodules.modulesview,
 * not held). A module row binds a view with its container, its row state, the module listener,
 * the parent disposable, the router and the shared card view pool (ModuleHost); ModuleView hands
 * the container and row state on as an RxJava 3 stream and to setOnBindContainer, and gives the
 * video modules the player manager from the SDK container.
 */
package com.cynotix.screens.basemodules.modulesview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.RecyclerView
import com.cynotix.sdk.Sdk
import container.ContainerData
import container.ItemState
import disposable.MoviesState
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import listener.CardActionListener
import org.kodein.di.instance
import player.YoPlayerManager
import router.MovieItems

abstract class ModuleHost(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    FrameLayout(context, attrs, defStyleAttr) {

    val containerData = ObservableField<ContainerData>()
    var listener: CardActionListener? = null
        private set
    var disposable: MoviesState? = null
        private set
    var sdkRouter: MovieItems? = null
        private set
    var viewPool = RecyclerView.RecycledViewPool()
        private set
    var itemState: ItemState? = null
        private set

    fun setModuleListener(listener: CardActionListener?) {
        this.listener = listener
    }

    fun setParentDisposable(disposable: MoviesState?) {
        this.disposable = disposable
    }

    fun setSdkRouter(router: MovieItems?) {
        sdkRouter = router
    }

    fun setViewPool(pool: RecyclerView.RecycledViewPool?) {
        pool?.let { viewPool = it }
    }

    open fun setContainerData(data: ContainerData?) {
        containerData.set(data)
        onBound()
    }

    open fun setItemState(state: ItemState?) {
        itemState = state
        onBound()
    }

    /** Called when the container or the row state changes. */
    protected abstract fun onBound()
}

abstract class ModuleView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    ModuleHost(context, attrs, defStyleAttr) {

    val yoPlayerManager: YoPlayerManager by Sdk.getInstance().di.instance()
    val serialDisposableState = CompositeDisposable()
    private val containerState = BehaviorSubject.create<Pair<ContainerData, ItemState>>()
    val obsContainerState: Observable<Pair<ContainerData, ItemState>> = containerState
    private var onBindContainer: ((ContainerData, ItemState) -> Unit)? = null

    fun setOnBindContainer(action: (ContainerData, ItemState) -> Unit) {
        onBindContainer = action
    }

    override fun onBound() {
        val data = containerData.get() ?: return
        val state = itemState ?: return
        containerState.onNext(Pair(data, state))
        onBindContainer?.invoke(data, state)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        serialDisposableState.clear()
    }
}
