/*
 * The screen shown before SIM card scanning inflates its layout and passes toolbar-back and
 * continue clicks to a view model built from the fragment's arguments. It turns the view model's
 * LiveData streams into UI changes. The loading and header streams update the overlay and the
 * texts. Event streams that carry a Bundle open the agreement or account info screens, or send an
 * agreement result back. The back stream closes the screen through the host activity.
 */
package com.solvarel.dmvno.mvvm.order.sim.pre_card_scanning

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.solvarel.dmvno.cardscanning.SIMPreCardScanningViewModel
import com.solvarel.dmvno.model.SIMActivation
import com.solvarel.izi.R
import com.solvarel.dmvno.event.Event
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.dmvno.util.ChannelResolver
import com.solvarel.dmvno.navigation.Navigator

class SIMPreCardScanningFragment : BaseFragment() {

    /**
     * The view model is created on first read, in observeViewModel called from onViewCreated.
     * ViewModelProvider scopes it to this fragment, so it survives configuration changes. Because
     * of the !!, that first read must happen while the fragment is attached to an activity.
     */
    private val viewModel by lazy {
        val application = activity?.application!!
        val arguments = arguments
        val factory = SIMPreCardScanningViewModel.Factory(application, arguments)
        ViewModelProvider(this, factory).get(SIMPreCardScanningViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener(this::onBackClicked)
        view.findViewById<Button>(R.id.continueButton).setOnClickListener(this::onContinueClicked)
        observeViewModel()
    }

    private fun observeViewModel() {
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed, and a
        // recreated view registers new ones without doubling callbacks.
        viewModel.loadingLiveData.observe(viewLifecycleOwner) { updateLoading(it) }
        viewModel.header.observe(viewLifecycleOwner) { updateHeader(it) }
        viewModel.agreementEvent.observe(viewLifecycleOwner) { handleAgreementEvent(it) }
        viewModel.accountInfoEvent.observe(viewLifecycleOwner) { handleAccountInfoEvent(it) }
        viewModel.agreementSavedEvent.observe(viewLifecycleOwner) { handleAgreementSaved(it) }
        viewModel.backEvent.observe(viewLifecycleOwner) { observeBackEvent(it) }
        viewModel.activation.observe(viewLifecycleOwner) { onActivationLoaded(it) }
    }

    /**
     * Any non-null data triggers navigation, so an Event holding false goes back just as one
     * holding true does. A null Event or null data is ignored.
     */
    private fun observeBackEvent(event: Event<Boolean?>?) {
        event?.data?.let { navigateBack() }
    }

    /**
     * A null value leaves the overlay as it is instead of hiding it.
     */
    private fun updateLoading(loading: Boolean?) {
        when (loading) {
            true -> showLoading()
            false -> hideLoading()
            else -> {}
        }
    }

    private fun updateHeader(header: Triple<String?, String?, String?>?) {
        setHeader(header?.first, header?.second, header?.third)
    }

    /**
     * An event with no Bundle is dropped, so no screen opens for an empty Event.
     */
    private fun handleAgreementEvent(event: Event<Bundle?>?) {
        event?.data?.let { openAgreement(it) }
    }

    private fun handleAccountInfoEvent(event: Event<Bundle?>?) {
        event?.data?.let { openAccountInfo(it) }
    }

    private fun handleAgreementSaved(event: Event<Bundle?>?) {
        event?.data?.let { sendAgreementResult(it) }
    }

    private fun onBackClicked(view: View) = viewModel.onBackPressed()

    private fun onContinueClicked(view: View) = viewModel.onContinue(activity)


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_pre_card_scanning, container, false)
    }

    fun hideLoading() {
        requireView().findViewById<FrameLayout>(R.id.loadingOverlay).visibility = View.GONE
    }

    fun showLoading() {
        requireView().findViewById<FrameLayout>(R.id.loadingOverlay).visibility = View.VISIBLE
    }

    /**
     * The toolbar title is always replaced, so a null title clears it. Subtitle and description
     * are only overwritten when non-null and otherwise keep their earlier text.
     */
    fun setHeader(title: String?, subtitle: String?, description: String?) {
        requireView().findViewById<Toolbar>(R.id.toolbar).title = title

        if (subtitle != null)
            requireView().findViewById<TextView>(R.id.subtitleText).text = subtitle

        if (description != null)
            requireView().findViewById<TextView>(R.id.descriptionText).text = description
    }

    /**
     * Opened for a result under the key "SIM_AGREEMENT", the same key that sendAgreementResult
     * sends with. The channel is looked up with that key as well.
     */
    fun openAgreement(bundle: Bundle) {
        Navigator.navigateForResult(
            requireHostContext(),
            "SIM_AGREEMENT",
            ChannelResolver.resolve(requireHostContext(), "SIM_AGREEMENT"),
            bundle
        )
    }

    /**
     * Unlike openAgreement, this navigation expects no result back.
     */
    fun openAccountInfo(bundle: Bundle) {
        Navigator.navigateTo(
            requireHostContext(),
            "ACCOUNT_INFO",
            ChannelResolver.resolve(requireHostContext(), "ACCOUNT_INFO"),
            bundle
        )
    }

    fun navigateBack() {
        activity?.onBackPressed()
    }

    fun sendAgreementResult(bundle: Bundle) {
        sendResult("SIM_AGREEMENT", bundle)
    }

    private fun onActivationLoaded(activation: SIMActivation?) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object Factory {
        /**
         * The arguments set here are what the view model factory later reads.
         */
        fun newInstance(bundle: Bundle?): SIMPreCardScanningFragment {
            val fragment = SIMPreCardScanningFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

}
