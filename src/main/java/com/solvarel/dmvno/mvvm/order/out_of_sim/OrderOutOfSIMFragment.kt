/*
 * Shows an out-of-SIM order screen whose text and closing are driven by OrderOutOfSIMViewModel.
 * The view model is built lazily through a factory that gets the application and this fragment's
 * arguments, and it is scoped to the fragment. onViewCreated routes the back button to the view
 * model, then observes two LiveData streams on the view lifecycle. A description fills the text
 * view, and a close event pops the screen through the activity's back handling, so a back press
 * closes only after the view model emits.
 */
package com.solvarel.dmvno.mvvm.order.out_of_sim

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.izi.R
import com.solvarel.dmvno.outofsim.OrderOutOfSIMViewModel
import com.solvarel.dmvno.event.Event

class OrderOutOfSIMFragment : BaseFragment() {
    /**
     * The lazy value is first built in observeViewModel, after attach; activity!! throws if it is
     * read while detached.
     */
    private val viewModel by lazy {
        activity!!.run {
            // Inside run the receiver is the activity, so the labelled this@ is needed to scope
            // the ViewModel to the fragment and to pass the fragment's own arguments.
            ViewModelProvider(
                this@OrderOutOfSIMFragment,
                OrderOutOfSIMViewModel.OrderOutOfSIMViewModelFactory(application, this@OrderOutOfSIMFragment.arguments)
            ).get(OrderOutOfSIMViewModel::class.java)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_order_out_of_sim, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<Button>(R.id.backButton)
            .setOnClickListener { view -> onBackClicked(view) }

        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel
            .getCloseEvent().observe(viewLifecycleOwner) {
                onCloseResult(it)
            }

        viewModel
            .getDescription().observe(viewLifecycleOwner) {
                onDescriptionResult(it)
            }
    }

    private fun onCloseResult(it: Event<*>?) {
        // A null resource or null content is ignored, so the screen closes only on an event that
        // has content.
        it?.getContent()?.let {
            closeScreen()
        }
    }

    private fun onDescriptionResult(it: Event<*>?) {
        it?.getContent()?.let {
            // The content is cast unchecked; a non-String value throws ClassCastException here.
            this.setDescription(it as String)
        }
    }

    private fun onBackClicked(view: View) {
        viewModel.onBackPressed()
    }

    fun setDescription(description: String) {
        // requireView throws if this is called before onCreateView or after the view is destroyed.
        val textView = requireView().findViewById<TextView>(R.id.descriptionText)
        textView.text = description
    }

    fun closeScreen() {
        val activity = this.activity
        activity?.onBackPressed()
    }

    companion object {

        fun newInstance(bundle: Bundle?): OrderOutOfSIMFragment {
            val orderOutOfSIMFragment = OrderOutOfSIMFragment()
            orderOutOfSIMFragment.arguments = bundle
            return orderOutOfSIMFragment
        }
    }
}
