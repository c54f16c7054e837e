/*
 * Shows a SIM order agreement screen with a checkbox, an agree button, two action links, a list of
 * agreement items, and loading and banner overlays. onCreateView inflates the layout.
 * onViewCreated first registers handlers on SIMAgreementViewModel's streams and only then wires clicks and
 * the list, so user actions go to the view model and its results come back through those handlers.
 * The handlers toggle overlays or navigate away. The navigation methods write flags into the
 * fragment's own arguments bundle in place, so a value set for one route stays there for every
 * later route.
 */
package com.solvarel.dmvno.mvvm.order.sim.agreement

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.solvarel.dmvno.adapter.DocumentListAdapter

import com.solvarel.dmvno.mvvm.order.sim.agreement.SIMAgreementViewModel

import com.solvarel.izi.R
import com.solvarel.dmvno.util.ui.NotScrollableLayoutManager

import androidx.core.text.HtmlCompat

import com.solvarel.dmvno.util.ChannelResolver
import com.solvarel.dmvno.util.ConfigUtils

import com.solvarel.dmvno.fragment.base.BaseFragment

import com.solvarel.dmvno.navigation.Navigator


class SIMAgreementFragment : BaseFragment() {

    /**
     * Assigned in onViewCreated; because it is lateinit, reading it before then throws.
     */
    private lateinit var adapter: DocumentListAdapter

    /**
     * Created lazily on first access, which happens in observeViewModel. requireArguments throws
     * unless arguments were set, as newInstance does. A ViewModelProvider scoped to this fragment
     * returns the same instance when the view is recreated.
     */
    private val viewModel: SIMAgreementViewModel by lazy {
        val factory = SIMAgreementViewModel.Factory(requireActivity().application, requireArguments())
        ViewModelProvider(this, factory).get(SIMAgreementViewModel::class.java)
    }

    companion object {
        /**
         * Use this instead of the bare constructor so the bundle is kept with the fragment and the
         * view model factory can read it.
         */
        fun newInstance(bundle: Bundle): SIMAgreementFragment {
            val fragment = SIMAgreementFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        // Runs before any listener is attached, so handlers exist before a click can raise an
        // event. viewLifecycleOwner is only valid once the view exists, which is why this is not
        // in onCreate.
        observeViewModel()

        // The description is parsed with HtmlCompat.fromHtml and flags 0; the LinkMovementMethod set
        // next makes links in that text respond to taps.
        requireView().findViewById<TextView>(R.id.agreedDescriptionText).text = HtmlCompat.fromHtml(
            getString(R.string.agreed_desc),
            0
        )
        requireView().findViewById<TextView>(R.id.agreedDescriptionText).movementMethod =
            LinkMovementMethod.getInstance()
        // Setting paintFlags to 0 clears every paint flag the layout or style gave this text.
        requireView().findViewById<TextView>(R.id.agreedDescriptionText).paintFlags = 0

        requireView().findViewById<Button>(R.id.agreeButton).setOnClickListener {
            // The checkbox state is read at click time and passed along, so the view model decides
            // what happens when the box is unchecked.
            viewModel.onAgreeClicked(
                safeContext(),
                requireView().findViewById<CheckBox>(R.id.agreementCheckBox).isChecked
            )
        }
        requireView().findViewById<TextView>(R.id.firstActionText).setOnClickListener {
            viewModel.onFirstActionClicked()
        }
        requireView().findViewById<TextView>(R.id.secondActionText).setOnClickListener {
            viewModel.onSecondActionClicked()
        }
        // Only changes the agree button background: gradient when checked, dark gray when
        // unchecked. If the fragment has no context, the background becomes null.
        requireView().findViewById<CheckBox>(R.id.agreementCheckBox).setOnCheckedChangeListener { buttonView, isChecked ->

            when (isChecked) {
                true -> requireView().findViewById<Button>(R.id.agreeButton).background =
                    context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.bg_solid_gradient_rounded
                        )
                    }

                false -> requireView().findViewById<Button>(R.id.agreeButton).background =
                    context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.bg_solid_dark_gray_rounded
                        )
                    }
            }
        }
        requireView().findViewById<RecyclerView>(R.id.agreementRecyclerView).setHasFixedSize(true)
        requireView().findViewById<RecyclerView>(R.id.agreementRecyclerView).layoutManager =
            NotScrollableLayoutManager(safeContext())
        // Items are taken once from viewModel.agreementItems() when the view is created.
        adapter = DocumentListAdapter(safeContext(), viewModel.agreementItems(), ItemClickListener())
        requireView().findViewById<RecyclerView>(R.id.agreementRecyclerView).adapter = adapter
    }

    class ItemClickListener : DocumentListAdapter.DocumentClickListener {
        override fun onChooseItem(view: View, position: Int) {
            // Item clicks are not handled on this screen.
        }
    }

    private fun observeViewModel() {

        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            // Only true or false act here; a null value leaves the loading overlay unchanged.
            if (it == true) showLoading() else if (it == false) hideLoading()
        }

        viewModel.bannerVisibility().observe(viewLifecycleOwner) {
            if (it == true) showBanner() else if (it == false) hideBanner()
        }

        viewModel.openAccountInfoEvent().observe(viewLifecycleOwner) {
            openAccountInfo()
        }

        viewModel.openChatEvent().observe(viewLifecycleOwner) {
            openChat()
        }

        viewModel.openSignatureInfoEvent().observe(viewLifecycleOwner) {
            openSignatureInfo()
        }

        viewModel.updateEvent().observe(viewLifecycleOwner) {
        }

        viewModel.activationResponse.observe(viewLifecycleOwner) {
            // A null response is ignored, so only a non-null value opens the activation chat.
            if (it != null) {
                openActivationChat()
            }
        }

        viewModel.dataChangedEvent().observe(viewLifecycleOwner) {
            if (it != null) {
                showDataChangedAndOpenSettings()
            }
        }

        viewModel.orderResponse.observe(viewLifecycleOwner) {
        }

        viewModel.resetAgreementEvent().observe(viewLifecycleOwner) {
            resetAgreementState()
        }

        viewModel.identityConfirmationEvent().observe(viewLifecycleOwner) {
            showIdentityConfirmation()
        }
    }

    /**
     * Hides the agreement state layout and restores the gradient background but leaves the
     * checkbox as it is, so the next check change sets the background again.
     */
    fun resetAgreementState() {
        requireView().findViewById<RelativeLayout>(R.id.agreementStateLayout).visibility = View.GONE
        requireView().findViewById<Button>(R.id.agreeButton).background =
            context?.let { ContextCompat.getDrawable(it, R.drawable.bg_solid_gradient_rounded) }
    }

    fun hideBanner() {
        requireView().findViewById<RelativeLayout>(R.id.bannerLayout).visibility = View.GONE
    }

    fun openActivationChat() {
        // Changes the fragment's arguments bundle in place, so CHAT_OPEN stays true for every
        // later navigation from this screen.
        arguments?.putBoolean("CHAT_OPEN", true)
        this.navigate("ACTIVATION", arguments)
    }

    fun openChat() {
        // These keys are also written into the shared arguments, so ID, IS_ACTIVATION and IS_FAQ
        // stay set after the chat opens; for example, a later openSignatureInfo passes them on
        // too.
        arguments?.putString("ID", ConfigUtils.getString(safeContext(), "CHAT_SESSION_ID"))
        arguments?.putBoolean("IS_ACTIVATION", true)
        arguments?.putBoolean("IS_FAQ", true)
        Navigator.openWithTitle(requireContext(), "CHAT", getString(R.string.messages), arguments)
    }

    fun showDataChangedAndOpenSettings() {
        // A long toast is shown, and then the SETTINGS screen opens.
        Toast.makeText(requireContext(), getString(R.string.data_changed), Toast.LENGTH_LONG).show()
        Navigator.openScreen(requireContext(), "SETTINGS")
    }

    fun showIdentityConfirmation() {
        Navigator.openWithDescription(
            safeContext(), "CURRENT_USER_ROUTER", getString(R.string.identity_confirmation),
            getString(R.string.lets_check_identity)
        )
    }

    fun openAccountInfo() {
        arguments?.putBoolean("CHAT_OPEN", true)
        // The title comes from ChannelResolver using the same key as the route.
        Navigator.openWithTitle(
            safeContext(),
            "ACCOUNT_INFO",
            ChannelResolver.getTitle(safeContext(), "ACCOUNT_INFO"),
            arguments
        )
    }

    fun openSignatureInfo() {
        arguments?.putBoolean("CHAT_OPEN", true)
        this.navigate("SIGNATURE_INFO", arguments)
    }

    fun hideLoading() {
        requireView().findViewById<FrameLayout>(R.id.loadingLayout).visibility = View.GONE
    }

    fun showLoading() {
        requireView().findViewById<FrameLayout>(R.id.loadingLayout).visibility = View.VISIBLE
    }

    fun showBanner() {
        requireView().findViewById<RelativeLayout>(R.id.bannerLayout).visibility = View.VISIBLE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_sim_agreement, container, false)
    }
}
