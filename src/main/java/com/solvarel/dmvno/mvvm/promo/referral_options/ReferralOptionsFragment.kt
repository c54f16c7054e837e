/*
 * Shows a vertical list of settings items and opens the screen chosen by the id of a tapped item.
 * The adapter sends clicks to the lazily created SettingsViewModel. Its two LiveData streams then
 * drive the fragment: the item list goes into the adapter, and each navigation event becomes a
 * Navigator call.
 */
package com.solvarel.dmvno.mvvm.promo.referral_options

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.dmvno.util.ChannelResolver
import app.settings.SettingsItem
import com.solvarel.izi.R
import com.solvarel.dmvno.util.ui.DividerItemDecoration
import com.solvarel.dmvno.event.Event
import com.solvarel.dmvno.navigation.Navigator
import com.solvarel.dmvno.accounts.adapter.SettingsAdapter
import com.solvarel.dmvno.settings.SettingsViewModel

class ReferralOptionsFragment : BaseFragment() {

    /**
     * Scoped to this fragment through ViewModelProvider(this), so the instance is kept across
     * configuration changes for as long as the fragment lives.
     */
    private val viewModel: SettingsViewModel by lazy {
        ViewModelProvider(this, SettingsViewModel.Factory(requireActivity().application, false)).get(SettingsViewModel::class.java)
    }

    private val adapter: SettingsAdapter by lazy {
        // Created on first use in onViewCreated; the click callback is bound straight to the view
        // model, so taps never pass through fragment code.
        SettingsAdapter(viewModel::onSettingsItemClicked)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_referral_options, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each step looks the RecyclerView up again; fixed size, layout manager and spacing
        // decoration are all set before the adapter is attached.
        requireView().findViewById<RecyclerView>(R.id.referralOptionsRecyclerView)
            .setHasFixedSize(true)
        requireView().findViewById<RecyclerView>(R.id.referralOptionsRecyclerView)
            .setLayoutManager(LinearLayoutManager(requireContext()))
        requireView().findViewById<RecyclerView>(R.id.referralOptionsRecyclerView)
            .addItemDecoration(DividerItemDecoration(fragmentContext()))
        requireView().findViewById<RecyclerView>(R.id.referralOptionsRecyclerView)
            .setAdapter(adapter)

        observeViewModel()
    }

    private fun observeViewModel() {
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
        // are added again when onViewCreated runs for a new view.
        viewModel.settingsItemsLiveData.observe(viewLifecycleOwner) { showSettingsItems(it) }
        viewModel.navigateToSettingsDataLiveData.observe(viewLifecycleOwner) { handleNavigation(it) }
    }

    private fun handleNavigation(resource: Event<*>) {
        // A null from consumeContent ends the method without navigating; otherwise the content is
        // cast to SettingsItem, and any other type throws ClassCastException.
        val settingsItem = (resource.consumeContent() ?: return) as SettingsItem

        navigateToSettings(settingsItem)
    }

    fun navigateToSettings(settingsItem: SettingsItem) {
        // The item id is used both as the navigation target and as the key passed to
        // ChannelResolver; the target gets an empty Bundle as arguments.
        Navigator.navigate(
            requireActivity(), settingsItem.id,
            ChannelResolver.resolve(requireContext(), settingsItem.id), Bundle()
        )
    }

    fun showSettingsItems(settingsItems: List<SettingsItem>) {
        adapter.setItems(settingsItems)
    }

    companion object {

        /**
         * The bundle, which may be null, becomes the arguments unchanged; callers receive it typed
         * only as BaseFragment.
         */
        fun newInstance(bundle: Bundle?): BaseFragment {
            val fragment = ReferralOptionsFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
