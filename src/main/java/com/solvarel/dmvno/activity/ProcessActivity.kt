/*
 * Shows one step of a process inside a toolbar layout, picking the fragment by the form name in
 * the launch intent. The intent supplies the title, the form name and a form data bundle. The
 * bundle must be present, because it is read for the chat flag and then handed to the fragment
 * factory. When that flag is set, a chat link appears that opens the chat session. Touches outside
 * input fields hide the keyboard, and back presses go first to the shown fragment if it handles
 * them.
 */
package com.solvarel.dmvno.activity

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.app.NavUtils
import androidx.fragment.app.Fragment
import com.solvarel.dmvno.DMVNOApp
import com.solvarel.dmvno.data.FragmentFactory
import com.solvarel.dmvno.gesture.BackPressHandler
import com.solvarel.dmvno.manager.FragmentHelper
import com.solvarel.izi.R

class ProcessActivity : BaseActivity() {

    private var title: String? = null
    var formName: String? = null
    private var chatOpen = false
    var formData: Bundle? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_process)
        val mainView = findViewById<View>(R.id.main_layout)!!
        initKeyboardHiding(mainView)
        val toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        val chat = findViewById<View>(R.id.chat) as TextView
        setSupportActionBar(toolbar)

        title = intent.getStringExtra("PROCESS_TITLE")
        formName = intent.getStringExtra("FORM_NAME")
        formData = intent.getBundleExtra("FORM_DATA")

        // FORM_DATA is required: if the bundle is missing, this line throws.
        chatOpen = formData!!.getBoolean("CHAT_OPEN")
        if (chatOpen) {
            chat.visibility = View.VISIBLE
        }

        toolbar.setNavigationOnClickListener(ProcessBackClickListener(this))
        chat.setOnClickListener(ChatOpenClickListener(this))
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
        // Without a form name no fragment is added, and the area below the toolbar stays empty.
        formName?.let { openScreen(it, formData) }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // The title is written here, after onCreate has installed the toolbar as the action bar.
        val title = findViewById<View>(R.id.title) as TextView
        title.text = this.title
    }

    override fun onBackPressed() {
        val currentFragment = supportFragmentManager.findFragmentById(R.id.fragment_container)
        // A fragment that implements BackPressHandler and returns true consumes the press;
        // otherwise the default back runs, unless the activity is already finishing.
        if (!(currentFragment is BackPressHandler && currentFragment.onBackPressed()) && !isFinishing) {
            super.onBackPressed()
        }

        val mainView = findViewById<View>(R.id.main_layout)!!
        // The keyboard is hidden whether or not the press was consumed.
        DMVNOApp.hideKeyboard(this, mainView)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Up goes to the parent activity declared for this one, not back through the
                // fragment stack.
                NavUtils.navigateUpFromSameTask(this)
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    // Hides the keyboard when any view except an input field is touched
    private fun initKeyboardHiding(mainView: View) {
        // ViewGroups get the listener too, so touches on empty areas of a layout also hide the
        // keyboard.
        if (mainView !is EditText) {
            mainView.setOnTouchListener(KeyboardHideTouchListener(this, mainView))
        }
        if (mainView is ViewGroup) {
            for (i in 0 until mainView.childCount) {
                initKeyboardHiding(mainView.getChildAt(i))
            }
        }
    }

    private fun openScreen(screenName: String, formData: Bundle?) {
        analytics?.setCurrentScreen(this, screenName, screenName)

        // If the factory returns null, nothing is added, though the screen name has already been
        // reported to analytics.
        val screen = FragmentFactory.createFragment(screenName, formData)
        screen?.let { addFragment(it) }
    }


    private fun addFragment(fragment: Fragment) {
        FragmentHelper.addFragment(supportFragmentManager, fragment, R.id.fragment_container, false)
    }

}
