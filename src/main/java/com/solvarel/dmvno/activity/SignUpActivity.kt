/*
 * Hosts the sign-up flow as a tab activity: onCreate reads the form name, title and form data from
 * the launching intent, tags the bundle as sign-up, and maps three bottom navigation items to root
 * fragments built from that same bundle. On first creation the roots are installed into the
 * content container; on recreation they are restored from the saved state. The navigation view
 * routes item selection and reselection back to this activity, and selectTab lets callers check a
 * tab programmatically.
 */
package com.solvarel.dmvno.activity

import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.solvarel.dmvno.data.FragmentFactory
import com.solvarel.dmvno.faq.categories.FAQCategoriesFragment
import com.solvarel.dmvno.moreservices.MoreServicesFragment
import com.solvarel.izi.R
import java.util.LinkedHashMap

class SignUpActivity : TabHostActivity() {

    private var formName: String = ""
    private var processTitle: String = ""
    private lateinit var bundle: Bundle
    private lateinit var bottomNavigationView: BottomNavigationView

    public override fun selectTab(id: Int) {
        bottomNavigationView.menu.findItem(id).isChecked = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_registration)
        // All three extras are required; a missing one throws at the !! before any view is wired.
        formName = intent.getStringExtra("FORM_NAME")!!
        processTitle = intent.getStringExtra("PROCESS_TITLE")!!
        bundle = intent.getBundleExtra("FORM_DATA")!!
        bundle.putString("FORM_NAME", formName)
        bundle.putBoolean("SIGN_UP", true)
        bottomNavigationView = findViewById(R.id.bottom_navigation)
        bottomNavigationView.itemIconTintList = null
        // A LinkedHashMap keeps insertion order, so the main, FAQ and settings tabs reach the host
        // in that order.
        val rootFragmentsMap = LinkedHashMap<Int, Fragment>()
        rootFragmentsMap.put(R.id.main, FragmentFactory.createFragment(formName, bundle))
        rootFragmentsMap.put(
            (R.id.action_faq),
            FAQCategoriesFragment.create(bundle)
        )
        rootFragmentsMap[R.id.action_settings] =
            MoreServicesFragment.Companion.newInstance(bundle)
        // A recreated activity gets its tab wrappers back from the fragment manager: no new root.
        if (savedInstanceState == null) setRootFragments(rootFragmentsMap, R.id.content)
        else restoreRootFragments(rootFragmentsMap, R.id.content, savedInstanceState)
        bottomNavigationView.setOnNavigationItemSelectedListener(this)
        bottomNavigationView.setOnNavigationItemReselectedListener(this)
    }

    public override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.getItemId()) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
