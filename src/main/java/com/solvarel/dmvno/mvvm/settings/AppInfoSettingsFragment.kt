/*
 * Shows the app's about screen. It displays a version line and a list of about items from the view
 * model in a list that does not scroll by itself. Tapping an item turns that item's file-name
 * pattern into a URL and opens it. The adapter is created on its first use in onViewCreated, and
 * its click callback is bound to onItemClicked.
 */
package com.solvarel.dmvno.mvvm.settings

import android.os.Bundle
import android.view.View

import com.solvarel.dmvno.DMVNOApp
import com.solvarel.dmvno.databinding.FragmentSettingsAboutInfoBinding
import com.solvarel.dmvno.util.FragmentViewBindingDelegate
import com.solvarel.dmvno.util.ui.NotScrollableLayoutManager
import com.solvarel.dmvno_domain.entities.settings.AboutAppItem
import com.solvarel.izi.R

import com.solvarel.dmvno.adapter.AboutAppAdapter
import com.solvarel.dmvno.util.ConfigUtils
import com.solvarel.dmvno.util.ui.DividerItemDecoration
import com.solvarel.dmvno.viewmodel.AppInfoViewModel

import com.solvarel.dmvno.fragment.base.BaseFragment

import org.koin.androidx.viewmodel.ext.android.viewModel

class AppInfoSettingsFragment : BaseFragment(R.layout.fragment_settings_about_info) {

    private val binding by FragmentViewBindingDelegate(FragmentSettingsAboutInfoBinding::class.java, this)

    private val viewModel: AppInfoViewModel by viewModel()

    companion object Factory {
        fun create() = AppInfoSettingsFragment()
    }

    // The item's file name is a format pattern that receives a context-dependent argument
    private fun onItemClicked(item: AboutAppItem) {
        // String.format throws MissingFormatArgumentException if the pattern has more than one
        // specifier, because only one argument is supplied; extra arguments beyond the specifiers
        // are ignored.
        val url = String.format(item.fileName, ConfigUtils.getFileNameArgument(requireContext()))
        DMVNOApp.openUrl(requireContext(), url)
    }

    /**
     * The adapter is lazy on the fragment rather than the view, so the same adapter instance is
     * reused if the view is destroyed and created again.
     */
    private val adapter by lazy {
        AboutAppAdapter(::onItemClicked)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val version = getString(R.string.profile_settings_about_info_version, "1.4.3.3.251")
        binding.versionText.text = version

        // setHasFixedSize tells RecyclerView that changes to the adapter's content do not change
        // its own size, so layout is not redone for item updates.
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = NotScrollableLayoutManager(context)
        binding.recyclerView.addItemDecoration(DividerItemDecoration(getFragmentContext()))
        binding.recyclerView.adapter = adapter

        // The items are fetched synchronously and replaced on every view creation, not observed,
        // so later changes in the view model are not reflected.
        val infoItems = viewModel.getAboutItems()
        adapter.setItems(infoItems)
    }
}
