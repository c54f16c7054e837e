/*
 * Shows the MNP description screen: it inflates its layout, fills a vertical list from a
 * string-array resource and wires three actions. Taps on list items go to the view model, the
 * order button navigates to ORDER_MNP, and the details link opens a page chosen by the app's
 * language. The toolbar title is resolved from the FORM_NAME argument.
 */
package com.solvarel.dmvno.mvvm.order.mnp.desc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solvarel.dmvno.adapter.DescriptionAdapter
import com.solvarel.dmvno.DMVNOApp
import com.solvarel.izi.R
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.dmvno.mvvm.order.mnp.desc.MnpDescriptionViewModel
import com.solvarel.dmvno.util.ChannelResolver
import com.solvarel.dmvno.util.ConfigUtils

class OrderMNPDescriptionFragment: BaseFragment() {
    companion object {
        /**
         * The bundle becomes the fragment's arguments; a null bundle leaves them null, so the
         * toolbar title is resolved from a null FORM_NAME.
         */
        fun newInstance(bundle: Bundle?): OrderMNPDescriptionFragment = OrderMNPDescriptionFragment().apply {
            arguments = bundle
        }
    }

    /**
     * The %s is filled with the code from ConfigUtils.getLanguageCode, so a code of "en" gives a
     * page ending in mnp_desc-en.html. The host is the dmvno.host.content setting, by default the
     * operator's content host.
     */
    private val urlFormat = System.getProperty("dmvno.host.content", "https://content.mobile-operator.example/") + "binaries/content/assets/docs/product-details/mnp_desc-%s.html"

    private val viewModel by lazy {
        ViewModelProvider(this).get(MnpDescriptionViewModel::class.java)
    }

    /**
     * Lazy because requireContext throws before the fragment is attached, so the first access must
     * come after attach.
     */
    private val adapter by lazy {
        DescriptionAdapter(requireContext(), viewModel::onDescriptionClicked)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<RecyclerView>(R.id.descriptionList).layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false) //Descriptions
        requireView().findViewById<RecyclerView>(R.id.descriptionList).isNestedScrollingEnabled = false
        requireView().findViewById<RecyclerView>(R.id.descriptionList).adapter = adapter

        // A new list is built from the resource array each time the view is created.
        adapter.setItems(ArrayList(listOf(*resources.getStringArray(R.array.mnp_descriptions))))

        requireView().findViewById<Button>(R.id.orderButton).setOnClickListener {
            val bundle = Bundle()
            // The ORDER_MNP destination receives TYPE set to "MNP".
            bundle.putString("TYPE", "MNP")
            navigate("ORDER_MNP", bundle)
        }

        requireView().findViewById<TextView>(R.id.detailsLink).setOnClickListener {
            DMVNOApp.openUrl(requireContext(), String.format(urlFormat, ConfigUtils.getLanguageCode(requireContext())))
        }

        requireView().findViewById<Toolbar>(R.id.toolbar).title =
            ChannelResolver.resolve(requireContext(), arguments?.getString("FORM_NAME"))
        // The navigation icon hands back handling to the activity and does nothing once the
        // fragment is detached.
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { activity?.onBackPressed() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.fragment_order_mnp_description, container, false)
}
