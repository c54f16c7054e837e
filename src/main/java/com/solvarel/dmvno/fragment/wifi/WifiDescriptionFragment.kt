/*
 * Shows a Wi-Fi description screen with a back arrow, a read-more link and a next button.
 * onCreateView inflates the layout and wires the three listeners on the new view, and onResume
 * hides the host's action bar each time the screen returns. Read-more opens a custom tab, and next
 * starts a process activity for the Wi-Fi options step.
 */
package com.solvarel.dmvno.fragment.wifi

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.solvarel.dmvno.DMVNOApp
import com.solvarel.dmvno.data.config.ConfigProvider
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.dmvno.util.ScreenTitles
import com.solvarel.dmvno.util.navigation.IntentNavigator
import com.solvarel.izi.R

class WifiDescriptionFragment : BaseFragment() {
    companion object Instance {
        /**
         * The bundle becomes the fragment's arguments, and its "URL" entry is what the read-more
         * link opens; without one the link opens the configured owner url.
         */
        fun getInstance(bundle: Bundle?) : WifiDescriptionFragment{
            val wifiDescriptionFragment = WifiDescriptionFragment()
            wifiDescriptionFragment.arguments = bundle
            return wifiDescriptionFragment
        }
    }

    private fun bindNext(view: View){
        (view.findViewById<View>(R.id.next) as Button).setOnClickListener {
            val bundle = Bundle()
            // The bundle is new and empty, so none of this fragment's arguments are passed on. The
            // same "WIFI_OPTIONS" key picks both the screen and its title.
            IntentNavigator.openProcessActivity(baseContext, "WIFI_OPTIONS", ScreenTitles.getTitleByKey(baseContext, "WIFI_OPTIONS"), bundle)

        }
    }
    private fun bindReadMore(view: View){
        view.findViewById<TextView>(R.id.buttonReadMore).setOnClickListener {
            // The right side of the elvis is evaluated only when "URL" is missing, so the config
            // is read only then.
            DMVNOApp.openCustomTab(baseContext,arguments?.getString("URL") ?: ConfigProvider.getConfig(requireActivity()).sebOwnerUrl.local)
        }
    }

    private fun bindToolbar(view: View){
        view.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            // Back is handed to the host activity. Once the fragment is detached, activity is null
            // and the tap does nothing.
            activity?.onBackPressed()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_wifi_description, container,false)
        bindToolbar(view)
        bindReadMore(view)
        bindNext(view)
        return view

    }

    override fun onResume() {
        super.onResume()

        val appCompatActivity = activity as AppCompatActivity
        // This runs on every resume, so the bar is hidden again each time. The host must be an
        // AppCompatActivity with a support action bar for the cast and !! to pass.
        appCompatActivity.supportActionBar!!.hide()
    }
}
