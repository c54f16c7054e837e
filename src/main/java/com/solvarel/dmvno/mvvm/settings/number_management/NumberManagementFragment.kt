/*
 * Shows the number-management settings screen, a list of settings items fed by
 * NumberManagementViewModel, and turns the view model's events into Navigator calls. onViewCreated
 * sets up the toolbar and list first, then subscribes to four LiveData streams tied to the view
 * lifecycle. Clicks on list rows go from the adapter to the view model, which answers through
 * navigateToSettingsDataLiveData. Chat and SIM-replacement events become navigation calls with a
 * Bundle of flags. The view model and adapter are each created lazily once per fragment instance
 * and shared by both setup steps.
 */
package com.solvarel.dmvno.mvvm.settings.number_management

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solvarel.dmvno.settings.numbermanagement.NumberManagementViewModel
import com.solvarel.dmvno.viewmodel.BaseViewModel
import com.solvarel.dmvno_domain.entities.settings.SettingsItem
import com.solvarel.izi.R
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.dmvno.util.ChannelResolver
import com.solvarel.dmvno.navigation.Navigator
import com.solvarel.dmvno.util.ui.DividerItemDecoration
import me.SettingsItemsAdapter
import com.solvarel.dmvno.event.Event
import kj.EsimStatus

class NumberManagementFragment : BaseFragment() {
    /**
     * Lazy, so the ViewModelProvider lookup runs on first use after the fragment is attached; it
     * is scoped to this fragment.
     */
    private val viewModelLazy: NumberManagementViewModel by lazy {
        ViewModelProvider(this).get(NumberManagementViewModel::class.java)
    }

    /**
     * The bound reference means a click on any row calls the view model's onSettingsItemClicked
     * with that item; creating the adapter also creates the view model.
     */
    private val settingsAdapterLazy by lazy {
        SettingsItemsAdapter(viewModel::onSettingsItemClicked)
    }

    private val settingsAdapter: SettingsItemsAdapter
        get() = settingsAdapterLazy

    private val viewModel: NumberManagementViewModel
        get() = viewModelLazy

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_number_management, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views come first because an observer can deliver a held value at once, and
        // onSettingsItemsChanged needs the adapter already attached to the RecyclerView.
        setupViews()
        observeLiveData()
    }

    private fun observeLiveData() {
        with(viewModel) {
            // Using viewLifecycleOwner stops these observers when the view is destroyed, so a
            // recreated view does not collect duplicate observers.
            settingsItemsLiveData.observe(viewLifecycleOwner) {
                onSettingsItemsChanged(it)
            }
            navigateToSettingsDataLiveData.observe(viewLifecycleOwner) {
                onNavigateToSettingsData(it)
            }
            activationChatEvent.observe(viewLifecycleOwner) {
                onActivationChatEvent(it)
            }
            simReplaceEvent.observe(viewLifecycleOwner) {
                onSimReplaceEvent(it)
            }
        }
    }

    fun onSettingsItemsChanged(settingsItems: List<SettingsItem>) {
        settingsAdapter.submit(settingsItems)
    }

    /**
     * The item's id serves both as the destination key and as the input to ChannelResolver, and
     * the Bundle is empty.
     */
    fun openSettingsItem(settingsItem: SettingsItem) {
        Navigator.navigate(
            context,
            settingsItem.id,
            ChannelResolver.resolve(context, settingsItem.id),
            Bundle()
        )
    }

    private fun onNavigateToSettingsData(event: Event<SettingsItem>) {
        // A null from contentIfNotHandled leaves the screen where it is.
        val settingsItem = event.contentIfNotHandled
        if (settingsItem != null) {
            openSettingsItem(settingsItem)
        }
    }

    private fun onActivationChatEvent(event: Event<Boolean>?) {
        // The Boolean's value is never read; any non-null content opens the chat with
        // IS_ACTIVATION set to true.
        event?.contentIfNotHandled?.let {
            val bundle = Bundle().apply {
                putBoolean("IS_ACTIVATION", true)
            }
            Navigator.navigate(
                requireContext(),
                "CHAT",
                ChannelResolver.resolve(
                    requireContext(),
                    "CHAT"
                ),
                bundle
            )
        }
    }

    private fun onSimReplaceEvent(data: EsimStatus?) {
        // Every branch with non-null data gets SIM_REPLACE_CASE set to RECEIVER. For example,
        // action "SIM_CANCELED" navigates to SIM_CANCELED, while a null or unknown action falls
        // through to PRE_SIM.
        val action = data?.action
        if (data != null) {
            val bundle = Bundle().apply {
                putString("SIM_REPLACE_CASE", "RECEIVER")
            }
            when (action) {
                "CONTACT_INFO", "DELIVERY_STATUS" -> {
                    // The two status actions use navigateTo rather than navigate, passing the
                    // action string as the destination.
                    Navigator.navigateTo(
                        requireContext(),
                        action,
                        ChannelResolver.resolve(
                            requireContext(),
                            action
                        ), bundle
                    )
                }
                "SIM_CANCELED" -> {
                    Navigator.navigate(
                        requireContext(),
                        action,
                        ChannelResolver.resolve(requireContext(), action),
                        bundle
                    )
                }
                else -> {
                    // Start replacing SIM as initial.
                    bundle.putString("HEADER", getString(R.string.start_replacing_sim))
                    bundle.putString("DESCRIPTION", getString(R.string.start_replacing_sim_desc))
                    // HEADER and DESCRIPTION carry localized texts for the PRE_SIM screen,
                    // alongside the RECEIVER case.
                    Navigator.navigate(
                        requireContext(),
                        "PRE_SIM",
                        ChannelResolver.resolve(requireContext(), "PRE_SIM"), bundle
                    )
                }
            }

        } else {
            // With no status at all, this opens the chat with the same destination and flag as
            // onActivationChatEvent.
            val bundle = Bundle().apply {
                putBoolean("IS_ACTIVATION", true)
            }
            Navigator.navigate(
                requireContext(),
                "CHAT",
                ChannelResolver.resolve(requireContext(), "CHAT"), bundle
            )
        }

    }

    private fun setupViews() {
        (activity as? AppCompatActivity)?.let {
            // The activity's action bar is hidden because the layout's own Toolbar takes its
            // place.
            it.supportActionBar?.hide()
        }
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            onToolbarNavigationClick(it)
        }
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.apply {
            // Tells RecyclerView that changes to its items do not change its own size, so it can
            // skip a full relayout.
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            val decoration = DividerItemDecoration(requireContext())
            addItemDecoration(decoration)
            adapter = settingsAdapter
        }
    }

    private fun onToolbarNavigationClick(view: View) {
        // The toolbar's navigation icon acts like the system back press.
        activity?.onBackPressed()
    }

    /**
     * BaseFragment receives the same lazily created view model used by the observers.
     */
    override fun getViewModel(): BaseViewModel = viewModel

    companion object Factory {
        /**
         * Creates a new instance of [NumberManagementFragment] setting an [arg] Bundle to it.
         *
         * @param arg Bundle to be set as fragment's arguments.
         * @return New instance of [NumberManagementFragment].
         */
        fun newInstance(arg: Bundle?): BaseFragment {
            // When arg is null, the fragment has no arguments.
            return NumberManagementFragment()
                .apply { arguments = arg }
        }
    }
}
