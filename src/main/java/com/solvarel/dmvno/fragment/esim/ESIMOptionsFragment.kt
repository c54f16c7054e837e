/*
 * Shows the eSIM options as a list and sends each tap to ESIMOptionsViewModel. The view model
 * either opens a screen at once or starts a repository load whose result comes back through its
 * LiveData fields. The fragment observes four MediatorLiveData fields from the view model, and on
 * the status and single-order results it calls back into the view model to open the next screen.
 * The QR and order-list observers do nothing, but they keep those mediators active so their
 * sources are observed.
 */
package com.solvarel.dmvno.fragment.esim

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solvarel.dmvno.adapter.SettingsAdapter4
import com.solvarel.dmvno.event.Event
import com.solvarel.dmvno.model.response.Order
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.dmvno.util.ui.DividerItemDecoration
import com.solvarel.izi.R
import okhttp3.ResponseBody

class ESIMOptionsFragment : BaseFragment() {

    private lateinit var viewModel: ESIMOptionsViewModel
    private lateinit var progress: View
    private lateinit var settingsView: RecyclerView
    private lateinit var adapter: SettingsAdapter4

    companion object Instance {
        fun getInstance(args: Bundle?): ESIMOptionsFragment {
            val fragment = ESIMOptionsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val v = inflater.inflate(R.layout.fragment_esim_options, container, false)
        // The view model must exist before bindSettings, which reads its items from it and calls
        // it from the click listener.
        viewModel = ViewModelProvider(this)[ESIMOptionsViewModel::class.java]
        bindViews(v)
        bindSettings(v)
        bindViewModel()
        return v
    }

    private fun bindViews(v: View) {
        progress = v.findViewById(R.id.progress)
    }

    private fun bindSettings(v: View) {
        settingsView = v.findViewById(R.id.settings_view)
        val items = viewModel.getEsimOptions(baseContext)
        settingsView.setHasFixedSize(true)
        settingsView.setLayoutManager(LinearLayoutManager(baseContext))
        settingsView.addItemDecoration(DividerItemDecoration(baseContext))
        // The listener looks up the same items list the adapter was given, so a tapped position
        // maps to the row that was shown.
        adapter = SettingsAdapter4(items, object : SettingsAdapter4.SettingsChooseListener {
            override fun onChooseItem(view: View, position: Int) {
                val settings = items[position]
                // The progress view is handed over so the view model can show it during a load and
                // hide it when the load delivers.
                viewModel.navigateToPageByFormName(progress, baseContext, settings)
            }
        })
        settingsView.setAdapter(adapter)
    }

    private fun bindViewModel() {
        // A MediatorLiveData observes its sources only while it has an active observer, so this
        // empty observer is what lets a QR request deliver.
        viewModel.esimQRResponse.observe(viewLifecycleOwner, Observer<ResponseBody?> { })
        // An existing replacement order means the SIM swap is already in progress
        viewModel.statusResponse.observe(viewLifecycleOwner, Observer<Event<Boolean>> { event ->
            event.getContentIfNotHandled()?.let { hasOrder ->
                if (hasOrder) viewModel.transferToActivationStatus(baseContext) else viewModel.transferToDescription(
                    baseContext
                )
            }
        })
        // Without this observer, the source added by loadOrders would never be observed, so
        // loadOrder would never be started for the setup option.
        viewModel.ordersListResponse.observe(viewLifecycleOwner, Observer<List<Order>?> { })
        // A null order does nothing; only an order delivered as HAS_ESIM opens the QR screen, and
        // any other shows an error.
        viewModel.orderResponse.observe(viewLifecycleOwner, Observer<Event<Order?>> { event ->
            event.getContentIfNotHandled()?.let { order ->
                if (order.deliveryType.equals("HAS_ESIM")) viewModel.transferToESIMQR(
                    baseContext
                )
                else viewModel.showLongToastMessage(baseContext, getString(R.string.error_qr))
            }
        })
    }
}
