/*
 * Shows the outcome screen of a SIM order: it inflates a layout, sends clicks on the buttons, the
 * links and the disclaimer to SIMOutcomeViewModel, and fills a vertical offers list. State flows
 * one way. The view model exposes LiveData for visibility flags, texts, the offers list and
 * one-shot navigation events, and observeViewModel maps each emission onto a small show, hide, set
 * or open helper. The view model is created lazily from the fragment arguments, so newInstance
 * must be given a non-null bundle before the first access. onViewCreated must create the adapter
 * before observing, because the offers observer writes into it.
 */
package com.solvarel.dmvno.mvvm.order.sim.outcome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solvarel.dmvno.adapter.OfferAdapter
import com.solvarel.dmvno.model.rate.Offer
import com.solvarel.izi.R
import com.solvarel.dmvno.viewmodel.SIMOutcomeViewModel
import com.solvarel.dmvno.registration.RegistrationInfo
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.dmvno.util.ChannelResolver
import com.solvarel.dmvno.navigation.Navigator

class SIMOutcomeFragment : BaseFragment() {
    /**
     * Built on first access, not at construction. requireActivity and requireArguments throw if
     * the fragment is detached or has no arguments. ViewModelProvider scoped to this fragment
     * returns the existing instance after a configuration change, so the factory and its bundle
     * are used only the first time.
     */
    val viewModel: SIMOutcomeViewModel by lazy {
        val application = requireActivity().application
        val input = requireArguments()
        val factory = SIMOutcomeViewModel.Factory(application, input)
        ViewModelProvider(this, factory).get(SIMOutcomeViewModel::class.java)
    }
    /**
     * Assigned in onViewCreated; a call to submitOffers before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: OfferAdapter

    companion object {
        /**
         * Stores args unchanged as the fragment arguments; passing null makes the later viewModel
         * access fail in requireArguments.
         */
        fun newInstance(args: Bundle?): SIMOutcomeFragment {
            val fragment = SIMOutcomeFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_sim_outcome, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // обработчики
        requireView().findViewById<TextView>(R.id.disclaimer).setOnClickListener { viewModel.onDisclaimerClicked() }
        // Each click only forwards to the view model; the resulting changes come back through the
        // observers set up below, not from these handlers.
        requireView().findViewById<Button>(R.id.secondaryButton).setOnClickListener { viewModel.onSecondaryClicked() }
        requireView().findViewById<Button>(R.id.primaryButton).setOnClickListener { viewModel.onPrimaryClicked() }
        requireView().findViewById<TextView>(R.id.supportLink).setOnClickListener { viewModel.onSupportClicked() }
        requireView().findViewById<TextView>(R.id.callLink).setOnClickListener { viewModel.onCallClicked() }

        // Back navigation goes through the activity; when the fragment is detached, activity is
        // null and the tap does nothing.
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { activity?.onBackPressed() } // обработчик нажатия кнопки "назад"

        // инициализация RecyclerView со списком офферов
        adapter = OfferAdapter(requireContext(), mutableListOf(), ItemClickListener())
        // The adapter starts with an empty list and is filled later by submitOffers; fixed size
        // tells RecyclerView that item changes do not alter its own dimensions.
        requireView().findViewById<RecyclerView>(R.id.offersList).setHasFixedSize(true)
        // With nested scrolling off, the list takes no part in nested scroll dispatch with a
        // scrolling parent.
        requireView().findViewById<RecyclerView>(R.id.offersList).isNestedScrollingEnabled = false
        requireView().findViewById<RecyclerView>(R.id.offersList).layoutManager= LinearLayoutManager(getFragmentContext(), LinearLayoutManager.VERTICAL, false) // определяем LinearLayoutManager для RecyclerView
        requireView().findViewById<RecyclerView>(R.id.offersList).adapter= adapter

        // Must run after the adapter is assigned, since the offers observer may fire at once with
        // a stored value.
        observeViewModel()
    }


    private fun observeViewModel() {
        // All observers are bound to viewLifecycleOwner, so they detach when the view is destroyed
        // and are registered again on the next onViewCreated, when LiveData redelivers its current
        // value. A null flag is ignored and leaves the visibility as it was.
        viewModel.getLoadingLiveData().observe(viewLifecycleOwner) { bool ->
            if(bool == true) {
                showLoading()
            } else if (bool == false) {
                hideLoading()
            }
        }

        viewModel.getPrimaryButtonVisible().observe(viewLifecycleOwner) { bool ->
            if(bool == true) {
                showPrimaryButton()
            } else if (bool == false) {
                hidePrimaryButton()
            }
        }

        viewModel.getSecondaryButtonVisible().observe(viewLifecycleOwner) { bool ->
            if(bool == true) {
                showSecondaryButton()
            } else if (bool == false) {
                hideSecondaryButton()
            }
        }

        viewModel.getDisclaimerVisible().observe(viewLifecycleOwner) { bool ->
            if(bool == true) {
                showDisclaimer()
            } else if (bool == false) {
                hideDisclaimer()
            }
        }

        viewModel.getInfoBlockVisible().observe(viewLifecycleOwner) { bool ->
            if(bool == true) {
                showInfoBlock()
            } else if (bool == false) {
                hideInfoBlock()
            }
        }

        // Navigation values are unwrapped with getContentIfNotHandled, and only a non-null result
        // opens a screen; a null wrapper or null content is skipped silently.
        viewModel.getAccountInfo().observe(viewLifecycleOwner) { triple ->
            if (triple != null) {
                val subscriber = triple.getContentIfNotHandled()
                if (subscriber != null) {
                    openAccountInfo(subscriber)
                }
            }
        }

        viewModel.getPreDocScan().observe(viewLifecycleOwner) { triple ->
            if (triple != null) {
                val preScan = triple.getContentIfNotHandled()
                if (preScan != null) {
                    openPreDocScan(preScan)
                }
            }
        }

        viewModel.getActivationDetails().observe(viewLifecycleOwner) { triple ->
            if (triple != null) {
                val msisdn = triple.getContentIfNotHandled()
                if (msisdn != null) {
                    showActivationDetails(msisdn)
                }
            }
        }

        viewModel.getOffersDetails().observe(viewLifecycleOwner) { triple ->
            if (triple != null) {
                val msisdn = triple.getContentIfNotHandled()
                if (msisdn != null) {
                    showOffersDetails(msisdn)
                }
            }
        }

        // Text is applied only when non-null, so a null keeps whatever text is already shown.
        viewModel.getPrimaryText().observe(viewLifecycleOwner) { text ->
            if (text != null) {
               setPrimaryText(text)
            }
        }

        viewModel.getSecondaryText().observe(viewLifecycleOwner) { text ->
            if (text != null) {
                setSecondaryText(text)
            }
        }

        viewModel.getTertiaryText().observe(viewLifecycleOwner) { text ->
            if (text != null) {
                setTertiaryText(text)
            }
        }

        viewModel.getDisclaimerText().observe(viewLifecycleOwner) { text ->
            if (text != null) {
                setDisclaimerText(text)
            }
        }

        viewModel.getFooterText().observe(viewLifecycleOwner) { text ->
            if (text != null) {
                setFooterText(text)
            }
        }

        viewModel.getHeaderText().observe(viewLifecycleOwner) { text ->
            if (text != null) {
                setHeaderText(text)
            }
        }

        // Unlike the flags above, these observers react to every emission regardless of its value,
        // including null; each one only ever shows or only ever hides.
        viewModel.getRetryRequested().observe(viewLifecycleOwner) {
            showRetryBlock()
        }

        viewModel.getCancelRequested().observe(viewLifecycleOwner) {
            hideSupportLink()
        }

        // A non-null list replaces the adapter content through updateItems; an empty list is
        // passed on as is.
        viewModel.getOffersList().observe(viewLifecycleOwner) { offers ->
            if (offers != null) {
                submitOffers(offers)
            }
        }

        viewModel.getCloseRequested().observe(viewLifecycleOwner) {
            hideCallLink()
        }

        // The triple unpacks in order into the registration response, iccid and vatRate for
        // showResult.
        viewModel.getSubmitResult().observe(viewLifecycleOwner) { triple ->
            if (triple != null) {
                val data = triple.getContentIfNotHandled()
                if(data != null) {
                    showResult(data.first, data.second, data.third)
                }
            }
        }

        viewModel.getResponse().observe(viewLifecycleOwner) { }
        viewModel.getActivation().observe(viewLifecycleOwner) { }
        viewModel.getError().observe(viewLifecycleOwner) { }

    }

    fun openPreDocScan(msisdn: Bundle?) {
        // The same key string both resolves the channel and names the screen, so the two must be
        // changed together; the bundle is handed to Navigator as is and may be null.
        val channel = ChannelResolver.resolve(requireContext(), "PRE_DOC_SCAN")
        Navigator.startScreen(requireContext(), "PRE_DOC_SCAN", channel, msisdn)
    }

    fun openAccountInfo(msisdn: Bundle?) {
        val channel = ChannelResolver.resolve(requireContext(), "ACCOUNT_INFO")
        // Uses Navigator.openScreen rather than startScreen, with the same key pairing as
        // openPreDocScan.
        Navigator.openScreen(requireContext(), "ACCOUNT_INFO", channel, msisdn)
    }

    fun showResult(response: RegistrationInfo, iccid: String?, vatRate: Double?) {
        // Status, title and message come from the response; context is the nullable fragment
        // context, and the fifth argument is always null here.
        Navigator.openResult(context, response.getStatus(), response.getTitle(), response.getMessage(), null, iccid, vatRate)
    }

    fun hideCallLink() {
        // GONE rather than INVISIBLE, so the link also gives up its layout space.
        requireView().findViewById<TextView>(R.id.callLink).visibility = View.GONE
    }

    fun hideSupportLink() {
        requireView().findViewById<TextView>(R.id.supportLink).visibility = View.GONE
    }

    fun hideDisclaimer() {
        requireView().findViewById<TextView>(R.id.disclaimer).visibility = View.GONE
    }

    fun hidePrimaryButton() {
        requireView().findViewById<Button>(R.id.primaryButton).visibility = View.GONE
    }

    fun hideSecondaryButton() {
        requireView().findViewById<Button>(R.id.secondaryButton).visibility = View.GONE
    }

    fun hideLoading() {
        // Every show and hide helper looks the view up again through requireView, which throws
        // when there is no view; the observers that call them are tied to the view lifecycle.
        requireView().findViewById<FrameLayout>(R.id.loadingView).visibility = View.GONE
    }

    fun hideInfoBlock() {
        requireView().findViewById<RelativeLayout>(R.id.infoBlock).visibility = View.GONE
    }

    fun showRetryBlock() {
        // No helper hides it again, so once shown the retry block stays visible for the life of
        // this view.
        requireView().findViewById<RelativeLayout>(R.id.retryBlock).visibility = View.VISIBLE
    }

    fun showDisclaimer() {
        requireView().findViewById<TextView>(R.id.disclaimer).visibility = View.VISIBLE
    }

    fun showPrimaryButton() {
        requireView().findViewById<Button>(R.id.primaryButton).visibility = View.VISIBLE
    }

    fun showSecondaryButton() {
        requireView().findViewById<Button>(R.id.secondaryButton).visibility = View.VISIBLE
    }

    fun showLoading() {
        requireView().findViewById<FrameLayout>(R.id.loadingView).visibility = View.VISIBLE
    }

    fun showInfoBlock() {
        requireView().findViewById<RelativeLayout>(R.id.infoBlock).visibility = View.VISIBLE
    }

    fun showActivationDetails(msisdn: Bundle?) {
        // Delegates to the inherited showScreen with a fixed key; the bundle is passed through
        // unchanged.
        showScreen("ACTIVATION", msisdn)
    }

    fun showOffersDetails(msisdn: Bundle?) {
        showScreen("OFFERS", msisdn)
    }

    fun setFooterText(text: String) {
        // Replaces the whole text of the view; observers call the text setters only with non-null
        // values.
        requireView().findViewById<TextView>(R.id.footerText).setText(text)
    }

    fun setHeaderText(text: String) {
        requireView().findViewById<TextView>(R.id.headerText).setText(text)
    }

    fun setDisclaimerText(text: String) {
        requireView().findViewById<TextView>(R.id.disclaimer).setText(text)
    }

    fun setPrimaryText(text: String) {
        requireView().findViewById<TextView>(R.id.primaryText).setText(text)
    }

    fun setSecondaryText(text: String) {
        requireView().findViewById<TextView>(R.id.secondaryText).setText(text)
    }

    fun setTertiaryText(text: String) {
        requireView().findViewById<TextView>(R.id.tertiaryText).setText(text)
    }

    fun submitOffers(data: List<Offer>) {
        // Delegates to the adapter, which was created with a mutable list; how items are replaced
        // is decided by updateItems.
        adapter.setOffers(data)
    }

    /**
     * Passed to the adapter in onViewCreated; as a nested class, not an inner one, it holds no
     * reference to the fragment.
     */
    class ItemClickListener: OfferAdapter.OfferClickListener {
        override fun onChooseItem(view: View, position: Int) {

        }
    }
}
