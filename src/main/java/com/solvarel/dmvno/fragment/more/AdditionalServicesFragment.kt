/*
 * Shows additional-service settings and routes each tap by the item's id. The items come from
 * SettingsItems.getRoamingSettings for the sign-up flag found in the arguments. Tapping "INTER" or
 * "ROAMING" shows a progress view and asks the view model to check countries. The
 * countriesResponse observer then hides the progress and, on non-null data, moves to the roaming
 * countries screen with a TYPE argument and title that depend on the tapped id.
 * "FAMILY_DESCRIPTION" uses the view model's family-group transfer, and any other id opens a
 * process activity keyed and titled by that id.
 */
package com.solvarel.dmvno.fragment.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solvarel.dmvno.adapter.SettingsAdapter4
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.dmvno.model.settings.SettingsData
import com.solvarel.dmvno.util.ScreenTitles
import com.solvarel.dmvno.util.SettingsItems
import com.solvarel.dmvno.util.navigation.IntentNavigator
import com.solvarel.dmvno.util.ui.DividerItemDecoration
import com.solvarel.dmvno.viewmodel.settings.AdditionalServicesViewModel
import com.solvarel.izi.R

class AdditionalServicesFragment : BaseFragment() {

    private lateinit var settingsView: RecyclerView
    /**
     * Built once in onCreateView and read by adapter position in the click handler. The adapter is
     * given this same list so that positions match.
     */
    private var settingsList : List<SettingsData> = ArrayList()
    private lateinit var adapter: SettingsAdapter4
    private lateinit var progress: View

    private lateinit var viewModel: AdditionalServicesViewModel

    /**
     * Read from the "SIGN_UP" argument. arguments!! means view creation throws unless the fragment
     * was given a non-null bundle.
     */
    private var isSignUp: Boolean = false

    /**
     * Records which of "INTER" or "ROAMING" started the country check, because the response
     * observer has no id of its own. Any other value, including null, takes the roaming branch.
     */
    private var settingsType: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_additional_services, container, false)
        viewModel = ViewModelProvider(this).get(AdditionalServicesViewModel::class.java)
        isSignUp = arguments!!.getBoolean("SIGN_UP")
        // Must be filled before bindSettings, which hands this list to the adapter.
        settingsList = SettingsItems.getRoamingSettings(baseContext, isSignUp)
        bindViews(view)
        bindSettings(view)
        // The observer is registered after progress and the adapter are bound. It is
        // lifecycle-aware, so a response is delivered only once the view is started.
        bindViewModel()
        return view
    }

    private fun bindSettings(view: View) {
        settingsView = view.findViewById<View>(R.id.settings_view) as RecyclerView
        settingsView.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(baseContext)
        settingsView.layoutManager = layoutManager
        settingsView.addItemDecoration(DividerItemDecoration(baseContext))
        adapter = SettingsAdapter4(settingsList, object : SettingsAdapter4.SettingsChooseListener {
            override fun onChooseItem(view: View, position: Int) {
                // args carries the tapped id under "ID" and is used only in the process-activity
                // branch.
                val args = Bundle()
                val id = settingsList[position].id
                args.putString("ID", settingsList[position].id)
                if(settingsList[position].id == "INTER" || settingsList[position].id == "ROAMING")  {
                    progress.visibility = View.VISIBLE
                    // Set before the request so the observer can tell the two ids apart when the
                    // response arrives.
                    settingsType = settingsList[position].id
                    viewModel.checkCountries(this@AdditionalServicesFragment.view, null)
                } else {
                    if (settingsList[position].id == "FAMILY_DESCRIPTION") {
                        viewModel.transferToFamilyGroup(baseContext)
                    } else {
                        IntentNavigator.openProcessActivity(
                            baseContext,
                            id,
                            ScreenTitles.getTitleByKey(baseContext, id),
                            args
                        )
                    }
                }
            }
        })
        adapter.notifyDataSetChanged()
        settingsView.adapter = adapter
    }

    private fun bindViews(view: View) {
        progress = view.findViewById(R.id.progress)
    }

    private fun bindViewModel() {
        viewModel.countriesResponse.observe(viewLifecycleOwner, Observer {
            // Hidden for every emission, including null, so a null response stops the spinner
            // without navigating.
            progress.visibility = View.GONE
            it?.let {
                val args = Bundle()
                // Tapping "INTER" sends TYPE "INTER" and the inter_communication string as the
                // title. Tapping "ROAMING" sends TYPE "ROAMING" and the title ScreenTitles gives
                // for "ROAMING_COUNTRIES". Both go to "ROAMING_COUNTRIES" with the same isSignUp
                // flag.
                if (settingsType == "INTER") {
                    args.putString("TYPE", "INTER")
                    viewModel.transferToNext(
                        parentFragmentManager,
                        baseContext,
                        isSignUp,
                        "ROAMING_COUNTRIES",
                        getString(R.string.inter_communication),
                        args
                    )
                } else {
                    args.putString("TYPE", "ROAMING")
                    viewModel.transferToNext(
                        parentFragmentManager,
                        baseContext,
                        isSignUp,
                        "ROAMING_COUNTRIES",
                        ScreenTitles.getTitleByKey(baseContext, "ROAMING_COUNTRIES"),
                        args
                    )
                }
            }
        })
    }

    companion object Instance {

        /**
         * The bundle becomes the fragment's arguments. onCreateView dereferences it, so it must be
         * non-null, and its "SIGN_UP" flag selects the settings shown.
         */
        fun getInstance(bundle: Bundle?): AdditionalServicesFragment {
            val fragment = AdditionalServicesFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

}
