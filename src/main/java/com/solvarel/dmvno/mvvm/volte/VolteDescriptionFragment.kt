/*
 * Shows a description screen for the Volte service, filled from the arguments bundle, and uses
 * VolteViewModel to turn the service on or off. Turning it on runs a chain: coarse-location
 * permission, last known location from the fused provider, checkAvailability with those
 * coordinates, then an availability event that triggers addService. Its response shows a toast and
 * opens the dashboard. Turning it off calls removeService directly with the "ID" argument.
 * latitude and longitude are shared state: the location callback writes them and the availability
 * check reads them.
 */
package com.solvarel.dmvno.mvvm.volte

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.squareup.picasso.Picasso
import com.solvarel.dmvno_domain.exceptions.BackendException
import com.solvarel.dmvno_domain.exceptions.NoConnectionException
import com.solvarel.dmvno_domain.exceptions.SimCardsRunOutException
import com.solvarel.izi.R
import com.solvarel.dmvno.event.Event
import com.solvarel.dmvno.navigation.Navigator
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.dmvno.util.ChannelResolver
import com.solvarel.dmvno.util.DialogUtils
import com.solvarel.dmvno.viewmodel.VolteViewModel

class VolteDescriptionFragment : BaseFragment() {

    /**
     * Created lazily on first use and scoped to this fragment, so it survives view recreation
     * while the fragment lives.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(VolteViewModel::class.java) }
    /**
     * Stays null until onViewCreated sets it, so an earlier requestLocation call does nothing
     * because of the safe calls.
     */
    private var locationProvider: FusedLocationProviderClient? = null

    /**
     * Starts at 0.0 and changes only when a non-null location arrives; otherwise the previous
     * values are kept.
     */
    private var latitude = 0.0
    private var longitude = 0.0

    companion object {
        /**
         * The bundle is read later under the keys IS_CONNECTED, ID, MAIN_IMAGE, BADGE_VALUE, NAME
         * and DESCRIPTION.
         */
        fun newInstance(bundle: Bundle?): VolteDescriptionFragment =
            VolteDescriptionFragment().apply { arguments = bundle }
    }

    // Reads the last known location; when inProgress is set, the availability check is started with it.
    @SuppressLint("MissingPermission")
    private fun requestLocation(inProgress:Boolean=false) {
        locationProvider?.lastLocation?.addOnSuccessListener {
            // lastLocation can succeed with a null location when no fix is cached, so the stored
            // coordinates are left unchanged.
            if(it!=null){
                latitude = it.latitude
                longitude = it.longitude
                Log.d("****fuse",latitude.toString())
                Log.d("****fuse",longitude.toString())
            }

            // This runs even when the location was null, so with no fix ever received the check is
            // sent with 0.0, 0.0.
            if(inProgress){
              viewModel.checkAvailability(latitude, longitude, "IZIVOLTE")
            }

        }
    }

    private fun setupSecondaryButton(){
        val optionalDescription = requireView().findViewById<TextView>(R.id.OPTIONAL_DESCRIPTION)
        // Starts the FAQ path: loadFaqCategory, then faqCategoryEvent, then showFaqCategory.
        optionalDescription.setOnClickListener {
            viewModel.loadFaqCategory()
        }
    }

    private fun setupConnectButton(){
        // Read once when the view is set up, so both the button label and the click action stay
        // fixed for this view.
        val isConnected = arguments!!.getBoolean("IS_CONNECTED")
        if(isConnected){
            requireView().findViewById<Button>(R.id.MANAGE_BUTTON).text = getString(R.string.disable)
        }
        // Fetches coordinates ahead of time so they may be ready before the click; no check is
        // started here.
        requestLocation()
        requireView().findViewById<Button>(R.id.MANAGE_BUTTON).setOnClickListener {

           if(isConnected){
              viewModel.removeService(
                  view?.findViewById<FrameLayout>(R.id.PROGRESS_BAR)!!,
                  arguments!!.getString("ID")!!
              )
           }else{

               // With no permission, a click only asks for it; the result handler then calls
               // requestLocation without inProgress, so no check starts until the user taps again.
               if (!hasLocationPermission()) {
                   requestPermissions(arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION), 99)
               } else {
                   requestLocation(true)
               }
           }

        }
    }

    /**
     * Runs on view creation and uses the same request code 99 as the connect button, so one branch
     * of onRequestPermissionsResult handles both.
     */
    private fun requestLocationPermission(){
        if (!hasLocationPermission()) {
            requestPermissions(arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION), 99)
        } else {
            requestLocation()
        }
    }

    fun hideProgress() {
        requireView().findViewById<FrameLayout>(R.id.PROGRESS_BAR).visibility = View.GONE
    }

    fun showProgress() {
        requireView().findViewById<FrameLayout>(R.id.PROGRESS_BAR).visibility = View.VISIBLE
    }

    fun openDashboard() {
        Navigator.navigateTo(requireContext(), "DASHBOARD")
    }

   /**
    * Only coarse location is checked and requested anywhere in this screen.
    */
   private fun hasLocationPermission(): Boolean = (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION)
            == PackageManager.PERMISSION_GRANTED)

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            99 -> {
                // Checks the permission again instead of reading grantResults; a refusal shows a
                // dialog and nothing else happens.
                if (hasLocationPermission()) {
                    requestLocation()
                } else {
                    DialogUtils.showMessage(requireContext(),getString(R.string.dialog_location_permission_message))
                }
            }
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

 fun showFaqCategory(category:String) {
        // Passes this fragment's own arguments bundle to the FAQ screen, with a title from
        // ChannelResolver for the same key.
        Navigator.navigateWithTitle(
            requireContext(),
            "FAQ_CATEGORY",
            ChannelResolver.resolve(requireContext(), "FAQ_CATEGORY"),
            arguments
        )
 }

 private fun onExceptionChanged(resource: Event<out Throwable>) {
     var e  = resource.content
     // A null content, or an exception of any other type, leaves the screen unchanged.
     if(e!=null){
         when(e){
             is BackendException -> {
                 var description = e.description
                 if(description!= null){
                     showDescriptionError(description)
                 }else{
                     showGenericError()
                 }
             }
             is NoConnectionException -> {
                 showNoConnectionError()
             }
             is SimCardsRunOutException -> {
                 // A run-out error shows its description in a dialog when one exists, and then
                 // always calls showSimCardsRunOut, passing the description even when it is null.
                 var description = e.description
                 if(description!=null){
                     showDescriptionError(description)
                 }
                 showSimCardsRunOut(description)
             }
         }
     }
 }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_volte_description, container, false)


    override fun onStart() {
        super.onStart()
        (activity as AppCompatActivity).supportActionBar?.hide()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        locationProvider = LocationServices.getFusedLocationProviderClient(requireContext())
        viewModel
            .loadingLiveData
            .observe(viewLifecycleOwner, Observer {
                // A null loading value leaves the progress bar as it is.
                if (it == true) showProgress() else if (it == false) hideProgress()
            })
        viewModel.faqCategoryEvent().observe(viewLifecycleOwner, Observer { it.content?.let { category -> showFaqCategory(category) } })
        viewModel.exceptionLiveData.observe(viewLifecycleOwner, Observer { onExceptionChanged(it) })
        // Any non-null availability value counts as available and starts addService with the
        // progress frame and the ID argument.
        viewModel.availabilityEvent().observe(viewLifecycleOwner,Observer{
            if(it!=null){
                viewModel.addService(view.findViewById<FrameLayout>(R.id.PROGRESS_BAR)!!, arguments!!.getString("ID")!!)
            }
        })

        // Adding and removing end the same way: a long toast with the local message, then
        // navigation to the dashboard.
        viewModel.addServiceResponse.observe(viewLifecycleOwner, Observer {
            if(it!=null){
                viewModel.showLongToastMessage(requireContext(),it.message.local)
                openDashboard()
            }
        })

        viewModel.removeResponse.observe(viewLifecycleOwner, Observer {
            if(it!=null){
                viewModel.showLongToastMessage(requireContext(),it.message.local)
                openDashboard()
            }
        })

        // Observers are registered above this line, so any events caused by the permission and
        // location requests are already observed.
        requestLocationPermission()
        requireView().findViewById<ImageView>(R.id.BACK).setOnClickListener {
            activity?.onBackPressed()
        }

        var mainImage:String? = arguments?.getString("MAIN_IMAGE")
        var badgeValue:String? = arguments?.getString("BADGE_VALUE")
        var name:String?= arguments?.getString("NAME")
        var description:String?= arguments?.getString("DESCRIPTION")

        // Each field is applied only when non-empty; otherwise the layout's default content stays.
        if (!mainImage.isNullOrEmpty())
            Picasso.with(context).load(mainImage).into(requireView().findViewById<ImageView>(R.id.VOLTE_IMAGE))
        if(!badgeValue.isNullOrEmpty())
           requireView().findViewById<TextView>(R.id.BADGE_TEXT).setText(badgeValue)
        if(!name.isNullOrEmpty())
           requireView().findViewById<TextView>(R.id.TITLE_TEXT).setText(name)
        if(!description.isNullOrEmpty())
          // The description is treated as HTML and rendered in legacy mode.
          requireView().findViewById<TextView>(R.id.DESCRIPTION_TEXT).setText(HtmlCompat.fromHtml(description, HtmlCompat.FROM_HTML_MODE_LEGACY))
        setupSecondaryButton()
        // Wired last, after the arguments are shown; it also calls requestLocation without
        // starting a check.
        setupConnectButton()
    }
}
