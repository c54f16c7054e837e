/*
 * Shows the referral program screen. It inflates the layout, sets click listeners, shows the
 * optional image and badge from the arguments, and observes the view model's loading, info and
 * URL-event LiveData with the view lifecycle. The listener and observer classes hold this
 * fragment. They reach its private view model through viewModelOf and call back into showProgress,
 * hideProgress and shareBonuses. Both binding steps use view!!, so they run only from
 * onViewCreated.
 */
package com.solvarel.dmvno.promo.referral

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.squareup.picasso.Picasso
import com.solvarel.dmvno.ViewIds
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.dmvno.util.ScreenTitles
import com.solvarel.dmvno.util.navigation.IntentNavigator
import com.solvarel.dmvno.viewmodel.BaseViewModel
import com.solvarel.izi.R

internal class ReferralInfoFragment : BaseFragment(), ReferralInfoView {

    /**
     * Created on first access through ReferralViewModelLazy rather than at construction, so it
     * must first be accessed while the fragment is attached.
     */
    private val viewModel: ReferralInfoViewModel by lazy(ReferralViewModelLazy(this))

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }



    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_referral_info, container, false)
    }

    /**
     * Requires an AppCompatActivity host to hide the action bar, then attaches the close, copy,
     * share and statistics click listeners.
     */
    private fun bindViews() {
        (activity as AppCompatActivity).supportActionBar?.hide()
        view!!.findViewById<ImageView>(ViewIds.ivClose)
                .setOnClickListener(BackClickListener(this))
        view!!.findViewById<EditText>(ViewIds.etPromoCode)
                .setOnClickListener(CopyClickListener(this))
        view!!.findViewById<Button>(ViewIds.btnShare)
                .setOnClickListener(ShareClickListener(this))
        view!!.findViewById<RelativeLayout>(ViewIds.rlStatistics)
                .setOnClickListener(StatisticsClickListener(this))

        // Both arguments are optional; a missing or empty value keeps the layout's default image
        // or badge text.
        val mainImage = arguments?.getString("MAIN_IMAGE")
        val badgeValue = arguments?.getString("BADGE_VALUE")

        mainImage?.let {
            if (it.isNotEmpty()) {
                Picasso.with(context).load(it).into(view!!.findViewById<ImageView>(ViewIds.description_image));
            }
        }

        badgeValue?.let {
            if (it.isNotEmpty()) {
                val tvBadge = view!!.findViewById<TextView>(ViewIds.tvBadge)
                tvBadge.text = it
            }
        }
    }

    private fun bindViewModel() {
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // recreating the view does not add duplicates.
        viewModel.loading.observe(viewLifecycleOwner, LoadingObserver(this))
        viewModel.infoResult.observe(viewLifecycleOwner, PromoInfoObserver(this))
        viewModel.urlEvent.observe(viewLifecycleOwner, ShareTextObserver(this))
    }

    /**
     * LoadingObserver calls this and showProgress; both dereference the view and must only run
     * while it exists.
     */
    fun hideProgress() {
        val progressWrapper = view!!.findViewById<FrameLayout>(ViewIds.progress)
        progressWrapper.visibility = View.GONE
    }

    fun showProgress() {
        val progressWrapper = view!!.findViewById<FrameLayout>(ViewIds.progress)
        progressWrapper.visibility = View.VISIBLE
    }

    /**
     * Reached through ShareTextObserver with the string that openDescriptionUrl puts in urlEvent,
     * which is the invitedUserTotal text, stored here under TOTAL.
     */
    fun shareBonuses(totalCount: String) {
        val bundle = Bundle()
        bundle.putString("TOTAL", totalCount)
        IntentNavigator.openProcessActivity(
                baseContext,
                "INVITATION_BONUSES",
                ScreenTitles.getTitleByKey(activity, "INVITATION_BONUSES"),
                bundle
        )
    }

    /**
     * Binding is done here rather than in onCreateView because the fragment's view is set only
     * after onCreateView returns.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()
        bindViewModel()
    }

    companion object {
        /**
         * The bundle may hold MAIN_IMAGE and BADGE_VALUE strings, which bindViews reads; a null
         * bundle leaves both unset.
         */
        fun newInstance(bundle: Bundle?): ReferralInfoFragment {
            return ReferralInfoFragment().apply {
                arguments = bundle
            }
        }

        // Lets the click listeners reach the private view model.
        fun viewModelOf(fragment: ReferralInfoFragment): ReferralInfoViewModel {
            return fragment.viewModel
        }
    }
}
