/*
 * Shows hub service bubbles in a three-column vertical grid and opens the screen for a tapped
 * bubble. Callers push items through showCategories, which also applies the optional "PAGE"
 * argument through the adapter. A Yo bubble opens its category directly. An IZI bubble with a
 * deeplink is resolved through a callback to a fragment id, and an argument bundle is built for
 * that id. Other bubble types, a null deeplink or a null id do nothing.
 */
package com.solvarel.dmvno.mvvm.hub

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.solvarel.dmvno.databinding.FragmentHubCategoriesBinding
import com.solvarel.dmvno.model.getLocal
import com.solvarel.dmvno_domain.entities.hub.HubBubbleService
import com.solvarel.izi.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.solvarel.dmvno.deeplink.DeeplinkResolver
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.dmvno.util.ChannelResolver
import com.solvarel.dmvno.navigation.Navigator

class HubCategoryFragment : BaseFragment(R.layout.fragment_hub_categories) {
    companion object Factory {

        fun create(arguments: Bundle? = null): HubCategoryFragment {
            val fragment = HubCategoryFragment()
            fragment.arguments = arguments
            return fragment
        }

    }
    private val binding by viewBinding<FragmentHubCategoriesBinding>()

    private val viewModel by viewModel<HubCategoryViewModel>()

    /**
     * One adapter is kept for the life of the fragment and attached again to each new RecyclerView
     * in onViewCreated.
     */
    private val adapter by lazy { HubBubblesAdapter(::onServiceClick) }

    private fun onServiceClick(serviceBubble: HubBubbleService) {
        // Smart casts expose the subtype fields. A bubble that is neither subtype falls through
        // with no action.
        if (serviceBubble is HubBubbleService.HubYoBubble) {
            val yoCategory = serviceBubble.yoCategorySdk
            val yoConnectParams = Bundle().apply {
                putSerializable("EXTRA_CATEGORY", yoCategory)
            }

            Navigator.openYoCategory(context, yoCategory)
        } else if (serviceBubble is HubBubbleService.HubIZIBubble) {
            val deeplink = serviceBubble.extraService.deeplink
            // A bubble without a deeplink ignores the tap.
            if(deeplink != null) {
                DeeplinkResolver.resolve(deeplink) { fragmentId ->

                    if (fragmentId != null) {
                        val argument = Bundle()
                        // Roaming gets fixed arguments with no bubble data: SIGN_UP false and TYPE
                        // "INTER".
                        if("ROAMING_COUNTRIES" == fragmentId){
                            argument.putBoolean("SIGN_UP", false)
                            argument.putString("TYPE", "INTER")
                        }
                        else {
                            // Each ?. chain gives null when its field is null, so missing image,
                            // badge, title or description go into the bundle as null strings.
                            val imageUrl = serviceBubble.extraService.image?.imageUrl
                            val badgeValue = serviceBubble.extraService.badgeValue?.getLocal()
                            val serviceConnected = serviceBubble.extraService.isConnected
                            val serviceName = serviceBubble.extraService.title?.getLocal()
                            val serviceDescription = serviceBubble.extraService.description?.getLocal()
                            // ID holds the service's type, not the resolved fragment id.
                            argument.putString("ID", serviceBubble.extraService.type)
                            argument.putString("MAIN_IMAGE",imageUrl)
                            argument.putString("BADGE_VALUE",badgeValue)
                            argument.putString("NAME",serviceName)
                            argument.putString("DESCRIPTION",serviceDescription)
                            argument.putBoolean("IS_CONNECTED",serviceConnected)
                            argument.putBoolean("SIGN_UP", false)
                            argument.putString("TYPE", "service")
                        }

                        // The resolved id is used both as the screen key and as the key for
                        // ChannelResolver.
                        Navigator.openScreen(context, fragmentId,
                        ChannelResolver.resolve(context,fragmentId), argument)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        binding.root.requestLayout()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.servicesRecyclerView.adapter = adapter
        // Three columns, vertical, not reversed.
        binding.servicesRecyclerView.layoutManager = GridLayoutManager(context, 3, LinearLayoutManager.VERTICAL, false)
    }

    override fun onDestroyView() {
        binding.servicesRecyclerView.adapter = null
        super.onDestroyView()
    }

    fun scrollToPage(page: String){
        // The page string goes to the adapter unchanged.
        adapter.selectPage(page)
    }

    fun showCategories(categories:List<HubBubbleService>) {
        // selectPage runs after setItems, so page selection sees the new list. Every call
        // reapplies the "PAGE" argument, and with no arguments or no "PAGE" key nothing is
        // selected.
        adapter.setItems(categories)
        arguments?.getString("PAGE")?.let{scrollToPage(it)}
    }
}
