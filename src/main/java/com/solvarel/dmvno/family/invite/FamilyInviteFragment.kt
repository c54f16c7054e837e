/*
 * Hosts the family invite form, wiring each view to a listener class and each inviteViewModel
 * LiveData to an observer class that calls back into this fragment's internal members. User
 * actions flow from the listeners into the view model, and results return through observers that
 * fill fields, toggle progress, navigate back or open the status screen. Contact picking runs
 * through a READ_CONTACTS request answered in onRequestPermissionsResult and a picker result
 * forwarded by onActivityResult.
 */
package com.solvarel.dmvno.family.invite

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.ContactsContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.solvarel.dmvno.DMVNOApp
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.dmvno.util.AlertDialogs
import com.solvarel.dmvno.util.navigation.IntentNavigator
import com.solvarel.dmvno.viewmodel.BaseViewModel
import com.solvarel.izi.R
import kotlinx.android.synthetic.main.fragment_family_invite.*

class FamilyInviteFragment : BaseFragment(), FamilyInviteView {

  // Used only for the permission request and its result. The contact picker is started with
  // request code 1.
  internal val contactsRequestCode = 98

  // Built on first access; activity!! throws when the fragment is detached, and the second !!
  // throws only when arguments is null, since getBoolean gives false for a missing key.
  internal val inviteViewModel by lazy {
    val owner = activity!!
    val factory = FamilyInviteViewModel.Factory(
      application = owner.application,
      buttonValue = getString(R.string.request_for_access),
      nameValue = getString(R.string.configure_access),
      isOwner = arguments?.getBoolean("IS_OWNERSHIP_REQUEST")!!
    )
    // The provider keeps one view model per fragment, so the factory and its strings are used only
    // when the view model is first created.
    ViewModelProvider(this, factory)
      .get(FamilyInviteViewModel::class.java)
  }

  override fun getViewModel(): BaseViewModel = inviteViewModel

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View = inflater.inflate(R.layout.fragment_family_invite, container, false)

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    bindReadMore()
    bindPhoneField()
    bindNext()
    bindContactsButton()
    bindToolbar()
    bindViewModel()
  }

  override fun onResume() {
    super.onResume()
    // Hides the action bar on every resume; the cast and !! throw if the host is not an
    // AppCompatActivity with a support action bar.
    val bar = (activity as AppCompatActivity).supportActionBar
    bar!!.hide()
  }

  override fun onRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<String>,
    grantResults: IntArray
  ) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    // Only the contacts request is answered: it shows the error or opens the picker.
    if (requestCode != contactsRequestCode) return
    // Permission is rechecked rather than read from grantResults; a denial shows an error dialog.
    if (!isPermissionsGranted())
      AlertDialogs.showError(baseContext, getString(R.string.dialog_contacts_message))
    else {
      val contactPickerIntent = Intent(
        Intent.ACTION_PICK,
        ContactsContract.Contacts.CONTENT_URI
      )
      // Same code 1 as ContactsButtonListener; the result is forwarded by onActivityResult.
      startActivityForResult(contactPickerIntent, 1)
    }
  }

  override fun onActivityResult(
    requestCode: Int,
    resultCode: Int,
    data: Intent?
  ) {
    super.onActivityResult(requestCode, resultCode, data)
    // Every result, whatever its code, is passed to the view model along with the host activity.
    inviteViewModel.onActivityResult(
      activity, requestCode, resultCode, data
    )
  }

  // True when the READ_CONTACTS permission has been granted
  internal fun isPermissionsGranted() =
    androidx.core.content.ContextCompat.checkSelfPermission(baseContext, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED

  fun showStatusScreen(
    text: String?,
    icon: Int,
    pageTitle: String
  ) {
    // TEXT may be null when the relation has no target; ICON carries a drawable id.
    val bundle = Bundle()
    bundle.putString("TEXT", text)
    bundle.putInt("ICON", icon)
    IntentNavigator.openProcessActivity(
      context, "MULTIACCOUNT_STATUS", pageTitle, bundle
    )
  }

  fun showInvitation(
    buttonValue: String,
    nameValue: String,
    isOwner: Boolean
  ) {
    // Non-owner screens keep the layout's own texts and read-more visibility.
    if (isOwner) {
      buttonInvite.text = buttonValue
      tvName.text = nameValue
      buttonReadMore.visibility = View.VISIBLE
    }
  }

  fun navigateBack() {
    activity?.onBackPressed()
  }

  fun fillContactFields(
    name: String?,
    phone: String?
  ) {
    // Setting the phone text runs through the mask watcher, which reports validity to the view
    // model via PhoneMaskListener.
    fieldPhone.setText(phone)
    fieldName.setText(name)
    DMVNOApp.hideKeyboard(activity, progress)
  }

  fun showProgress() {
    progress.visibility = View.VISIBLE
  }

  fun hideProgress() {
    progress.visibility = View.GONE
  }

  // Each observer is tied to viewLifecycleOwner, so it stops with the view, and a recreated view
  // registers fresh ones.
  private fun bindViewModel() {
    inviteViewModel.loading.observe(
      viewLifecycleOwner, ProgressObserver(this)
    )
    inviteViewModel.inviteResult.observe(
      viewLifecycleOwner, DescriptionObserver(this)
    )
    inviteViewModel.ownershipResult.observe(
      viewLifecycleOwner, RequestAccessObserver(this)
    )
    inviteViewModel.initialFormData.observe(
      viewLifecycleOwner, FillFieldsObserver(this)
    )
    inviteViewModel.pickedContact.observe(
      viewLifecycleOwner, NamePhoneObserver(this)
    )
    inviteViewModel.dismissEvent.observe(
      viewLifecycleOwner, CloseObserver(this)
    )
    inviteViewModel.ownershipRequestStatus.observe(
      viewLifecycleOwner, ErrorToastObserver(this)
    )
  }

  private fun bindPhoneField() {
    // The mask is a fixed +7 prefix followed by digit groups of 3, 3, 2 and 2.
    val maskWatcher = com.redmadrobot.inputmask.MaskedTextChangedListener(
      "+7 [000] [000] [00] [00]",
      false,
      fieldPhone,
      null,
      PhoneMaskListener(this)
    )
    fieldPhone.addTextChangedListener(maskWatcher)
    // The same watcher also receives focus changes.
    fieldPhone.onFocusChangeListener = maskWatcher
  }

  private fun bindReadMore() {
    buttonReadMore.setOnClickListener(ReadMoreListener(this))
  }

  private fun bindNext() {
    buttonInvite.setOnClickListener(InviteButtonListener(this))
  }

  private fun bindContactsButton() {
    imageContacts.setOnClickListener(ContactsButtonListener(this))
  }

  private fun bindToolbar() {
    toolbar.setNavigationOnClickListener(BackButtonListener(this))
  }

  companion object {

    /**
     * Arguments should include IS_OWNERSHIP_REQUEST; a null bundle makes the first inviteViewModel
     * access throw.
     */
    fun newInstance(arguments: Bundle?) =
      FamilyInviteFragment().apply {
        this.arguments = arguments
      }
  }

}
