/*
 * Shows the new-number screen. Tapping its next button stores a new-number flag in shared
 * preferences and then opens the sign-up activity on its "OFFERS" form, titled through
 * ScreenTitles. onCreateView inflates the layout and wires the button, and getInstance attaches
 * whatever arguments the caller supplies.
 */
package com.solvarel.dmvno.fragment.newnumber

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.dmvno.util.ScreenTitles
import com.solvarel.dmvno.util.SharedPrefs
import com.solvarel.dmvno.util.navigation.IntentNavigator
import com.solvarel.izi.R

class NewNumberFragment : BaseFragment() {

    private fun bindNext(view: View) =
        view.findViewById<Button>(R.id.next).setOnClickListener {
            // These extras travel with the navigation call as the string "GONE" under the key
            // "VISIBILITY"; what they do is up to the opened screen.
            val bundle = Bundle().also {
                it.putString("VISIBILITY", "GONE")
            }
            // The flag is written before the navigation call, so it is already stored when the
            // sign-up activity is launched.
            SharedPrefs.setBoolean(baseContext, "NEW_NUMBER_CASE", true)
            IntentNavigator.openSignUpActivity(
                baseContext, "OFFERS",
                ScreenTitles.getTitleByKey(baseContext, "OFFERS"), bundle
            )
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_new_number, container, false)
        bindNext(view)
        return view
    }

    companion object {

        fun getInstance(args: Bundle?): NewNumberFragment {
            return NewNumberFragment().also {
                it.arguments = args
            }
        }

    }

}
