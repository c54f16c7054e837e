/*
 * Shows the number management settings as a list and turns view model events into screen launches
 * through IntentNavigator. The fragment inflates the layout, sets up the toolbar and RecyclerView,
 * then observes four LiveData streams. Item taps go from the adapter to the view model. The view
 * model either sends the tap back as a one-shot click event, which opens the screen named by the
 * item id, or looks up the SIM replacement order, whose answer picks the SIM replacement screen.
 */
package com.solvarel.dmvno.settings.numbermanagement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solvarel.dmvno.ViewIds
import com.solvarel.dmvno.accounts.adapter.SettingsAdapter
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.dmvno.util.ScreenTitles
import com.solvarel.dmvno.util.navigation.IntentNavigator
import com.solvarel.dmvno.util.ui.DividerItemDecoration
import com.solvarel.dmvno.viewmodel.BaseViewModel
import app.settings.SettingsItem
import com.solvarel.izi.R

class NumberManagementFragment : BaseFragment(), NumberManagementView {

    /**
     * Scoped to this fragment, so the same instance, and its single settings fetch, survives
     * configuration changes.
     */
    private val numberViewModel by lazy {
        ViewModelProvider(this).get(NumberManagementViewModel::class.java)
    }

    /**
     * Taps go to the view model rather than being handled here, and creating the adapter also
     * creates the view model.
     */
    private val adapter by lazy {
        SettingsAdapter(numberViewModel::onSettingsItemClicked)
    }

    companion object Factory {
        /**
         * A null bundle leaves the fragment with no arguments.
         */
        fun newInstance(bundle: Bundle?): BaseFragment {
            val fragment = NumberManagementFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getViewModel(): BaseViewModel = numberViewModel

    /**
     * Hides the activity's action bar because the layout has its own toolbar, and that toolbar's
     * back arrow passes back handling to the activity.
     */
    private fun bindViews() {
        (activity as? AppCompatActivity)?.supportActionBar?.hide()

        view!!.findViewById<Toolbar>(ViewIds.toolbar).setNavigationOnClickListener { activity?.onBackPressed() }

        with(view!!.findViewById<RecyclerView>(ViewIds.rvSettings)) {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@NumberManagementFragment.context)
            addItemDecoration(DividerItemDecoration(baseContext))
            adapter = this@NumberManagementFragment.adapter
        }
    }

    private fun bindViewModel() {
        // This is a plain list rather than an Event, so a recreated view gets the latest items
        // again and refills the list.
        numberViewModel.settingsItemsEvents.observe(viewLifecycleOwner, Observer {
            setSettingsItems(it!!)
        })

        // Each event is consumed once, so a view recreated after rotation does not reopen the last
        // screen.
        numberViewModel.settingsItemClickEvents.observe(viewLifecycleOwner, Observer { event ->
            event.getContentIfNotHandled()?.let {
                onSettingsItemClicked(it)
            }
        })

        numberViewModel.replaceSimEvents.observe(viewLifecycleOwner, Observer { event ->
            if (event != null && event.getContentIfNotHandled() != null) {
                // Reached for any unconsumed event, whether its Boolean is true or false, and
                // always opens activation chat.
                val bundle = Bundle()
                bundle.putBoolean("IS_ACTIVATION", true)
                IntentNavigator.openProcessActivity(baseContext,
                    "CHAT",
                    ScreenTitles.getTitleByKey(baseContext, "CHAT"),
                    bundle)
            }
        })

        // An order with a status opens that status's screen; a null order falls through to
        // activation chat. The answer (null order included) is taken once, like the item clicks.
        numberViewModel.simReplaceStatusEvents.observe(viewLifecycleOwner, Observer { event ->
            val data = (event.getContentIfNotHandled() ?: return@Observer).single()
            // data comes from single(), which succeeds because the view model always sends a
            // one-element list; that element is null when there is no order.
            if (data != null) {
                val key = data.username
                val bundle = Bundle()
                bundle.putString("SIM_REPLACE_CASE", "RECEIVER")
                // The order's username field names the stage. CONTACT_INFO, SIM_CANCELED and
                // DELIVERY_STATUS open their own screen with the receiver case, and any other
                // value opens the pre-SIM intro with its header and description texts.
                when (key) {
                    "CONTACT_INFO", "SIM_CANCELED", "DELIVERY_STATUS" -> {
                        IntentNavigator.openProcessActivity(baseContext,
                            key,
                            ScreenTitles.getTitleByKey(baseContext, key),
                            bundle)
                    }
                    else -> {
                        bundle.putString("HEADER", getString(R.string.start_replacing_sim))
                        bundle.putString("DESCRIPTION", getString(R.string.start_replacing_sim_desc))
                        IntentNavigator.openProcessActivity(baseContext,
                            "PRE_SIM",
                            ScreenTitles.getTitleByKey(baseContext, "PRE_SIM"),
                            bundle)
                    }
                }
            } else {
                val bundle = Bundle()
                bundle.putBoolean("IS_ACTIVATION", true)
                IntentNavigator.openProcessActivity(baseContext,
                    "CHAT",
                    ScreenTitles.getTitleByKey(baseContext, "CHAT"),
                    bundle)
            }
        })
    }

    // region Fragment's lifecycle

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_number_management, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are bound before observers attach, so the RecyclerView has its adapter when items
        // arrive. The observers use viewLifecycleOwner and are dropped with the view, so binding
        // again does not stack them.
        bindViews()
        bindViewModel()
    }

    // endregion

    // region Content

    fun setSettingsItems(settingsItems: List<SettingsItem>) {
        adapter.setItems(settingsItems)
    }

    /**
     * Opens the screen keyed by the item's id with an empty bundle. REPLACE_SIM_CARD never reaches
     * here, because the view model routes it to the order lookup.
     */
    fun onSettingsItemClicked(settingsItem: SettingsItem) {
        val bundle = Bundle()
        IntentNavigator.openProcessActivity(
            context,
            settingsItem.id,
            ScreenTitles.getTitleByKey(context, settingsItem.id),
            bundle
        )
    }

    // endregion
}
