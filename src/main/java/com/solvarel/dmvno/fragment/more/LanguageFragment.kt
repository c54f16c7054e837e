/*
 * Lets the user choose one of three app languages and then restarts the app in that language.
 * onCreateView reads the stored language, access token, phone and SIGN_UP flag, builds the
 * three-item list, marks the current entry and wires the views. Tapping a row only changes the
 * language field. Next then takes one of two paths: a signed-in user outside sign-up has the
 * choice sent through LanguageViewModel, and the observer saves it once a response arrives.
 * Otherwise the choice is saved locally at once. Both paths end in setNewLocale, which applies the
 * locale, reopens the launch screen and ends the process.
 */
package com.solvarel.dmvno.fragment.more

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.solvarel.dmvno.DMVNOApp
import com.solvarel.dmvno.adapter.LanguageAdapter
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.dmvno.model.settings.SettingsData
import com.solvarel.dmvno.util.SharedPrefs
import com.solvarel.dmvno.util.ScreenTitles
import com.solvarel.dmvno.util.navigation.IntentNavigator
import com.solvarel.dmvno.util.ui.DividerItemDecoration
import com.solvarel.dmvno.util.ui.NotScrollableLayoutManager
import com.solvarel.dmvno.viewmodel.LanguageViewModel
import com.solvarel.izi.R

class LanguageFragment : BaseFragment() {

    private lateinit var progress: View
    private lateinit var settingsView: RecyclerView
    /**
     * Replaced in onCreateView before bindSettings runs, so the adapter and the row-tap callback
     * share the same list, and positions from the adapter index it directly.
     */
    private var settingsList: MutableList<SettingsData> = ArrayList()
    private lateinit var adapter: LanguageAdapter
    private lateinit var viewModel: LanguageViewModel
    /**
     * Holds the chosen language id: it starts as the stored value, row taps overwrite it, and
     * whichever path Next takes saves this value.
     */
    private lateinit var language: String
    private lateinit var phone: String
    /**
     * Null or empty means no session, which sends Next down the local-only path.
     */
    private var accessToken: String? = null
    private var isSignUp = false

    companion object {
        fun getInstance(args: Bundle?): LanguageFragment {
            val fragment = LanguageFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private fun bindNext(view: View) {
        val next = view.findViewById(R.id.next) as Button
        next.setOnClickListener {
            when {
                // Example: a token "abc" with isSignUp false goes to the server; an empty token,
                // or isSignUp true, saves the choice locally instead.
                accessToken != null && !TextUtils.isEmpty(accessToken) && !isSignUp -> {
                    progress.visibility = View.VISIBLE
                    // The spinner stays up until the languageResponse observer hides it.
                    viewModel.setupLanguage(baseContext, phone, language)
                }
                else -> {
                    SharedPrefs.setString(baseContext, "LANGUAGE", language)
                    // The value is written first and then read back through getLanguage, so the
                    // locale applied is whatever getLanguage returns for the stored value.
                    setNewLocale(SharedPrefs.getLanguage(baseContext), true)
                }
            }

        }
    }

    private fun bindSettings(view: View) {
        settingsView = view.findViewById<View>(R.id.settings_view) as RecyclerView
        settingsView.setHasFixedSize(true)
        settingsView.layoutManager = NotScrollableLayoutManager(baseContext)
        settingsView.addItemDecoration(DividerItemDecoration(baseContext))
        adapter = LanguageAdapter(baseContext, settingsList, object : LanguageAdapter.OnLanguageChooseListener {
            override fun onChooseItem(v: View?, position: Int) {
                language = settingsList[position].id
            }
        })
        settingsView.adapter = adapter
    }

    private fun bindToolbar(view: View) {
        val toolbar = view.findViewById<View>(R.id.toolbar_layout)
        val toolbarText: Toolbar = toolbar.findViewById(R.id.toolbar)
        // Throws if the fragment was created without arguments; FORM_NAME picks the title shown.
        toolbarText.title = ScreenTitles.getTitleByKey(baseContext, arguments!!.getString("FORM_NAME"))
        toolbarText.setNavigationOnClickListener { activity?.onBackPressed() }
    }

    private fun bindViewModel() {
        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed. A
        // null response only hides the spinner: nothing is saved and the app does not restart.
        viewModel.languageResponse.observe(viewLifecycleOwner, Observer { apiResponse ->
            progress.visibility = View.GONE
            if (apiResponse != null) {
                SharedPrefs.setString(baseContext, "LANGUAGE", language)
                setNewLocale(language, true)
            }
        })
    }

    private fun bindViews(view: View) {
        progress = view.findViewById(R.id.progress) as View
    }

    /**
     * Only ever sets isSelected to true and never clears it.
     */
    private fun checkLanguage() {
        settingsList.forEachIndexed { _, elem ->
            if (elem.id == language) elem.isSelected = true
        }
    }

    /**
     * Order matters: language must be loaded before checkLanguage, progress before bindNext uses
     * it, and viewModel before bindViewModel observes it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        (activity as AppCompatActivity?)!!.supportActionBar?.apply {
            (activity as AppCompatActivity?)!!.supportActionBar!!.hide()
        }
        val view = inflater.inflate(R.layout.fragment_language, container, false)
        viewModel = ViewModelProvider(this).get(LanguageViewModel::class.java)
        language = SharedPrefs.getLanguage(baseContext)
        accessToken = SharedPrefs.getString(baseContext, "ACCESS_TOKEN")
        phone = SharedPrefs.getString(baseContext, "PHONE")
        // A missing SIGN_UP key reads as false.
        isSignUp = arguments!!.getBoolean("SIGN_UP")

        settingsList = ArrayList()
        // The ids come from string resources, so checkLanguage and the server call compare and
        // send these resource values.
        settingsList.add(SettingsData(getString(R.string.en), getString(R.string.english)))
        settingsList.add(SettingsData(getString(R.string.ru), getString(R.string.russian)))
        settingsList.add(SettingsData(getString(R.string.kz), getString(R.string.kazakh)))

        checkLanguage()
        bindToolbar(view)
        bindViews(view)
        bindSettings(view)
        bindNext(view)
        bindViewModel()

        return view
    }

    /**
     * Both callers pass true, so the process exits right after the launch screen is started, and
     * the returned true is never reached.
     */
    private fun setNewLocale(language: String?, restartProcess: Boolean): Boolean {
        DMVNOApp.getContextHelper()!!.setLanguage(baseContext, language)
        IntentNavigator.openLaunchScreenClearTask(baseContext)
        // Kill the process so the new locale is applied on the next start
        if (restartProcess) System.exit(0)
        return true
    }
}
