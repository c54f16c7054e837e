/*
 * Shows the eSIM replacement price taken from the PRICE argument, and on pay asks
 * ESIMPriceViewModel to start the replacement. Two LiveData fields drive navigation. A payment
 * link opens account payment, and a non-null replace response opens the replacement status screen.
 * PRICE is read separately for each of the two labels and for the pay action.
 */
package com.solvarel.dmvno.fragment.esim

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.solvarel.dmvno.model.response.PaymentLink
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.izi.R
import okhttp3.ResponseBody

class ESIMPriceFragment : BaseFragment() {

    private lateinit var viewModel: ESIMPriceViewModel
    private lateinit var progress: View
    private lateinit var totalText: TextView
    private lateinit var replacePriceText: TextView

    companion object Instance {
        fun getInstance(args: Bundle?): ESIMPriceFragment {
            val fragment = ESIMPriceFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val v = inflater.inflate(R.layout.fragment_esim_price, container, false)
        viewModel = ViewModelProvider(this)[ESIMPriceViewModel::class.java]
        bindViews(v)
        bindNext(v)
        bindViewModel()
        // Runs after bindViews, because it writes into the text views found there.
        updateViews()
        return v
    }

    private fun bindViews(v: View) {
        progress = v.findViewById(R.id.progress)
        totalText = v.findViewById(R.id.total)
        replacePriceText = v.findViewById(R.id.replace_price)
    }

    private fun bindNext(v: View) {
        val pay = v.findViewById<View>(R.id.pay)
        pay.setOnClickListener(View.OnClickListener {
            // If the fragment has no arguments this passes null, and if PRICE is missing it passes
            // 0, since Bundle.getInt falls back to 0.
            viewModel.replaceESIM(progress, baseContext, arguments?.getInt("PRICE"))
        })
    }

    private fun bindViewModel() {
        viewModel.subPaymentResponse.observe(
            viewLifecycleOwner,
            Observer<PaymentLink?> { goingPaymentLink: PaymentLink? ->
                progress.visibility = View.GONE
                goingPaymentLink?.let { paymentLink ->
                    viewModel.transferToAccountPay(baseContext, paymentLink)
                }
            })
        viewModel.replaceResponse.observe(
            viewLifecycleOwner,
            Observer<ResponseBody?> { apiResponse: ResponseBody? ->
                if (apiResponse != null) {
                    viewModel.transferToESIMReplaceStatus(baseContext)
                }
            })
    }

    private fun updateViews() {
        // For a stored price of 250, both labels are formatted from "250". With no arguments at
        // all, the formatted value is the text "null".
        totalText.text =
            baseContext.getString(R.string.price_value, arguments?.getInt("PRICE").toString())
        replacePriceText.text =
            baseContext.getString(R.string.price_value, arguments?.getInt("PRICE").toString())
    }
}
