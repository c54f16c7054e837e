/*
 * Shows a status page whose text and icon resource come from the fragment arguments under "TEXT"
 * and "ICON". Its Next button opens the personal area on the "DASHBOARD" page.
 */
package com.solvarel.dmvno.fragment.multiaccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.dmvno.util.navigation.IntentNavigator
import com.solvarel.izi.R

class MultiAccountStatusFragment : BaseFragment() {

    companion object Instance {
        /**
         * The bundle must carry "ICON", because bindViews reads it with !! and a null bundle
         * throws.
         */
        fun getInstance(bundle: Bundle?): MultiAccountStatusFragment {
            val instance = MultiAccountStatusFragment()
            instance.arguments = bundle
            return instance
        }
    }

    private lateinit var titleText: TextView
    private lateinit var iconImage: ImageView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val layout = inflater.inflate(R.layout.fragment_multi_account_status, container, false)
        bindViews(layout)
        bindNext(layout)
        return layout
    }

    private fun bindNext(layout: View) {
        (layout.findViewById(R.id.next) as Button).setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                // Navigation goes through IntentNavigator with a fixed page id, and the button
                // ignores the fragment's arguments.
                IntentNavigator.openPersonalAreaPage(baseContext, "DASHBOARD")
            }
        })
    }

    private fun bindViews(layout: View) {
        titleText = layout.findViewById(R.id.text)
        iconImage = layout.findViewById(R.id.icon)
        // The safe call leaves the text null when there are no arguments, but the next line still
        // requires a non-null bundle; a missing "ICON" key gives 0.
        titleText.text = arguments?.getString("TEXT")
        iconImage.setImageResource(arguments!!.getInt("ICON"))
    }
}
