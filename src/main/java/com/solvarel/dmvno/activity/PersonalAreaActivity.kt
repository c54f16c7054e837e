/*
 * Hosts the personal area behind a bottom navigation bar, with a view model that holds screen
 * state and decides tab selection, badges and back handling. onCreate binds the bar before the
 * view model uses it to select a tab and show badges. It then registers for promo, roaming and
 * message broadcasts, which PersonalAreaMessageReceiver handles. The last known location is
 * fetched only when a permission result under this activity's request code arrives with coarse or
 * fine access granted.
 */
package com.solvarel.dmvno.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.solvarel.dmvno.viewmodel.PersonalAreaViewModel
import com.solvarel.izi.R

class PersonalAreaActivity : BroadcastReceiverActivity() {

    lateinit var bottomNavigationView: BottomNavigationView
    lateinit var viewModel: PersonalAreaViewModel
    private var locationClient: FusedLocationProviderClient? = null
    /**
     * Matched in onRequestPermissionsResult; results with any other code go to the superclass.
     */
    private val locationPermissionRequestCode = 99

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_personal_area)
        viewModel = ViewModelProvider(this)[PersonalAreaViewModel::class.java]
        locationClient = LocationServices.getFusedLocationProviderClient(this)
        initBottomNavigation()
        viewModel.initBasicValues(this, intent, supportFragmentManager)
        // These calls use bottomNavigationView, so initBottomNavigation must run before them.
        viewModel.selectBottomTabByPush(this, bottomNavigationView)
        viewModel.showBadgeOnTab(this, bottomNavigationView)
        registerAction("PROMO_VIEWED")
        registerAction("ROAMING_STATE")
        registerAction("MESSAGES_UNREAD")
        registerAction("MESSAGES_VIEWED")
        messageListener = PersonalAreaMessageReceiver(this)
    }


    @SuppressLint("MissingPermission")
    private fun requestLocation() {
        // The result goes to a listener that ignores it; locationClient is set in onCreate before
        // any permission result can arrive.
        locationClient!!.lastLocation.addOnSuccessListener(this, NoOpLocationListener.instance)
    }

    private fun initBottomNavigation() {
        bottomNavigationView = findViewById<View>(R.id.bottom_navigation) as BottomNavigationView
        bottomNavigationView.setOnNavigationItemSelectedListener(PersonalAreaNavListener(this))
        // A null tint list shows the menu icons in their own colors instead of tinting them.
        bottomNavigationView.itemIconTintList = null
     }

    /** A view of the layout under the name the other-version screens read it by. */
    fun findCachedViewById(id: Int): View? = findViewById(id)

    /** Selects a tab of the bottom menu, as a tap on it does. */
    fun selectMenuItem(itemId: Int) {
        bottomNavigationView.selectedItemId = itemId
    }

    override fun onBackPressed() {
        // Only on the dashboard does back fall through to the default behavior; on other tabs the
        // view model handles it using the bottom bar.
        if (!viewModel.isDashboard()) {
            viewModel.handleBackPressed(this, bottomNavigationView)
        } else {
            super.onBackPressed()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == locationPermissionRequestCode) {
            if (hasLocationPermission()) {
                requestLocation()
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    private fun hasLocationPermission(): Boolean {
        // Either coarse or fine access is enough.
        return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }

}
