/*
 * Shows a termination warning whose start button opens the process activity for the
 * "TERMINATE_TEMPLATE" key, with a title looked up by that same key and an empty bundle;
 * getInstance only attaches the given bundle as arguments.
 */
package com.solvarel.dmvno.fragment.termination

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.dmvno.util.ScreenTitles
import com.solvarel.dmvno.util.navigation.IntentNavigator
import com.solvarel.izi.R

class TerminationWarningFragment : BaseFragment() {
    private fun bindStart(view: View) {
        val startButton = view.findViewById<View>(R.id.start) as Button
        startButton.setOnClickListener {
            // The key literal appears twice, once for the screen and once for its title, so
            // changing it means changing both uses.
            IntentNavigator.openProcessActivity(baseContext, "TERMINATE_TEMPLATE", ScreenTitles.getTitleByKey(activity, "TERMINATE_TEMPLATE"),
                    Bundle())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_termination_warning, container, false)
        bindStart(view)
        return view
    }

    companion object {
        fun getInstance(bundle: Bundle?): TerminationWarningFragment {
            val fragment = TerminationWarningFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

}
