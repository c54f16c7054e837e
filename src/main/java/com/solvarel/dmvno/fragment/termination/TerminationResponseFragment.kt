/*
 * Shows the final termination result screen: onCreateView puts the "TEXT" string from the fragment
 * arguments into the description and wires a button that opens the personal area with the task
 * cleared, and onResume hides the host's support action bar.
 */
package com.solvarel.dmvno.fragment.termination

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.dmvno.util.navigation.IntentNavigator
import com.solvarel.izi.R

class TerminationResponseFragment : BaseFragment() {
    private lateinit var descriptionText: TextView

    private fun bindHome(view: View) {
        val homeButton = view.findViewById<View>(R.id.back_to_main) as Button
        homeButton.setOnClickListener {
            IntentNavigator.openPersonalAreaClearTask(activity)
        }
    }

    private fun bindViews(view: View) {
        descriptionText = view.findViewById<View>(R.id.description) as TextView
        // Arguments must have been set, as getInstance does when given a non-null bundle, or the
        // !! throws; a bundle without "TEXT" leaves the description empty.
        descriptionText.text = arguments!!.getString("TEXT")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_termination_response, container, false)
        bindViews(view)
        bindHome(view)
        return view
    }

    override fun onResume() {
        super.onResume()
        // The host must be an AppCompatActivity that has a support action bar; if either is null,
        // the !! throws.
        val actionBar = (activity as AppCompatActivity?)!!.supportActionBar
        actionBar!!.hide()
    }

    companion object {
        fun getInstance(bundle: Bundle?): TerminationResponseFragment {
            val fragment = TerminationResponseFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
