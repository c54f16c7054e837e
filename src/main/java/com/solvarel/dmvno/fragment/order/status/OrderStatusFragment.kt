/*
 * Shows the status of an order. onCreateView inflates the layout, obtains an OrderStatusViewModel
 * built from the app instance and this fragment's arguments, wires the views and buttons, and then
 * observes the view model's order response. Each Order it emits stops the refresh spinner, hides
 * the progress view and is passed with the status widgets to handleResponse, which fills them in.
 * Swipe-to-refresh calls loadOrder, and both buttons ask the view model to navigate through the
 * parent fragment manager. A thread in the view model starts in onResume and stops in onStop.
 */
package com.solvarel.dmvno.fragment.order.status

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.solvarel.dmvno.DMVNOApp
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.dmvno.model.response.Order
import com.solvarel.dmvno.util.ScreenTitles
import com.solvarel.dmvno.viewmodel.order.OrderStatusViewModel
import com.solvarel.izi.R

class OrderStatusFragment : BaseFragment() {
    companion object {
        /**
         * Arguments are attached through setArguments, so Android restores them when it recreates
         * the fragment. bindToolbar requires them to be non-null.
         */
        fun getInstance(args: Bundle?) = OrderStatusFragment().apply {
            arguments = args
        }
    }

    private lateinit var viewModel: OrderStatusViewModel

    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var progress: View
    private lateinit var statusProgress: ProgressBar
    private lateinit var statusText: TextView
    private lateinit var doneImage: ImageView
    private lateinit var changeOrderButton: Button

    private fun bindChangeOrder(view: View) {
        changeOrderButton = view.findViewById(R.id.next)
        changeOrderButton.setOnClickListener {
            viewModel.transferToUpdateInfo(parentFragmentManager)
        }
    }

    private fun bindDetails(view: View) {
        view.findViewById<Button>(R.id.details).setOnClickListener {
            viewModel.transferToOrderStatusInfo(parentFragmentManager)
        }
    }

    private fun bindRefresh(view: View) {
        swipeRefreshLayout = view.findViewById(R.id.refresh)
        swipeRefreshLayout.setOnRefreshListener {
            viewModel.loadOrder()
        }
    }

    private fun bindToolbar(view: View) {
        val actionBar = view.findViewById<View>(R.id.toolbar_layout).findViewById<Toolbar>(R.id.toolbar)
        // The `!!` throws if the fragment was created with null arguments. A missing "FORM_NAME"
        // key passes null on to getTitleByKey.
        actionBar.title = ScreenTitles.getTitleByKey(baseContext, arguments!!.getString("FORM_NAME"))
        actionBar.setNavigationOnClickListener { activity?.onBackPressed() }
    }

    private fun bindViewModel() {
        // The observer reads swipeRefreshLayout, progress and changeOrderButton, which the earlier
        // bind calls assign. It fires only while the view lifecycle is at least STARTED.
        viewModel.orderResponse.observe(viewLifecycleOwner, Observer<Order> { order ->
            swipeRefreshLayout.isRefreshing = false
            progress.visibility = View.GONE
            viewModel.handleResponse(
                baseContext,
                parentFragmentManager,
                doneImage,
                statusProgress,
                statusText,
                changeOrderButton,
                order
            )
        })
    }

    private fun bindViews(view: View) {
        progress = view.findViewById(R.id.progress)
        statusProgress = view.findViewById(R.id.status_progress)
        statusText = view.findViewById(R.id.status)
        doneImage = view.findViewById(R.id.done)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view: View = inflater.inflate(R.layout.fragment_order_status, container, false)
        // This is assigned before the bind calls because bindViewModel uses viewModel immediately.
        // The provider calls the factory only when this fragment has no stored instance, so
        // arguments are read once per view model.
        viewModel = ViewModelProvider(this, viewModelFactory).get(OrderStatusViewModel::class.java)
        bindToolbar(view)
        bindViews(view)
        bindDetails(view)
        bindChangeOrder(view)
        bindRefresh(view)
        bindViewModel()
        return view
    }

    override fun onResume() {
        super.onResume()
        // The thread starts on every resume and is stopped in onStop.
        viewModel.runThread(baseContext)
    }

    override fun onStop() {
        super.onStop()
        viewModel.stopThread()
    }

    /**
     * The getter builds a new factory on each access. The unchecked cast holds only when
     * OrderStatusViewModel is the class requested.
     */
    private val viewModelFactory: ViewModelProvider.Factory
        get() = object: ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                OrderStatusViewModel(
                    DMVNOApp.getInstance()!!,
                    arguments) as T
        }
}
