/*
 * Shows a static pre-delivery information screen whose only actions are going back and moving on.
 * The toolbar title comes from the FORM_NAME argument, and the next button opens the DELIVERY_INFO
 * screen through FragmentLauncher on the parent fragment manager.
 */
package com.solvarel.dmvno.fragment.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.dmvno.util.ScreenTitles
import com.solvarel.dmvno.util.navigation.FragmentLauncher
import com.solvarel.izi.R

class OrderPreDeliveryInfoFragment : BaseFragment() {
    /**
     * Привязать кнопку далее
     * @param fragmentView
     */
    private fun bindNext(fragmentView: View) {
        fragmentView.findViewById<Button>(R.id.next).setOnClickListener {
            // An empty Bundle is passed, so the delivery screen gets none of this fragment's
            // arguments.
            FragmentLauncher.openChildFragment(parentFragmentManager, "DELIVERY_INFO", Bundle())
        }
    }

    /**
     * Привязать тулбар
     * @param fragmentView
     */
    private fun bindToolbar(fragmentView: View) {
        val toolbar: Toolbar = fragmentView.findViewById<View>(R.id.toolbar_layout).findViewById(R.id.toolbar);
        // Both the arguments bundle and its FORM_NAME entry must be present, or the non-null
        // assertions throw.
        toolbar.title = ScreenTitles.getTitleByKey(baseContext, arguments!!.getString("FORM_NAME")!!);
        toolbar.setNavigationOnClickListener { (activity ?: return@setNavigationOnClickListener).onBackPressed() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val fragmentView = inflater.inflate(R.layout.fragment_order_pre_delivery_info, container, false)
        bindToolbar(fragmentView)
        bindNext(fragmentView)
        return fragmentView
    }

    /**
     * Naming the companion Instance still allows calling OrderPreDeliveryInfoFragment.getInstance
     * directly.
     */
    companion object Instance {
        fun getInstance(arguments: Bundle?): OrderPreDeliveryInfoFragment {
            val fragment = OrderPreDeliveryInfoFragment()
            fragment.arguments = arguments
            return fragment
        }
    }
}
