/*
 * Shows the price list for a number change and sends the change request. The view model is built
 * by a custom factory that gets the app instance and the fragment arguments. onCreateView creates
 * it before any bind step, because bindPrice reads its priceList and the buttons call into it.
 * Both the pay and next buttons show the progress view and call changeNumber. The result comes
 * back through numberResponse, whose observer hides the progress view and, when the body is
 * non-null, calls handleChangeNumberResponse.
 */
package com.solvarel.dmvno.fragment.change_number

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solvarel.dmvno.DMVNOApp
import com.solvarel.dmvno.adapter.SettingsAdapter3
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.dmvno.viewmodel.replace.ChangeNumberAmountViewModel
import com.solvarel.izi.R
import okhttp3.ResponseBody

class ChangeNumberAmountFragment : BaseFragment() {

    private lateinit var viewModel: ChangeNumberAmountViewModel

    private lateinit var priceView: RecyclerView

    private lateinit var totalText: TextView

    private lateinit var payButton: Button

    private lateinit var nextButton: Button

    private lateinit var progress: View

    private var adapter: SettingsAdapter3? = null

    companion object {
        fun getInstance(args: Bundle?): ChangeNumberAmountFragment {
            val fragment = ChangeNumberAmountFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.fragment_change_number_amount, container, false)

        viewModel = ViewModelProvider(this, getViewModelFactory())[ChangeNumberAmountViewModel::class.java]

        bindViews(root)
        bindPrice(root)
        bindNext(root)
        bindPay(root)
        bindViewModel()

        // This must run after bindNext and bindPay, because it receives the lateinit buttons.
        // Called earlier, it would throw UninitializedPropertyAccessException.
        viewModel.showViews(baseContext, totalText, payButton, nextButton)

        return root
    }

    private fun bindViews(root: View) {
        this.totalText = root.findViewById<TextView>(R.id.total)
        this.progress = root.findViewById(R.id.progress)
    }

    private fun bindPrice(root: View) {
        priceView = root.findViewById<View>(R.id.recycler_view) as RecyclerView
        // The list does not resize the RecyclerView, and nested scrolling is off, so the list
        // scrolls with its parent layout.
        priceView.setHasFixedSize(true)
        priceView.isNestedScrollingEnabled = false
        priceView.layoutManager = LinearLayoutManager(baseContext)

        // The adapter takes priceList as it is at this point, and tapping an item does nothing.
        adapter = SettingsAdapter3(baseContext, viewModel.priceList, object: SettingsAdapter3.OnSettingsChooseListener {
            override fun onChooseItem(view: View, position: Int) {

            }
        })
        priceView.adapter = adapter
    }

    private fun bindNext(root: View) {
        nextButton = root.findViewById(R.id.next)
        nextButton.setOnClickListener { view ->
            progress.visibility = View.VISIBLE
            viewModel.changeNumber()
        }
    }

    private fun bindPay(root: View) {
        payButton = root.findViewById(R.id.pay)
        payButton.setOnClickListener { view ->
            progress.visibility = View.VISIBLE
            viewModel.changeNumber()
        }
    }

    private fun bindViewModel() {
        // Tied to viewLifecycleOwner, so the observer goes away with the view and a recreated view
        // adds a fresh one without duplicates.
        viewModel.numberResponse.observe(viewLifecycleOwner, Observer<ResponseBody> {
            // The progress view is hidden on every emission, null included, but only a non-null
            // body goes on to be handled.
            progress.visibility = View.GONE

            it?.also {
                viewModel.handleChangeNumberResponse(baseContext)
            }
        })
    }

    private fun getViewModelFactory() = object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val app = DMVNOApp.getInstance()!!
            // The result is cast whatever modelClass asks for, so this factory works only for
            // ChangeNumberAmountViewModel. The `!!` throws if getInstance returns null.
            return ChangeNumberAmountViewModel(app, arguments) as T
        }
    }
}
