/*
 * Shows the status of one order. onCreateView builds the view model from the fragment arguments,
 * then finds and wires the views, registers the observers and starts loadOrder with the progress
 * view showing. The bind steps fill the lateinit fields that the observers and hideViews read, so
 * all of them run before hideViews and loadOrder. Each of the three observers hides the progress
 * view and passes a non-null result back to the view model, which fills the two lists or moves on
 * to the next screen.
 */
package com.solvarel.dmvno.fragment.order.status

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.solvarel.dmvno.DMVNOApp
import com.solvarel.dmvno.adapter.DocumentListAdapter
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.dmvno.model.response.Order
import com.solvarel.dmvno.util.ScreenTitles
import com.solvarel.dmvno.util.ui.NotScrollableLayoutManager
import com.solvarel.dmvno.viewmodel.order.OrderStatusInfoViewModel
import com.solvarel.izi.R

class OrderStatusInfoFragment : BaseFragment() {

    private lateinit var viewModel: OrderStatusInfoViewModel

    private lateinit var changeOrderButton: Button
    private lateinit var confirmButton: Button
    private lateinit var detailsLayout: View
    private lateinit var detailsView: RecyclerView
    private lateinit var infoView: RecyclerView
    private lateinit var progress: View
    private lateinit var adapter: DocumentListAdapter
    private lateinit var detailsAdapter: DocumentListAdapter

    /**
     * The click calls into the view model with the host activity, which may be null once the
     * fragment is detached.
     */
    private fun bindChangeOrder(view: View) {
        changeOrderButton = view.findViewById(R.id.change_order)
        changeOrderButton.setOnClickListener { viewModel.handleChangeOrderClick(activity) }
    }

    private fun bindConfirm(view: View) {
        confirmButton = view.findViewById(R.id.confirm)
        // The progress view is passed along so the view model can show it while the confirm
        // request runs.
        confirmButton.setOnClickListener { viewModel.handleConfirmClick(activity, progress) }
    }

    private fun bindDetails(view: View) {
        detailsView = view.findViewById(R.id.details_view)
        // Both lists use NotScrollableLayoutManager, so the rows lay out at full height inside the
        // screen's own scrolling parent.
        detailsView.setHasFixedSize(true)
        val layoutManager = NotScrollableLayoutManager(activity)
        detailsView.layoutManager = layoutManager
        detailsView.addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))
        // The click listener does nothing, so rows in both lists are display-only; the adapters
        // show the view model's detailsList and infoList.
        detailsAdapter = DocumentListAdapter(baseContext, viewModel.detailsList, object : DocumentListAdapter.DocumentClickListener {
            override fun onChooseItem(view: View, position: Int) {}
        })
        detailsView.adapter = detailsAdapter
    }

    private fun bindInfo(view: View) {
        infoView = view.findViewById(R.id.info_view)
        infoView.setHasFixedSize(true)
        val layoutManager = NotScrollableLayoutManager(activity)
        infoView.layoutManager = layoutManager
        infoView.addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))
        adapter = DocumentListAdapter(baseContext, viewModel.infoList, object : DocumentListAdapter.DocumentClickListener {
            override fun onChooseItem(view: View, position: Int) {}
        })
        infoView.adapter = adapter
    }

    private fun bindToolbar(view: View) {
        val toolbar = view.findViewById<View>(R.id.toolbar_layout).findViewById<Toolbar>(R.id.toolbar)
        // arguments!! throws if the fragment was created through getInstance(null); the
        // "FORM_NAME" key is turned into a screen title.
        toolbar.title = ScreenTitles.getTitleByKey(baseContext, arguments!!.getString("FORM_NAME"))
        toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
    }

    private fun bindViewModel() {
        viewModel.orderResponse.observe(viewLifecycleOwner, { order ->
            progress.visibility = View.GONE
            if (order != null) {
                // Each emitted order parses the "ORDER" argument again; a parsed value wins over
                // the loaded order for contact and delivery rows.
                val currentOrder: Order? = DMVNOApp.fromJson(Order::class.java, arguments!!.getString("ORDER"))
                viewModel.promoCode = order.promoCode
                // Contact and delivery rows come from the "ORDER" argument when it is given, else
                // from the loaded order; the offers always come from the loaded order.
                viewModel.fillViews(baseContext, detailsLayout, adapter, detailsAdapter, currentOrder ?: order, order)
                // For "SIM" orders the change button is hidden here, after hideViews may have made
                // it visible; the null check adds nothing beyond the equality test.
                if (order.orderType != null && order.orderType == "SIM") {
                    changeOrderButton.visibility = View.GONE
                }
            }
        })
        viewModel.deliveryInfoResponse.observe(viewLifecycleOwner, { response ->
            progress.visibility = View.GONE
            if (response != null) {
                viewModel.transferToDeliveryStatus(activity)
            }
        })
        viewModel.updateResponse.observe(viewLifecycleOwner, { response ->
            progress.visibility = View.GONE
            if (response != null) {
                viewModel.handleUpdateInfoResponse(parentFragmentManager)
            }
        })
    }

    private fun bindViews(view: View) {
        progress = view.findViewById(R.id.progress)
        detailsLayout = view.findViewById(R.id.details_layout)
    }

    /**
     * The getter returns a new factory on each read; ViewModelProvider calls create only when no
     * view model exists yet for this fragment.
     */
    private val viewModelFactory: ViewModelProvider.Factory
        get() = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The unchecked cast holds because this factory is only asked for
                // OrderStatusInfoViewModel.
                return OrderStatusInfoViewModel(DMVNOApp.getInstance()!!, arguments) as T
            }
        }

    private fun hideViews() {
        // getInt gives 0 for a missing key, so without CONFIRM_MODE equal to 1 the change button
        // is shown instead of confirm.
        if (arguments!!.getInt("CONFIRM_MODE") == 1) {
            confirmButton.visibility = View.VISIBLE
        } else {
            changeOrderButton.visibility = View.VISIBLE
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v: View = inflater.inflate(R.layout.fragment_order_status_info, container, false)
        // The view model is scoped to this fragment, so it survives view recreation and
        // configuration changes.
        viewModel = ViewModelProvider(this, viewModelFactory).get(OrderStatusInfoViewModel::class.java)
        bindToolbar(v)
        bindViews(v)
        bindConfirm(v)
        bindInfo(v)
        bindDetails(v)
        bindChangeOrder(v)
        bindViewModel()
        hideViews()
        // The progress view stays up until one of the observers in bindViewModel receives a
        // result.
        progress.visibility = View.VISIBLE
        viewModel.loadOrder()
        return v
    }

    companion object {

        fun getInstance(extras: Bundle?): OrderStatusInfoFragment {
            return OrderStatusInfoFragment().apply {
                // Passing null here makes the later arguments!! reads throw.
                arguments = extras
            }
        }
    }
}
