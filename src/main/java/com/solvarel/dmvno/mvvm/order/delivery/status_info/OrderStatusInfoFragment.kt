/*
 * Shows the status of one order: it inflates the layout and sets up the toolbar, two buttons and
 * two document-info lists, then observes OrderStatusViewModel and turns each emission into a
 * change on screen or a navigation. The view model is built lazily from the fragment arguments, so
 * those must be set, as newInstance does, before the view model is first used. Data flows from the
 * view model's LiveData into the adapters, the loading overlay and the buttons, and button clicks
 * call back into the view model. The arguments bundle is changed in place and then passed on when
 * the delivery-status or signature screen opens.
 */
package com.solvarel.dmvno.mvvm.order.delivery.status_info

import adapters.DocumentInfoAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.dmvno.DMVNOApp
import com.solvarel.dmvno_domain.entities.document.DocumentInfo
import com.solvarel.izi.R
import com.solvarel.dmvno.navigation.Navigator
import orders.EsimStatus
import com.solvarel.dmvno.util.ChannelResolver
import com.solvarel.dmvno.util.ConfigUtils
import com.solvarel.dmvno.viewmodel.order.OrderStatusViewModel

class OrderStatusInfoFragment : BaseFragment() {

    /**
     * Lazy, so the factory gets the arguments already attached by newInstance. It throws if
     * DMVNOApp.instance() returns null.
     */
    private val viewModel by lazy {
        val factory = OrderStatusViewModel.Factory(DMVNOApp.instance()!!, arguments)
        ViewModelProvider(this, factory).get(OrderStatusViewModel::class.java)
    }

    /**
     * Both adapters are assigned in onViewCreated. Calling showDeliveryInfo or showPackagesInfo
     * before that throws, because the fields are lateinit.
     */
    private lateinit var deliveryInfoAdapter: DocumentInfoAdapter
    private lateinit var packagesInfoAdapter: DocumentInfoAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_order_status_info, container, false)
    }

    private fun observeViewModel() {
        // A null value leaves the overlay as it is.
        viewModel.loadingLiveData.observe(viewLifecycleOwner, Observer { loading ->
            when {
                loading == true -> showLoading()
                loading == false -> hideLoading()
            }
        })
        // setOrder runs twice: once with the loaded order and once with an EsimStatus parsed from
        // the "ORDER" argument string. The change button shows only when type is not "SIM" and
        // paymentStatus is not "PAID". For example, type "SIM" always hides it, and another type
        // with status "PAID" also hides it.
        viewModel.orderResponse.observe(viewLifecycleOwner, Observer { order ->
            if (order != null) {
                viewModel.setPaymentStatus(order.paymentStatus)
                viewModel.setOrder(requireContext(), order)
                viewModel.setOrder(requireContext(), DMVNOApp.parse(EsimStatus::class.java, arguments?.getString("ORDER")))
                viewModel.setOrderDetails(requireContext(), order)

                val buttonChangeOrder = requireView().findViewById<Button>(R.id.buttonChangeOrder)
                buttonChangeOrder.visibility = if (order.type != "SIM" && order.paymentStatus != "PAID") {
                    View.VISIBLE
                } else View.GONE
            }
        })

        // Any non-null emission reloads the order through loadOrder.
        viewModel.orderReload.observe(viewLifecycleOwner, Observer {
            it?.let {
                viewModel.loadOrder()
            }
        })
        viewModel.updateResponse.observe(viewLifecycleOwner, Observer {
            it?.let {
                viewModel.onOrderUpdated()
            }
        })

        // The pair is used without a null check. first is the next screen and second is the promo
        // code.
        viewModel.offersNavigation.observe(viewLifecycleOwner, Observer {
            openOffers(it.first, it.second)
        })
        viewModel.paymentAmount.observe(viewLifecycleOwner, Observer {
            it?.let {
                // second is turned into a Double before it is passed on. In this class
                // onPaymentAmount has an empty body.
                onPaymentAmount(it.first, it.second.toDouble())
            }
        })
        viewModel.deliveryStatusNavigation.observe(viewLifecycleOwner, Observer {
            it?.let {
                openDeliveryStatus()
            }
        })
        viewModel.signatureNavigation.observe(viewLifecycleOwner, Observer {
            it?.let {
                openSignatureInfo()
            }
        })
        // The Int in data goes to showChangeOrderButton, where only 1 has any effect.
        viewModel.buttonVisibility.observe(viewLifecycleOwner, Observer {
            it?.let {
                it.data?.let { visibility ->
                    showChangeOrderButton(visibility)
                }
            }
        })
        viewModel.deliveryInfo.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                showDeliveryInfo(it)
            }
        })
        viewModel.packagesInfo.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                showPackagesInfo(it)
            }
        })
    }

    open fun onPaymentAmount(title: String, amount: Double) {

    }

    // Only the value 1 reveals the button; any other value leaves it as it is
    fun showChangeOrderButton(visibility: Int) {
        if (visibility == 1) {
            requireView().findViewById<Button>(R.id.confirmButton).visibility = View.VISIBLE
        }
    }

    fun openOffers(nextScreen: String?, promoCode: String?) {
        // The flag is stored in config before navigating to the offers screen.
        ConfigUtils.setValue(activity, "NUMBER_CHANGE_CASE", true)
        val bundle = Bundle()
        bundle.putString("PROMO_CODE", promoCode)
        // Only "DASHBOARD" adds VISIBILITY=GONE. Any other value, or null, sends only the promo
        // code.
        if (nextScreen == "DASHBOARD") {
            bundle.putString("VISIBILITY", "GONE")
        }
        navigate("OFFERS", bundle)
    }

    fun openDeliveryStatus() {
        // This writes into the fragment's own arguments, so the key stays set on this fragment as
        // well. If arguments is null, openScreen receives null.
        arguments?.putInt("CONFIRM_MODE", 1)
        Navigator.openScreen(
            requireContext(),
            "DELIVERY_STATUS",
            ChannelResolver.resolve(requireContext(), "DELIVERY_STATUS"),
            arguments
        )
    }

    fun openSignatureInfo() {
        // Like openDeliveryStatus, this changes this fragment's own arguments bundle and then
        // passes it on.
        arguments?.putString("PAYMENT_TYPE", "DELIVERY")
        navigate("SIGNATURE_INFO", arguments)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observers are tied to viewLifecycleOwner, so they are removed when the view is
        // destroyed and added again if the view is rebuilt.
        observeViewModel()

        view.apply {
            findViewById<Toolbar>(R.id.toolbar).apply {
                // The "FORM_NAME" argument is resolved to the toolbar title. arguments!! throws if
                // the fragment was created without a bundle.
                title = ChannelResolver.resolve(requireContext(), arguments!!.getString("FORM_NAME"))
                setNavigationOnClickListener {
                    activity?.onBackPressed()
                }
            }
            findViewById<Button>(R.id.confirmButton).setOnClickListener {
                viewModel.changeOrder()
            }
            findViewById<Button>(R.id.buttonChangeOrder).setOnClickListener {
                viewModel.confirmOrder()
            }
        }

        view.findViewById<RecyclerView>(R.id.deliveryInfoRecyclerView).apply {
            // Nested scrolling is off for the delivery list but on for the packages list below.
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(activity)
            addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))
            // Each adapter starts with an empty list and a click listener that does nothing. Items
            // arrive later through updateItems.
            deliveryInfoAdapter = DocumentInfoAdapter(requireContext(), arrayListOf(), object : DocumentInfoAdapter.OnItemClickListener {
                override fun onItemClick(view: View?, position: Int) {}
            })
            adapter = deliveryInfoAdapter
        }
        view.findViewById<RecyclerView>(R.id.packagesInfoRecyclerView).apply {
            isNestedScrollingEnabled = true
            layoutManager = LinearLayoutManager(activity)
            addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))
            packagesInfoAdapter = DocumentInfoAdapter(requireContext(), arrayListOf(), object : DocumentInfoAdapter.OnItemClickListener {
                override fun onItemClick(view: View?, position: Int) {}
            })
            adapter = packagesInfoAdapter
        }
    }

    fun showDeliveryInfo(data: List<DocumentInfo>) {
      // Hands the adapter the whole list that LiveData emitted.
      deliveryInfoAdapter.updateItems(data)
    }
    fun showPackagesInfo(data: List<DocumentInfo>) {
      packagesInfoAdapter.updateItems(data)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun hideLoading() {
        // Shows or hides the full-screen loading overlay, driven by loadingLiveData.
        requireView().findViewById<FrameLayout>(R.id.loadingLayout).visibility = View.GONE
    }

    fun showLoading() {
        requireView().findViewById<FrameLayout>(R.id.loadingLayout).visibility = View.VISIBLE
    }

    companion object Factory {

        /**
         * The bundle becomes the fragment's arguments. It should carry "FORM_NAME" and "ORDER",
         * which the code above reads.
         */
        fun newInstance(bundle: Bundle?): OrderStatusInfoFragment {
            val fragment = OrderStatusInfoFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
