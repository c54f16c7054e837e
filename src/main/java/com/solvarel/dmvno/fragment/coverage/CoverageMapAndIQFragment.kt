/*
 * Shows a list of settings items that come from a view model scoped to this fragment, and opens
 * the screen for whichever item the view model reports. A tap on a row goes through the adapter to
 * the view model's click handler. The view model answers with an event on a second LiveData, and
 * the fragment unwraps that event and hands the item's id to the navigator. The RecyclerView is
 * set up in onViewCreated before the observers are registered, so the adapter is attached when the
 * first list arrives.
 */
package com.solvarel.dmvno.fragment.coverage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solvarel.dmvno.viewmodel.BaseViewModel
import com.solvarel.dmvno.viewmodel.coverage.CoverageMapAndIQViewModel
import com.solvarel.dmvno_domain.entities.settings.SettingsItem
import com.solvarel.izi.R
import com.solvarel.dmvno.adapters.SettingsItemsAdapter
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.dmvno.util.ChannelResolver
import com.solvarel.dmvno.navigation.Navigator
import com.solvarel.dmvno.util.ui.DividerItemDecoration

class CoverageMapAndIQFragment : BaseFragment() {

    companion object Factory {
        /**
         * The given bundle becomes the fragment's arguments unchanged, and a null bundle leaves
         * the fragment with no arguments.
         */
        fun newInstance(bundle: Bundle?): BaseFragment {
            return CoverageMapAndIQFragment()
                .apply {
                    arguments = bundle
                }
        }
    }

    private fun observeLiveData() {
        // Both observers use viewLifecycleOwner, so they are dropped when the view is destroyed
        // and added again on the next onViewCreated.
        viewModel.settingsItemsLiveData.observe(viewLifecycleOwner, ::onSettingsItemsChanged)
        viewModel.navigateToSettingsDataLiveData.observe(viewLifecycleOwner) {
            // consumeContent can return null, and in that case no settings screen is opened.
            it.consumeContent()?.let { settingsItem -> openSettings(settingsItem) }
        }
    }

    /**
     * ViewModelProvider(this) ties the view model to this fragment, so the same instance outlives
     * a view recreation.
     */
    private val viewModel: CoverageMapAndIQViewModel by lazy {
        ViewModelProvider(this).get(CoverageMapAndIQViewModel::class.java)
    }

    override fun getBaseViewModel(): BaseViewModel = viewModel

    fun openSettings(settingsItem: SettingsItem) {
        // The channel is resolved from the same item id that is passed as the destination, and an
        // empty Bundle is always sent.
        Navigator.navigate(context, settingsItem.id, ChannelResolver.resolve(context, settingsItem.id), Bundle())
    }

    fun onSettingsItemsChanged(settingsItems: List<SettingsItem>) {
        adapter.setItems(settingsItems)
    }

    /**
     * Building the adapter also builds the view model, because the click callback is a reference
     * bound to viewModel.
     */
    private val adapter: SettingsItemsAdapter by lazy {
        SettingsItemsAdapter(viewModel::onSettingsItemClicked)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_coverage_map_iq, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? AppCompatActivity)?.supportActionBar?.hide()

        view.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            activity?.onBackPressed()
        }

        with(view.findViewById<RecyclerView>(R.id.rvMapAndInternet)) {
            this.setHasFixedSize(true)
            this.layoutManager = LinearLayoutManager(context)
            this.addItemDecoration(DividerItemDecoration(baseContext))
            this.adapter = this@CoverageMapAndIQFragment.adapter
        }

        observeLiveData()
    }
}
