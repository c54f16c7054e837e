package com.solvarel.dmvno.fragment.face

import android.os.Bundle
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.dmvno.util.navigation.IntentNavigator

/**
 * The FACE_PREPARE form: the face check is prepared in FacePrepareActivity, so this form opens it
 * with the form's ROUTER_NAME, HEADER and DESCRIPTION.
 */
class FacePrepareFragment : BaseFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            IntentNavigator.openFacePrepareActivity(
                baseContext,
                arguments?.getString("ROUTER_NAME"),
                arguments?.getString("HEADER"),
                arguments?.getString("DESCRIPTION")
            )
        }
    }

    companion object {
        fun getInstance(bundle: Bundle?): FacePrepareFragment {
            val fragment = FacePrepareFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
