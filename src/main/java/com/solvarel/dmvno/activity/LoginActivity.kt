/*
 * Phone-entry screen for registration or login. onCreate gets the view model and seeds it from the
 * launching intent. It then wires the texts, country row, toolbar, masked phone field and next
 * button before adjusting labels. Clicks, keys and text changes go to separate listener classes
 * that receive this activity and reach the view model and field through the public getters.
 * proceedWithPhone either flags the field with an error when no phone is held or lets the view
 * model move on to the SMS step.
 */
package com.solvarel.dmvno.activity

import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputLayout
import com.solvarel.dmvno.DMVNOApp
import com.solvarel.dmvno.viewmodel.LoginViewModel
import com.solvarel.izi.R
import com.redmadrobot.inputmask.MaskedTextChangedListener

class LoginActivity : BaseActivity() {

    private lateinit var viewModel: LoginViewModel
    private lateinit var countryView: View
    private lateinit var toolbar: Toolbar
    private lateinit var phoneField: EditText
    private lateinit var descText: TextView
    private lateinit var countryText: TextView
    private lateinit var termsText: TextView

    fun getViewModel() = viewModel

    fun getPhoneField() = phoneField

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        viewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        // Must run before initPhoneField, which reads the mask with !! and would throw if it were
        // still null.
        viewModel.initBasicValues(this, intent)
        initTexts()
        initCountryView()
        initToolbar()
        initPhoneField()
        initNextButton()
        // Runs after initTexts because, for the "login" type, it overwrites the description set
        // there.
        updateViews()
        initViewModel()
    }

    private fun initTexts() {
        descText = findViewById(R.id.description)
        countryText = findViewById(R.id.country)
        termsText = findViewById(R.id.terms)
        descText.text = Html.fromHtml(getString(R.string.contact_number_desc))
        // LinkMovementMethod makes the links inside the HTML text clickable.
        descText.movementMethod = LinkMovementMethod.getInstance()
        termsText.text = Html.fromHtml(getString(R.string.personal_data_terms))
        termsText.movementMethod = LinkMovementMethod.getInstance()
    }


    private fun initCountryView() {
        countryView = findViewById(R.id.country_layout)
        countryView.setOnClickListener(LoginCountriesClickListener(this))
    }

    private fun initNextButton() {
        findViewById<Button>(R.id.next).setOnClickListener(LoginActionClickListener(this))
    }

    private fun initToolbar() {
        toolbar = findViewById(R.id.toolbar)
        toolbar.setNavigationOnClickListener(LoginBackClickListener(this))
    }

    private fun updateViews() {
        if (viewModel.type == "login") {
            toolbar.title = getString(R.string.already_registered)
            descText.text = Html.fromHtml(getString(R.string.already_registered_desc))
        }
        countryText.text = viewModel.country
    }

    fun proceedWithPhone() {
        if(viewModel.phone == null){
            // The error is shown on the TextInputLayout wrapping the phone field
            ((phoneField.parent.parent) as TextInputLayout).error = getString(R.string.wrong_phone)
        } else {
            // The keyboard is hidden only on this path; the error path leaves it open so the
            // number can be corrected.
            viewModel.transferToSMS(this, intent)
            DMVNOApp.hideKeyboard(this, phoneField)
        }
    }

    private fun initViewModel() {
        // ViewModelProvider returns the instance already created for this activity, so this
        // reassigns the same object.
        viewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
    }

    protected fun initPhoneField() {
        phoneField = findViewById(R.id.fieldPhone)
        phoneField.setOnKeyListener(LoginKeyListener(this))
        val mask = viewModel.mask!!
        val phoneWatcher = LoginPhoneWatcher(this)
        // The mask watcher formats input to the view model's mask with autocomplete on, and
        // phoneWatcher is passed as its value listener.
        val maskWatcher = MaskedTextChangedListener(mask, true, phoneField, null, phoneWatcher)
        phoneField.addTextChangedListener(maskWatcher)
        phoneField.onFocusChangeListener = maskWatcher
        phoneField.hint = maskWatcher.placeholder()
        // A phone already held by the view model is put back into the field, where it passes
        // through the mask watcher.
        if (viewModel.phone != null) {
            phoneField.setText(viewModel.phone)
        }
    }

}
