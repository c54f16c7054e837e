/*
 * Screen for editing a family member's name or, for an ownership request, configuring access. The
 * view model is created lazily from the fragment arguments on its first read, which happens in
 * bindViewModel. onViewCreated wires the views first and then the observers. Each observer calls
 * back into the public methods here to show progress, fill the form or open another process
 * screen. Save and delete taps go straight to the view model, which reports its results back
 * through the observed LiveData.
 */
package com.solvarel.dmvno.family.update

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.redmadrobot.inputmask.MaskedTextChangedListener
import com.solvarel.dmvno.DMVNOApp
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.dmvno.util.ScreenTitles
import com.solvarel.dmvno.util.navigation.IntentNavigator
import com.solvarel.izi.R
import kotlinx.android.synthetic.main.fragment_family_update.*

class FamilyUpdateFragment: BaseFragment(), FamilyUpdateView {

    // ViewModelProvider is keyed to this fragment, so later reads and recreated views get the same
    // instance rather than rebuilding it from the arguments.
    internal val viewModel: FamilyUpdateViewModel by lazy(ViewModelInitializer(this@FamilyUpdateFragment))

    companion object {

        // The bundle becomes the arguments unchanged. It must hold FORM_NAME, or bindToolbar
        // throws, and it may hold the NAME, ACCOUNT, IS_OWNERSHIP_REQUEST and ID keys read by
        // ViewModelInitializer; a null bundle makes bindToolbar throw.
        fun newInstance(bundle: Bundle?): FamilyUpdateFragment {
            val fragment = FamilyUpdateFragment()
            val args = bundle
            fragment.arguments = args
            return fragment
        }

    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_family_update, container, false)
    }

    // The screen draws its own toolbar, so the activity's action bar is hidden on every resume;
    // the cast and !! throw if the host is not an AppCompatActivity or has no action bar.
    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity).supportActionBar!!.hide()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindToolbar()
        bindPhoneField()
        bindNext()
        bindDeleteButton()
        // Observers are attached last, after every view they touch has its listeners.
        bindViewModel()
    }

    private fun bindNext() {
        buttonSave.setOnClickListener(SaveClickListener(this))
    }

    private fun bindViewModel() {
        viewModel.loading.observe(viewLifecycleOwner, LoadingObserver(this))
        viewModel.updateResponse.observe(viewLifecycleOwner, UpdateResponseObserver(this))
        viewModel.familyGroupResponse.observe(viewLifecycleOwner, FamilyGroupObserver(this))
        viewModel.myNumbersEvent.observe(viewLifecycleOwner, MyNumbersObserver(this))
        viewModel.nicknameChangeEvent.observe(viewLifecycleOwner, NicknameChangeObserver(this))
    }

    private fun bindDeleteButton() {
        tvDelete.setOnClickListener(DeleteClickListener(this))
    }

    // The mask formats input as +7 followed by ten digits grouped 3-3-2-2, so typing 9001234567
    // shows "+7 900 123 45 67". The same listener serves as text watcher and focus listener.
    private fun bindPhoneField() {
        val formattedHintProducer = PhoneTextChangedListener()
        val phoneMask = MaskedTextChangedListener(
                "+7 [000] [000] [00] [00]",
                false,
                fieldPhone,
                null,
                formattedHintProducer
        )
        fieldPhone.addTextChangedListener(phoneMask)
        fieldPhone.onFocusChangeListener = phoneMask
        // This placeholder hint is replaced by populateMember once the member's number arrives.
        fieldPhone.hint = phoneMask.placeholder()
    }

    private fun bindToolbar() {
        // Both !! throw when the fragment has no arguments or FORM_NAME is missing.
        toolbar.title = ScreenTitles.getTitleByKey(baseContext, arguments!!.getString("FORM_NAME")!!)
        toolbar.setNavigationOnClickListener(NavigationClickListener(this))
    }

    fun showProgress() {
        progress.visibility = View.VISIBLE
    }

    fun hideProgress() {
        progress.visibility = View.GONE
    }


    // Called from NicknameChangeObserver. The number is shown only as the field hint, while the
    // name fills the field. For an ownership request, deleting is hidden and the heading switches
    // to the access wording.
    fun populateMember(name: String?, phone: String?, isOwnershipRequest: Boolean) {
        fieldPhone.hint = getString(R.string.formatted_number, phone)
        fieldName.setText(name)
        DMVNOApp.hideKeyboard(activity, progress)
        if (isOwnershipRequest) {
            tvDelete.visibility = View.GONE
            tvName.text = getString(R.string.configure_access)
        }
    }

    // Opened after a successful update; the flag tells the family group screen it was reached from
    // an update.
    fun openFamilyGroup() {
        val bundle = Bundle()
        bundle.putBoolean("IS_DASHBOARD_UPDATE", true)
        IntentNavigator.openProcessActivity(
                baseContext,
                "FAMILY_GROUP",
                ScreenTitles.getTitleByKey(context, "FAMILY_GROUP"),
                bundle
        )
    }

    fun openMyNumbers() {
        val bundle = Bundle()
        IntentNavigator.openProcessActivity(
                context,
                "MY_NUMBERS",
                baseContext.getString(R.string.my_numbers),
                bundle
        )
    }

    // The status screen receives the message and the icon resource id in its bundle.
    fun openMultiaccountStatus(text: String?, icon: Int, pageTitle: String) {
        val bundle = Bundle()
        bundle.putString("TEXT", text)
        bundle.putInt("ICON", icon)
        IntentNavigator.openProcessActivity(context, "MULTIACCOUNT_STATUS", pageTitle, bundle)
    }
}
