/*
 * Shows a bottom sheet where the user types a promo code, optionally prefilled from the PROMO_CODE
 * argument, and sends it to PromoCodeViewModel with the apply button. onViewCreated wires the
 * views first and then observes the view model's loading, offer, promoResult and urlEvent streams.
 * A non-null promo result stores the typed code through setToken, sends a local
 * PROMO_APPLIED_ACTION broadcast with REFRESH_TYPE SERVER_REFRESH and dismisses the sheet. A null
 * result shows a server connection error instead.
 */
package com.solvarel.dmvno.promo.code

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.solvarel.dmvno.DMVNOApp
import com.solvarel.dmvno.ViewIds
import com.solvarel.dmvno.data.CustomTabsLauncher
import com.solvarel.dmvno.fragment.base.BaseBottomSheetFragment
import com.solvarel.dmvno.model.offer.OfferData
import com.solvarel.izi.R

class ReferralEnterCodeFragment : BaseBottomSheetFragment(), ReferralEnterCodeView {

	companion object {
		/**
		 * The bundle becomes the fragment's arguments, and bindViews reads PROMO_CODE from it.
		 */
		fun newInstance(arguments: Bundle?): ReferralEnterCodeFragment {
			val fragment = ReferralEnterCodeFragment()
			fragment.arguments = arguments
			return fragment
		}
	}

	/**
	 * This is first touched in bindViewModel, because bindViews uses it only inside click
	 * listeners.
	 */
	private val viewModel: PromoCodeViewModel by lazy(PromoViewModelLazy(this))

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
		dialog.setOnShowListener(BottomSheetExpander)
		return dialog
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		return inflater.inflate(
			R.layout.fragment_referral_enter_code,
			container,
			false
		)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		bindViews()
		bindViewModel()
	}

	private fun bindViews() {
		val arguments = arguments
		if (arguments != null) {
			// The prefill runs before the TextWatcher is attached, so setting this text does not
			// go through the error-hiding logic.
			val promoCode = arguments.getString("PROMO_CODE")
			if (promoCode != null) {
				requireView().findViewById<EditText>(ViewIds.etPromoCode)
					.setText(promoCode)
			}
		}
		requireView().findViewById<EditText>(ViewIds.etPromoCode)
			.addTextChangedListener(object : TextWatcher {
				override fun beforeTextChanged(
					s: CharSequence,
					i: Int,
					i2: Int,
					i3: Int
				) {
				}

				override fun onTextChanged(s: CharSequence, i: Int, i2: Int, i3: Int) {}
				override fun afterTextChanged(s: Editable) {
					// The error is hidden once the field is non-empty. Clearing the field later
					// does not show it again.
					if (!TextUtils.isEmpty(s)) {
						requireView().findViewById<TextView>(ViewIds.tvError)
							.visibility = View.GONE
					}
				}
			})
		// Sends the field's text at click time, which can be empty.
		requireView().findViewById<Button>(ViewIds.btnApply)
			.setOnClickListener { view -> viewModel.applyPromoCode(requireView().findViewById<EditText>(
				ViewIds.etPromoCode
			).text.toString()) }

		requireView().findViewById<TextView>(ViewIds.btnHelp)
			.setOnClickListener {
				viewModel.openPromoUrl()
			}
	}

	private fun bindViewModel() {
		viewModel.loading
			.observe(viewLifecycleOwner, Observer<Boolean?> {
				// A null value leaves the progress overlay as it is.
				if (it == true) {
					showProgress()
				} else if (it == false) {
					hideProgress()
				}
			})
		viewModel.offer
			.observe(viewLifecycleOwner, Observer(::setDescription))
		viewModel.promoResult
			.observe(viewLifecycleOwner, Observer { promoResult ->
				if (promoResult != null) {
					// The token comes from the field when the result arrives, not from the value
					// that was submitted.
					DMVNOApp.getInstance()!!
						.setToken(requireView().findViewById<EditText>(
						ViewIds.etPromoCode
					).text.toString())

					val refreshIntent = Intent("PROMO_APPLIED_ACTION")
					refreshIntent.putExtra("REFRESH_TYPE", "SERVER_REFRESH")
					LocalBroadcastManager.getInstance(baseContext)
						.sendBroadcast(refreshIntent)

					dismiss()
				}
				else
				{
					// Any null result shows the same connection error string.
					requireView().findViewById<TextView>(ViewIds.tvError)
						.visibility = View.VISIBLE

					requireView().findViewById<TextView>(ViewIds.tvError)
						.text = getString(R.string.error_server_connecting)
				}
			})

		viewModel.urlEvent
			.observe(viewLifecycleOwner, Observer {
				// A URL is opened only when getContentIfNotHandled returns non-null.
				it.getContentIfNotHandled()?.also(::openUrl)
			})
	}

	fun setDescription(services: OfferData) {
		requireView().findViewById<TextView>(ViewIds.tvTitle)
			.text =
			services.promo.title.local

		requireView().findViewById<TextView>(ViewIds.tvDescription)
			.text =
			services.promo.description.local
	}

	fun showProgress() {
		requireView().findViewById<FrameLayout>(ViewIds.flProgress)
			.visibility =
			View.VISIBLE
	}

	fun hideProgress() {
		requireView().findViewById<FrameLayout>(ViewIds.flProgress)
			.visibility = View.GONE
	}

	/**
	 * If CustomTabsLauncher throws ActivityNotFoundException, the URL is opened with a plain
	 * ACTION_VIEW intent instead.
	 */
	fun openUrl(url: String) {
		try {
			CustomTabsLauncher(activity, url).openUrl()
		} catch (ignored: ActivityNotFoundException) {
			startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
		}
	}
}
