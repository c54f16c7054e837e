/*
 * Hosts the document-scanning screen. On first creation it puts a scanning fragment, built from
 * the intent's "FORM_DATA" bundle, into R.id.content. On back press it passes that same bundle to
 * Navigator under the "PRE_DOC_SCAN" key and its resolved channel.
 */
package com.solvarel.dmvno.mvvm.document_scanning

import android.os.Bundle
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.dmvno.activity.BaseActivity
import com.solvarel.izi.R
import com.solvarel.dmvno.navigation.Navigator
import com.solvarel.dmvno.util.ChannelResolver

class DocumentScanningActivity : BaseActivity(), BaseFragment.Callback {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_document_scanning)
        // The fragment is added only on a fresh start, because after recreation the fragment
        // manager restores the existing one and a second replace would discard it.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .replace(
                    R.id.content,
                    DocumentScanningFragment
                        .newInstance(intent.getBundleExtra("FORM_DATA"))
                )
                .commit()
        }
    }

    override fun onRestoreState(savedInstanceState: Bundle?) {}

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The default back handling runs before Navigator is called.
        super.onBackPressed()
        Navigator
            .navigateOnBack(
                this,
                "PRE_DOC_SCAN",
                ChannelResolver.resolve(this, "PRE_DOC_SCAN"),
                intent.getBundleExtra("FORM_DATA")
            )
    }
}
