/*
 * Renders a video module whose item list follows the player. The constructor hands the container
 * state, a playing flag from yoPlayerManager's video state and the current video data to
 * Observable.combineLatest with VideoContainerCombiner, which yields container, item state and
 * items marked as playing. Each result sets the items, then runs bindData, and the subscription is
 * kept in serialDisposableState.
 */
package com.cynotix.screens.basemodules.modulesview.videos

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.cynotix.screens.basemodules.modulesview.ModuleView
import com.cynotix.sdk.R
import com.cynotix.sdk.databinding.ViewModuleVideoBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function3
import container.ContainerData
import container.ItemState
import imagemodels.imageModel
import cards.CardItem
import cards.FixedCardItem
import cards.PlayableCardItem
import cards.PlayableMediaItem
import cards.StaticCardItem
import adapter.AdapterState
import playbackstate.PlaybackState
import logging.Logger

class VideoModuleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ModuleView(context, attrs, defStyleAttr) {

    private val binding: ViewModuleVideoBinding?

    init {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate<ViewModuleVideoBinding>(inflater, R.layout.view_module_video, this, true)
            ?.also { inflated ->
                inflated.setClickAction {
                    containerData.get()?.let { listener?.onAction(it) }
                }

                inflated.setScrollListener(viewPool)

                serialDisposableState.add(
                    Observable.combineLatest(
                        obsContainerState,
                        yoPlayerManager.stateVideo().map { it.playbackState() == PlaybackState.PLAYING }
                            .distinctUntilChanged(),
                        yoPlayerManager.dataVideo().map { it.data() }
                            .distinctUntilChanged(),
                        VideoContainerCombiner<Any, Any, Any, Triple<ContainerData, ItemState, List<CardItem>>>()
                    )
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            { triple ->
                                inflated.setItems(triple.third)
                                // Items come only from the combiner, so bindData here does not set
                                // them; they are set before the rest of the binding.
                                bindData(triple.first, triple.second)
                                inflated.executePendingBindings()
                            },
                            {
                                // Stream errors are only logged under the CynoTixSdk tag.
                                Logger.tag("CynoTixSdk").d("error = " + it.stackTraceToString())
                            }
                        )
                )
            }
    }


    private fun bindData(container: ContainerData, data: ItemState) {
        val binding = this.binding ?: return
        listener?.let {
            binding.setAdapter(
                AdapterState(
                    it,
                    data,
                    disposable,
                    container
                )
            )
        }

        binding.setTitle(container.content().title())
        binding.setExpanded(container.content().expanded())
        binding.setImageModel(
            container.content().image()
                .imageModel(container.content().imageKey(), R.drawable.placeholder)
        )
        binding.executePendingBindings()
    }

    /**
     * Casts its untyped inputs: t1 holds ContainerData and ItemState, t2 the playing Boolean, t3
     * the media id and extra as Strings; any other type throws ClassCastException.
     */
    class VideoContainerCombiner<T1 : Any, T2 : Any, T3 : Any, R : Any> : Function3<T1, T2, T3, R> {
        override fun apply(t1: T1, t2: T2, t3: T3): R {
            val mediaData = t3 as Pair<*, *>
            val isPlaying = t2 as Boolean
            val containerState = t1 as Pair<*, *>
            val mediaId = mediaData.first as String
            val mediaExtra = mediaData.second as String
            val containerData = containerState.first as ContainerData
            val itemState = containerState.second as ItemState

            // Only the first item matching the media id and extra is found, but later items
            // sharing its id are also selected below because comparison is by id.
            val playingItem = containerData.content().items().firstOrNull { it.matches(mediaId, mediaExtra) }
            // Only the item matching the current media is marked selected, and only while it is playing
            val mediaItems = containerData.content().items().map {
                // Fixed and static cards are returned untouched and never gain or lose selection.
                if (it is FixedCardItem || it is StaticCardItem) {
                    it
                } else {
                    // Example: items with ids 1 and 2, media matching item 2 and playing true
                    // gives 2 selected and 1 not; with playing false or an empty media id both are
                    // unselected.
                    val isItemPlaying = it.id() == playingItem?.id() && isPlaying && mediaId.isNotEmpty()
                    // Only PlayableCardItem and PlayableMediaItem are copied with the flag; other
                    // item types pass through.
                    when (it) {
                        is PlayableCardItem -> it.copy(isSelected = isItemPlaying)
                        is PlayableMediaItem -> it.copy(isSelected = isItemPlaying)
                        else -> it
                    }
                }
            }

            return Triple(
                containerData,
                itemState,
                mediaItems
            ) as R
        }
    }
}
