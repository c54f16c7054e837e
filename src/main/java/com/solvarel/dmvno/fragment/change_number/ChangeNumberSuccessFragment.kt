/*
 * Shows the final number-change screen. It displays the description passed in the arguments under
 * "DESCRIPTION" and hides the action bar whenever the screen resumes. Its next button opens the
 * personal area through IntentNavigator.
 */
package com.solvarel.dmvno.fragment.change_number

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

class ChangeNumberSuccessFragment : BaseFragment() {

    companion object {
        fun getInstance(args: Bundle?): ChangeNumberSuccessFragment {
            val fragment = ChangeNumberSuccessFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val root = inflater.inflate(R.layout.fragment_change_number_success, container, false)

        bindViews(root)
        bindNext(root)

        return root
    }

    /**
     * This runs on every resume, so the bar stays hidden when the user comes back to this screen.
     * It throws if the host is not an AppCompatActivity or has no support action bar.
     */
    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity?)!!.supportActionBar!!.hide()
    }

    private fun bindViews(root: View) {
        val descriptionText = root.findViewById<TextView>(R.id.description)
        // This throws if the fragment was created with null arguments. If the key is absent, the
        // text view is left empty.
        descriptionText.text = arguments!!.getString("DESCRIPTION")

    }

    private fun bindNext(root: View) {
        root.findViewById<Button>(R.id.next).setOnClickListener {
            IntentNavigator.openPersonalAreaClearTask(baseContext)
        }
    }
}
