/*
 * Opens the contact picker, first asking for READ_CONTACTS when it is missing.
 */
package com.solvarel.dmvno.family.invite

import android.content.Intent
import android.provider.ContactsContract
import android.view.View

class ContactsButtonListener(private val fragment: FamilyInviteFragment) : View.OnClickListener {

  override fun onClick(view: View?) {
    if (!fragment.isPermissionsGranted()) {
      val permissions = arrayOf(android.Manifest.permission.READ_CONTACTS)
      // The fragment's onRequestPermissionsResult matches this code and opens the picker once the
      // permission is granted.
      fragment.requestPermissions(permissions, fragment.contactsRequestCode)
    } else {
      val contactPickerIntent = Intent(
        Intent.ACTION_PICK,
        ContactsContract.Contacts.CONTENT_URI
      )
      // The picked contact reaches the view model through the fragment's onActivityResult.
      fragment.startActivityForResult(contactPickerIntent, 1)
    }
  }
}
