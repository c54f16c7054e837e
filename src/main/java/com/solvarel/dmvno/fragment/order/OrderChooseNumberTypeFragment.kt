/*
 * Lets the user choose a number type during an order by handing each choice to
 * OrderNumberTypeViewModel along with the parent fragment manager. The new_number row goes to
 * transferToSelectNumber and the delivery row to transferToMNP. onCreateView gets the view model
 * first, then titles the toolbar from the "FORM_NAME" argument and wires both rows. The fragment
 * is built through getInstance, whose bundle must carry that key.
 */
package com.solvarel.dmvno.fragment.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider

import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.dmvno.util.ScreenTitles
import com.solvarel.dmvno.viewmodel.order.OrderNumberTypeViewModel
import com.solvarel.izi.R

class OrderChooseNumberTypeFragment : BaseFragment() {

    /**
     * Scoped to this fragment through ViewModelProvider(this), so it lives as long as the fragment
     * and is shared by both click handlers.
     */
    private lateinit var viewModel: OrderNumberTypeViewModel

    private fun bindNew(view: View) =
        (view.findViewById<View>(R.id.new_number) as RelativeLayout).setOnClickListener {
            viewModel.transferToSelectNumber(parentFragmentManager)
        }

    private fun bindOwn(view: View) =
        (view.findViewById<View>(R.id.delivery) as RelativeLayout).setOnClickListener {
            viewModel.transferToMNP(parentFragmentManager)
        }

    private fun bindToolbar(view: View) =
        view.findViewById<View>(R.id.toolbar_layout).findViewById<Toolbar>(R.id.toolbar).also {
            // Requires arguments to be set: a null bundle makes arguments!! throw while the view
            // is being created.
            it.title = ScreenTitles.getTitleByKey(baseContext, arguments!!.getString("FORM_NAME"))
            it.setNavigationOnClickListener {
                activity?.onBackPressed()
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_order_choose_number, container, false)
        // Assigned before the bind calls because the click lambdas they install read it.
        viewModel =
            ViewModelProvider(this).get(OrderNumberTypeViewModel::class.java)

        bindToolbar(view)
        bindNew(view)
        bindOwn(view)

        return view
    }

    companion object {

        fun getInstance(bundle: Bundle?): OrderChooseNumberTypeFragment {
            val fragment = OrderChooseNumberTypeFragment()
            fragment.arguments = bundle
            return fragment
        }

    }
}
