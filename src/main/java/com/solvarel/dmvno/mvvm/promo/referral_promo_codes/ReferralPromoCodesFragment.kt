/*
 * Lists promo codes, refreshes them on demand and opens a promo dialog when a code is applied.
 * PromoCodesViewModel sits at the centre: adapter clicks, the refresh button and
 * PROMO_APPLIED_ACTION broadcasts all go to it. Its four LiveData streams come back to toggle the
 * loading overlay, replace the list from two sources and turn an applied event into a dialog.
 * Views are configured before observers and the receiver are registered, since the handlers touch
 * those views.
 */
package com.solvarel.dmvno.mvvm.promo.referral_promo_codes

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solvarel.dmvno.fragment.base.BroadcastReceiverFragment
import com.solvarel.dmvno_domain.entities.promo.PromoCode
import com.solvarel.izi.R
import com.solvarel.dmvno.event.Event
import com.solvarel.dmvno.promoadapter.PromoCodesAdapter
import com.solvarel.dmvno.promo.code.ReferralEnterCodeFragment
import com.solvarel.dmvno.promoviewmodel.PromoCodesViewModel

class ReferralPromoCodesFragment: BroadcastReceiverFragment() {

    private val viewModel: PromoCodesViewModel by lazy {
        ViewModelProvider(this).get(PromoCodesViewModel::class.java)
    }

    private val adapter: PromoCodesAdapter by lazy {
        // fragmentContext is first read in setupViews, which runs after the view exists.
        PromoCodesAdapter(fragmentContext(), viewModel::onPromoCodeClicked)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_referral_promo_codes, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
        observeViewModel()

        // Both actions are registered with the base class's receiver; the listener below acts only
        // on PROMO_APPLIED_ACTION, and every other action falls into the empty branch.
        addAction("REFRESH_ACTION")
        addAction("PROMO_APPLIED_ACTION")
        setOnReceiveListener(object : BroadcastReceiverFragment.OnReceiveListener {
            override fun onReceive(context: Context?, intent: Intent?) {
                // The DATA string extra, which may be null, is handed to onPromoApplied unchanged.
                when (intent?.action) {
                    "PROMO_APPLIED_ACTION" -> viewModel.onPromoApplied(intent?.getStringExtra("DATA"))
                    else -> {}
                }
            }

        })
    }

    private fun setupViews() {
        // Uses a vertical, non-reversed layout; nested scrolling is switched off before the
        // adapter is attached.
        requireView().findViewById<RecyclerView>(R.id.referralPromoCodesRecyclerView).layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.referralPromoCodesRecyclerView).isNestedScrollingEnabled = false
        requireView().findViewById<RecyclerView>(R.id.referralPromoCodesRecyclerView).setAdapter(adapter)

        // The method reference fits View.OnClickListener; the clicked view is ignored and the work
        // is delegated to the view model's refresh.
        requireView().findViewById<Button>(R.id.refreshButton).setOnClickListener(this::onRefreshClicked)
    }

    private fun onRefreshClicked(view: View) {
        viewModel.refresh()
    }

    private fun observeViewModel() {
        viewModel.loadingLiveData.observe(viewLifecycleOwner) { handleLoading(it) }
        viewModel.promoCodesLiveData.observe(viewLifecycleOwner) { handlePromoCodes(it) }
        viewModel.promoAppliedLiveData.observe(viewLifecycleOwner) { handlePromoApplied(it) }
        viewModel.promoCodeListLiveData.observe(viewLifecycleOwner) { handlePromoCodeList(it) }
    }

    private fun handleLoading(loading: Boolean?) {
        // A null value leaves the overlay as it is; true shows it, and false sets it to GONE so it
        // takes up no layout space.
        loading ?: return

        if (loading) {
            showLoading()
        } else {
            hideLoading()
        }
    }

    private fun handlePromoCodes(promoCodes: List<PromoCode>?) {
        val promoCodesList = promoCodes ?: return

        adapter.updateItems(promoCodesList)
    }

    private fun handlePromoApplied(resource: Event<*>?) {
        // A null resource or null content returns early; the content must be a String, otherwise
        // the cast throws ClassCastException.
        val data = (resource?.consumeContent() ?: return) as String

        openPromoDialog(data)
    }

    /**
     * Both promoCodeListLiveData and promoCodesLiveData end in adapter.updateItems, so the stream
     * that emits last decides what the list shows; null emissions are skipped.
     */
    private fun handlePromoCodeList(promoCodes: List<PromoCode>?) {
        val promoCodesList = promoCodes ?: return

        setPromoCodes(promoCodesList)
    }

    fun setPromoCodes(promoCodesList: List<PromoCode>) {
        adapter.updateItems(promoCodesList)
    }

    fun showLoading() {
        requireView().findViewById<FrameLayout>(R.id.loadingLayout).visibility = View.VISIBLE
    }

    fun hideLoading() {
        requireView().findViewById<FrameLayout>(R.id.loadingLayout).visibility = View.GONE
    }

    fun openPromoDialog(promoCode: String) {
        val bundle = Bundle()
        bundle.putString("PROMO_TYPE", "AUTHORIZED")

        // The dialog's only argument is PROMO_TYPE set to AUTHORIZED; it is attached to the parent
        // fragment manager under its own tag.
        val promoDialog = ReferralEnterCodeFragment.newInstance(bundle)
        promoDialog.show(parentFragmentManager, promoDialog.tag)
    }

    companion object {

        /**
         * Returns the concrete type; the bundle, which may be null, becomes the fragment's
         * arguments as it is.
         */
        fun newInstance(bundle: Bundle?): ReferralPromoCodesFragment {
            val fragment = ReferralPromoCodesFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
