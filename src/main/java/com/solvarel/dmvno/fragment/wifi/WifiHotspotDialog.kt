/*
 * Shows a bottom sheet with a Wi-Fi hotspot's street, area, network name, password and distance,
 * plus a connect button. Everything comes from the arguments bundle given to getInstance:
 * WIFI_NAME, WIFI_PASSWORD and the hotspot and user coordinates. onCreateView builds the view
 * model, binds the text views and the button, then calls initViews, which geocodes the hotspot
 * through the view model and fills the fields. That order matters, because initViews reads the
 * lateinit view model and views. onCreateDialog makes the sheet open fully expanded.
 */
package com.solvarel.dmvno.fragment.wifi

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.solvarel.dmvno.fragment.base.BaseBottomSheetFragment
import com.solvarel.dmvno.viewmodel.wifi.WifiHotspotViewModel
import com.solvarel.izi.R

class WifiHotspotDialog : BaseBottomSheetFragment() {
    /**
     * These lateinit fields are assigned in onCreateView. Touching them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var wifiViewModel : WifiHotspotViewModel
    private lateinit var descriptionText : TextView
    private lateinit var nameText : TextView
    private lateinit var wifiNameText : TextView
    private lateinit var wifiPasswordText: TextView
    private lateinit var distanceText : TextView
    private lateinit var connectButton : TextView
    /**
     * Both are read once from the arguments in bindConnect and used later by the connect click.
     * Each is null if its key is absent.
     */
    private var ssid : String? = null
    private var password : String? = null

    companion object Instance {
        fun getInstance(args: Bundle) : WifiHotspotDialog {
            val dialog = WifiHotspotDialog()
            dialog.arguments = args
            return dialog
        }
    }

    private fun bindConnect(view: View) {

        connectButton = view.findViewById(R.id.connect)
        ssid = arguments?.getString("WIFI_NAME")
        password = arguments?.getString("WIFI_PASSWORD")

        connectButton.setOnClickListener {
            // The button itself is passed along with the credentials, and the view model receives
            // whatever ssid and password were read, null included.
            wifiViewModel.connectToHotspot(baseContext, connectButton, ssid, password)
        }
    }

    private fun bindViews(view: View) {
        nameText = view.findViewById(R.id.fieldName)
        descriptionText = view.findViewById(R.id.description)
        wifiNameText = view.findViewById(R.id.wifi_name)
        wifiPasswordText = view.findViewById(R.id.wifi_password)
        distanceText = view.findViewById(R.id.distance)

    }

    /**
     * This needs bindViews and the view model assignment to have run first. If receiveAddress
     * returns null, no field is set and the layout's own text stays.
     */
    fun initViews(context: Context, hotspotLatitude: Double, hotspotLongitude: Double, userLatitude: Double, userLongitude: Double) {
        val address = wifiViewModel.receiveAddress(context, hotspotLatitude, hotspotLongitude)

        address?.let {
            // A street part the geocoder lacks is left out of the name.
            val name = listOfNotNull(it.thoroughfare, it.subThoroughfare).joinToString(" ")
            val description = it.subLocality
            val wifiName = arguments?.getString("WIFI_NAME")
            // The raw password is put into the formatted_password resource, while the network name
            // is shown as it is.
            val wifiPassword = getString(R.string.formatted_password,  arguments?.getString("WIFI_PASSWORD"))
            // The distance is computed only when an address was found. With no address, it stays
            // unset even though the coordinates are known.
            val distance = wifiViewModel.receiveDistance(hotspotLatitude, hotspotLongitude, userLatitude, userLongitude)

            nameText.text = name
            descriptionText .text = description
            wifiNameText.text = wifiName
            wifiPasswordText.text = wifiPassword
            distanceText.text = distance
        }

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Opens the sheet fully expanded once it is shown
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            // The !! expects the Material sheet container design_bottom_sheet to exist once the
            // dialog is shown.
            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet!!)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            // Hideable together with draggable lets the user swipe the sheet down to close it.
            BottomSheetBehavior.from(bottomSheet).isHideable = true
            BottomSheetBehavior.from(bottomSheet).isDraggable = true
        }

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val view = inflater.inflate(R.layout.fragment_wifi_hotspot_dialog, container, false)
        // Scoped to this dialog fragment, so the view model is kept only while this fragment is
        // its owner.
        wifiViewModel = ViewModelProvider(this).get(WifiHotspotViewModel::class.java)
        bindViews(view)
        bindConnect(view)

        // The !! needs the arguments bundle from getInstance. getDouble returns 0.0 for a missing
        // key, so a missing coordinate becomes 0.0 instead of failing.
        val hotspotLatitude  = arguments!!.getDouble("LATITUDE")
        val hotspotLongitude  = arguments!!.getDouble("LONGITUDE")
        val userLatitude = arguments!!.getDouble("USER_LATITUDE")
        val userLongitude = arguments!!.getDouble("USER_LONGITUDE")


        initViews(baseContext, hotspotLatitude, hotspotLongitude, userLatitude, userLongitude)

        return view
    }
}
