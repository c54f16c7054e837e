/*
 * Shows the current user's profile info rows and a next button that starts the identity check once
 * the camera permission is granted. onCreateView gets the view model first, builds the list and
 * adapter, wires the button and the LiveData observer, and then asks the view model for the data.
 * Later values reach the adapter through setItems. onRequestPermissionsResult opens the same
 * face-preparation flow, with the same arguments, as the button's granted path.
 */
package com.solvarel.dmvno.fragment.more

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solvarel.dmvno.adapter.ProfileInfoAdapter
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.dmvno.model.settings.Info
import com.solvarel.dmvno.util.AlertDialogs
import com.solvarel.dmvno.util.navigation.IntentNavigator
import com.solvarel.dmvno.util.ui.DividerItemDecoration
import com.solvarel.dmvno.viewmodel.settings.ProfileViewModel
import com.solvarel.izi.R

class ProfileFragment : BaseFragment() {
    private lateinit var settingsView: RecyclerView
    private lateinit var adapter: ProfileInfoAdapter
    private lateinit var viewModel: ProfileViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_profile, container, false)
        // Must be set before bindSettings, which reads settingsInfoLiveData.value for the
        // adapter's first items.
        viewModel = ViewModelProvider(this).get(ProfileViewModel::class.java)
        bindSettings(view)
        bindNext(view)
        bindViewModel()
        // Runs last, after the observer is registered, and is given the RecyclerView itself.
        viewModel.receiveSettings(settingsView)
        return view
    }

    private fun bindNext(view: View) {
        view.findViewById<Button>(R.id.next).apply {
            setOnClickListener({
                // The identity check needs the camera only; it is requested under request code 99.
                if (!isPermissionsGranted())
                    requestPermissions(
                        arrayOf(
                            Manifest.permission.CAMERA
                        ), 99
                    )
                else
                    IntentNavigator.openFacePrepareWithRouter(
                        baseContext,
                        "CURRENT_USER_ROUTER",
                        getString(R.string.identity_confirmation),
                        getString(R.string.lets_check_identity)
                    )
            })
        }
    }

    private fun bindSettings(view: View) {
        settingsView = view.findViewById<View>(R.id.settings_view) as RecyclerView
        settingsView.apply {
            setHasFixedSize(true)
            val layoutManager = LinearLayoutManager(baseContext, RecyclerView.VERTICAL, false)
            setLayoutManager(layoutManager)
            setNestedScrollingEnabled(false)
            addItemDecoration(DividerItemDecoration(baseContext))
            // Starts from whatever the LiveData already holds, or from an empty list when it holds
            // nothing. The observer in bindViewModel replaces the items later.
            this@ProfileFragment.adapter = ProfileInfoAdapter(baseContext, viewModel.settingsInfoLiveData.value ?: emptyList<Info>(),
                object : ProfileInfoAdapter.OnProfileInfoChooseListener {
                    // Row taps are ignored.
                    override fun onChooseItem(view: View, position: Int) {}
                })
            setAdapter(this@ProfileFragment.adapter)
        }
    }

    private fun bindViewModel() {
        viewModel.settingsInfoLiveData.observe(viewLifecycleOwner, object : Observer<List<Info>> {
            override fun onChanged(infoList: List<Info>?) {
                // A null value is passed straight to setItems.
                adapter.setItems(infoList)
            }
        })
    }

    /**
     * Checks only CAMERA. context!! needs the fragment to be attached, which holds for the button
     * click and permission-result paths that call it.
     */
    private fun isPermissionsGranted() =
        ContextCompat.checkSelfPermission(
            context!!,
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The request code and result arrays are ignored and the permission state is checked
        // again. Denying the camera shows the camera error dialog instead of opening the flow.
        if (!isPermissionsGranted())
            AlertDialogs.showError(baseContext, getString(R.string.dialog_camera_message))
        else
            IntentNavigator.openFacePrepareWithRouter(
                baseContext,
                "CURRENT_USER_ROUTER",
                getString(R.string.identity_confirmation),
                getString(R.string.lets_check_identity)
            )
    }

    companion object {
        fun getInstance(bundle: Bundle?) = ProfileFragment().apply {
            arguments = bundle
        }
    }
}
