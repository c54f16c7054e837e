/*
 * Shows a Wi-Fi options screen with two parts: a list of settings rows and an auto-connect switch.
 * The list comes from SettingsItems, which gets a flag that says whether the screen is part of
 * sign-up, and each tapped row is routed by its id to a view model navigation call. The switch
 * stores its state in SharedPrefs under "AUTO_WIFI_ENABLED" and stops WifiScanService when turned
 * off. onCreateView must fill settingsList before bindSettings, because both the adapter and its
 * click handler read that list.
 */
package com.solvarel.dmvno.fragment.more

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.Switch
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.mivodor.sdk.wifi.scan.WifiScanService
import com.solvarel.dmvno.adapter.SettingsAdapter4
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.dmvno.model.settings.SettingsData
import com.solvarel.dmvno.util.SettingsItems
import com.solvarel.dmvno.util.SharedPrefs
import com.solvarel.dmvno.util.ui.DividerItemDecoration
import com.solvarel.dmvno.util.ui.NotScrollableLayoutManager
import com.solvarel.dmvno.viewmodel.wifi.WifiOptionsViewModel
import com.solvarel.izi.R

class WifiOptionsFragment: BaseFragment() {

    companion object Instance {
        /**
         * The bundle becomes the fragment's arguments, and onCreateView later reads "SIGN_UP" from
         * it with !!, so a null bundle only fails when the view is created.
         */
        fun getInstance(bundle: Bundle?): WifiOptionsFragment {
            val instance = WifiOptionsFragment()
            instance.arguments = bundle
            return instance
        }
    }

    private lateinit var viewModel: WifiOptionsViewModel
    private var isSignUp =  false
    /**
     * This starts empty and is replaced in onCreateView; the click handler indexes this same
     * reference.
     */
    private var settingsList: List<SettingsData> = ArrayList()
    private lateinit var settingsView: RecyclerView
    private lateinit var adapter: SettingsAdapter4
    private lateinit var autoConnectSwitch: Switch
    private lateinit var progress: View

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val layout = inflater.inflate(R.layout.fragment_wifi_options, container, false)
        viewModel = ViewModelProvider(this).get(WifiOptionsViewModel::class.java)
        // A null arguments bundle throws here, while a bundle without "SIGN_UP" yields false and
        // gives the non-sign-up settings list.
        isSignUp = arguments!!.getBoolean("SIGN_UP")
        // This has to run before bindSettings, or the adapter would be built from the empty
        // default list.
        settingsList = SettingsItems.getWifiSettings(baseContext, isSignUp)
        bindViews(layout)
        bindSettings(layout)
        bindAutoConnect(layout)
        bindViewModel()
        return layout
    }

    private fun bindViewModel() {

    }

    private fun bindViews(layout: View) {
        progress = layout.findViewById(R.id.progress)
    }

    private fun bindSettings(layout: View) {
        settingsView = layout.findViewById(R.id.settings_view)
        settingsView.setHasFixedSize(true)
        settingsView.layoutManager = NotScrollableLayoutManager(baseContext)
        settingsView.addItemDecoration(DividerItemDecoration(baseContext))
        adapter = SettingsAdapter4(settingsList, object: SettingsAdapter4.SettingsChooseListener{
            // An id that matches none of the three branches falls through the when and does
            // nothing.
            override fun onChooseItem(view: View, position: Int) {
                // The position indexes settingsList, the same list handed to the adapter.
                when(settingsList[position].id) {
                    "WIFI_MAP" -> viewModel.transferToMap(baseContext)
                    "WIFI_SPOTS" -> viewModel.transferToSpots(baseContext)
                    "MORE" -> viewModel.transferToDescription(baseContext)
                }
            }
        })
        settingsView.adapter = adapter
    }

    private fun bindAutoConnect(layout: View) {
        autoConnectSwitch = layout.findViewById(R.id.auto_switch)
        val enabled = SharedPrefs.getBoolean(baseContext, "AUTO_WIFI_ENABLED")
        // The stored state is applied before the listener is attached, so restoring it neither
        // writes the preference back nor stops the service.
        autoConnectSwitch.isChecked = enabled

        autoConnectSwitch.setOnCheckedChangeListener (object: CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                if(isChecked) {
                    // Turning the switch on only stores the flag; nothing in this fragment starts
                    // the scan service.
                    SharedPrefs.setBoolean(baseContext, "AUTO_WIFI_ENABLED", true)
                } else {
                    // Turning auto-connect off also stops the running Wi-Fi scan service
                    activity?.stopService(Intent(baseContext, WifiScanService::class.java))
                    SharedPrefs.setBoolean(baseContext, "AUTO_WIFI_ENABLED", false)
                }

            }

        })
    }
}
