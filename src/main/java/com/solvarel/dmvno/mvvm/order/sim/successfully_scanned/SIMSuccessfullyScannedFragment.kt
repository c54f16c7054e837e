/*
 * Shows the screen that follows a successful SIM scan: it inflates a fixed layout, sends the two
 * button taps to the view model and redraws or navigates when the view model's LiveData streams
 * change. Loading flags toggle an overlay, and a SIM info pair loads an image with Picasso and
 * sets the title text. Four streams carry an Event whose Bundle data becomes the extras for a
 * Navigator call under a fixed link key. The view model is built lazily from the fragment's
 * arguments, so those arguments must be set before the first access.
 */
package com.solvarel.dmvno.mvvm.order.sim.successfully_scanned

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.squareup.picasso.Picasso
import com.solvarel.izi.R
import com.solvarel.dmvno.mvvm.order.sim.successfully_scanned.SIMSuccessfullyScannedViewModel
import com.solvarel.dmvno.model.response.SimInfo
import com.solvarel.dmvno.event.Event
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.dmvno.util.ChannelResolver
import com.solvarel.dmvno.navigation.Navigator

class SIMSuccessfullyScannedFragment : BaseFragment() {
    
    /**
     * Built on first access, which happens in observeViewModel during onViewCreated;
     * requireArguments throws if newInstance was given null extras.
     */
    val viewModel: SIMSuccessfullyScannedViewModel by lazy {
        val factory = SIMSuccessfullyScannedViewModel.Factory(
            requireActivity().application,
            requireArguments()
        )
        ViewModelProvider(this, factory)[SIMSuccessfullyScannedViewModel::class.java]
    }
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_sim_successfully_scanned, container, false)
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // Taps only call the view model; any navigation they lead to comes back through the
        // observed streams below.
        requireView().findViewById<Button>(R.id.btnPrimary).setOnClickListener(::onPrimaryClick)
        requireView().findViewById<TextView>(R.id.tvSecondaryAction).setOnClickListener(::onSecondaryClick)
        
        observeViewModel()
    }
    
    private fun observeViewModel() {
        viewModel.loadingLiveData.observe(viewLifecycleOwner, ::handleLoading)
        viewModel.simInfo.observe(viewLifecycleOwner, ::handleSimInfo)
        viewModel.accountInfo.observe(viewLifecycleOwner, ::handleAccountInfo)
        viewModel.preDocScan.observe(viewLifecycleOwner, ::handlePreDocScan)
        viewModel.sms.observe(viewLifecycleOwner, ::handleSms)
        viewModel.simReplaceStatus.observe(viewLifecycleOwner, ::handleSimReplaceStatus)
        // Values on this stream are received but leave the screen unchanged.
        viewModel.scanResult.observe(viewLifecycleOwner, ::ignoreEvent)
    }
    
    private fun handleLoading(isLoading: Boolean?) {
        // A null value matches neither branch, so the overlay keeps its current visibility.
        when (isLoading) {
            true -> showLoading()
            false -> hideLoading()
            else -> Unit
        }
    }
    
    private fun handleSimInfo(simInfo: Pair<String, String>) {
        showSimInfo(simInfo.first, simInfo.second)
    }
    
    private fun handleAccountInfo(resource: Event<*>?) {
        // A null resource or null data returns without navigating; data that is not a Bundle makes
        // the cast throw.
        val data = resource?.data as Bundle? ?: return
        openAccountInfo(data)
    }
    
    private fun handlePreDocScan(resource: Event<*>?) {
        val data = resource?.data as Bundle? ?: return
        openPreDocScan(data)
    }
    
    private fun handleSms(resource: Event<*>?) {
        val data = resource?.data as Bundle? ?: return
        openSms(data)
    }
    
    private fun handleSimReplaceStatus(resource: Event<*>?) {
        val data = resource?.data as Bundle? ?: return
        openSimReplaceStatus(data)
    }
    
    private fun ignoreEvent(simScanResult: SimInfo) {
    }
    
    private fun onPrimaryClick(view: View) {
        viewModel.primaryAction()
    }
    
    private fun onSecondaryClick(view: View) {
        viewModel.secondaryAction()
    }
    
    fun showLoading() {
        requireView().findViewById<FrameLayout>(R.id.containerLoading).visibility = View.VISIBLE
    }
    
    fun hideLoading() {
        requireView().findViewById<FrameLayout>(R.id.containerLoading).visibility = View.GONE
    }
    
    
    fun showSimInfo(imageUrl: String, info: String?) {
        // The image loads asynchronously into the placeholder, while the title is set at once; a
        // null info clears the title.
        Picasso.with(getFragmentContext()).load(imageUrl).into(requireView().findViewById<ImageView>(R.id.ivPlaceholder))
        requireView().findViewById<TextView>(R.id.tvTitle).text = info
    }
    
    fun openAccountInfo(extras: Bundle?) {
        val link = "ACCOUNT_INFO"
        // The raw key and its resolved value are both passed on, with the Event's Bundle as
        // extras.
        val linkResolved = ChannelResolver.resolve(requireContext(), link)
        // Unlike the other three open methods, this one calls navigateReplacing rather than
        // navigate.
        Navigator.navigateReplacing(requireContext(), link, linkResolved, extras)
    }
    
    fun openSimReplaceStatus(extras: Bundle?) {
        val link = "SIM_REPLACE_STATUS"
        val linkResolved = ChannelResolver.resolve(requireContext(), link)
        Navigator.navigate(requireContext(), link, linkResolved, extras)
    }
    
    fun openPreDocScan(extras: Bundle?) {
        val link = "PRE_DOC_SCAN"
        val linkResolved = ChannelResolver.resolve(requireContext(), link)
        Navigator.navigate(requireContext(), link, linkResolved, extras)
    }
    
    fun openSms(extras: Bundle?) {
        val link = "SMS"
        val linkResolved = ChannelResolver.resolve(requireContext(), link)
        Navigator.navigate(requireContext(), link, linkResolved, extras)
    }
    
    companion object {
        fun newInstance(extras: Bundle?) =
            SIMSuccessfullyScannedFragment().also {
                // The extras become the arguments that the lazy view model factory later reads.
                it.arguments = extras
            }
    }
    
}
