/*
 * Renders a video module whose item list follows the player. The constructor hands the container
 * state, a playing flag from yoPlayerManager's video state and the current video data to ju.o_2.i
 * with VideoContainerCombiner, which yields container, item state and items marked as playing.
 * Each result sets the items, then runs bindData, and the subscription is kept in
 * serialDisposableState.
 */
package com.cynotix.screens.basemodules.modulesview.videos

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.cynotix.screens.basemodules.modulesview.ModuleView
import com.cynotix.sdk.databinding.ViewModuleVideoBinding
import cp.ContainerData
import cp.ItemState
import cp.imageModel
import dp.CardItem
import dp.FixedCardItem
import dp.PlayableCardItem
import dp.PlayableMediaItem
import dp.StaticCardItem
import es.AdapterState
import ft.PlaybackState
import ys.Defaults
import ys.LayoutIds
import yo.Logger

class VideoModuleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ModuleView(context, attrs, defStyleAttr) {

    private val binding: ViewModuleVideoBinding?

    init {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate<ViewModuleVideoBinding>(inflater, LayoutIds.view_module_video, this, true)
            ?.also { inflated ->
                inflated.setClickAction {
                    containerData.f()?.let { listener?.onAction(it) }
                }

                inflated.setScrollListener(viewPool)

                serialDisposableState.add(
                    ju.o_2.i(
                        obsContainerState,
                        yoPlayerManager.stateVideo().f0 { it.playbackState() == PlaybackState.PLAYING }
                            .w(),
                        yoPlayerManager.dataVideo().f0 { it.data() }
                            .w(),
                        VideoContainerCombiner<Any, Any, Any, vv.p_2<ContainerData, ItemState, List<CardItem>>>()
                    )
                        .h0(lu.b_2.c())
                        .v0(
                            { triple ->
                                inflated.setItems(triple.c())
                                // Items come only from the combiner, so bindData here does not set
                                // them; they are set before the rest of the binding.
                                bindData(triple.a(), triple.b())
                                inflated.r()
                            },
                            {
                                // Stream errors are only logged under the CynoTixSdk tag.
                                Logger.tag("CynoTixSdk").d("error = " + vv.a_2.b(it))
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
                .imageModel(container.content().imageKey(), Defaults.PLACEHOLDER)
        )
        binding.r()
    }

    /**
     * Casts its untyped inputs: t1 holds ContainerData and ItemState, t2 the playing Boolean, t3
     * the media id and extra as Strings; any other type throws ClassCastException.
     */
    class VideoContainerCombiner<T1, T2, T3, R> : ou.g_2<T1, T2, T3, R> {
        override fun a(t1: T1, t2: T2, t3: T3): R {
            val mediaData = t3 as vv.j_2<*, *>
            val isPlaying = t2 as Boolean
            val containerState = t1 as vv.j_2<*, *>
            val mediaId = mediaData.a() as String
            val mediaExtra = mediaData.b() as String
            val containerData = containerState.a() as ContainerData
            val itemState = containerState.b() as ItemState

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

            return vv.p_2(
                containerData,
                itemState,
                mediaItems
            ) as R
        }
    }
}
