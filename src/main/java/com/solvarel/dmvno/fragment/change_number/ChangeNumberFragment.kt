/*
 * Shows the first number-change screen, which explains the change and names the current number.
 * The view model supplies the phone for the description. The next button hands navigation to the
 * view model's transferToSelectNumber.
 */
package com.solvarel.dmvno.fragment.change_number

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.dmvno.viewmodel.replace.ChangeNumberViewModel
import com.solvarel.izi.R

class ChangeNumberFragment: BaseFragment() {

    private lateinit var viewModel: ChangeNumberViewModel

    private var descText: TextView? = null

    companion object {
        fun getInstance(args: Bundle?): ChangeNumberFragment {
            val fragment = ChangeNumberFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.fragment_change_number, container, false)

        // The default provider is used with no custom factory, unlike the amount screen.
        viewModel = ViewModelProvider(this).get(ChangeNumberViewModel::class.java)

        bindViews(root)
        bindNext(root)

        return root
    }

    private fun bindViews(root: View) {
        descText = root.findViewById<View>(R.id.desc) as TextView
        // The phone is put into the string resource once, at bind time, so later changes to
        // viewModel.phone are not shown here.
        descText!!.setText(getString(R.string.change_number_description, viewModel.phone))
    }

    private fun bindNext(root: View) {
        root.findViewById<Button>(R.id.next).setOnClickListener {
            viewModel.transferToSelectNumber(baseContext)
        }
    }
}
