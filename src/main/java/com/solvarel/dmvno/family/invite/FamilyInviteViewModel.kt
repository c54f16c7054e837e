/*
 * Backs a family-invite form: construction publishes the initial button text, name and owner flag,
 * the contact picker's result is posted as a name and number pair, and setInvitedPhone stores the
 * number that submitInvite later sends. submitInvite must follow a valid setInvitedPhone call, or
 * it only posts a false status. Depending on isOwner, it either requests ownership through
 * AccountRepository or creates a contract through ContractRepository. Both requests set loading to
 * true first and clear it in both onSuccess and onError, with failures passed to exceptionHandler.
 */
package com.solvarel.dmvno.family.invite

import android.app.Activity
import android.app.Application
import android.content.ContentResolver
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.provider.ContactsContract
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.solvarel.dmvno.event.Event
import com.solvarel.dmvno.util.SharedPrefs
import com.solvarel.dmvno.util.task.CoroutineTask
import com.solvarel.dmvno.viewmodel.BaseViewModel
import app.localization.LocalizedString
import app.help.content.Relation
import app.repository2.AccountRepository
import app.repository2.ContractRepository
import org.koin.core.component.inject
import task.manager.core.Task

class FamilyInviteViewModel(
    application: Application,
    buttonValue: String,
    nameValue: String,
    private val isOwner: Boolean?
) : BaseViewModel(application), FamilyInviteNavigation {

    val accountsRepository: AccountRepository by inject()
    val familyRepository: ContractRepository by inject()

    /**
     * Read once at construction, and subAccount is derived from it at the same time, so a later
     * change to the stored "PHONE" value is not seen by this instance.
     */
    private val phoneNumber: String = SharedPrefs.getString(application, "PHONE")
    private val subAccount: String = getSubAccount(application, phoneNumber)
    /**
     * Null means no valid number has been entered; only setInvitedPhone changes it.
     */
    private var invitedPhone: String? = null

    val inviteResult = MutableLiveData<Relation>()
    val ownershipResult = MutableLiveData<Event<LocalizedString>>()

    val loading = MutableLiveData<Boolean>()

    val ownershipRequestStatus = MutableLiveData<Event<Boolean>>()

    /**
     * Triple order is button text, name, then owner flag.
     */
    val initialFormData = MutableLiveData<Triple<String, String, Boolean>>()
    val pickedContact = MutableLiveData<Pair<String, String>>()
    val dismissEvent = MutableLiveData<Event<Boolean>>()

    init {
        // isOwner must be non-null, or construction throws a NullPointerException; submitInvite
        // relies on the same rule.
        initialFormData.value = Triple(buttonValue, nameValue, isOwner!!)
    }

    override fun dismiss() {
        dismissEvent.value = Event(true)
    }

    /**
     * relationName is passed to createContract before accountName, so the repository receives them
     * in the opposite order to this method's parameters.
     */
    fun inviteFamilyMember(
        phone: String,
        subPhone: String,
        accountName: String,
        relationName: String,
        windowCall: List<String>
    ) {
        // loading is reset in both onSuccess and onError, so it returns to false however the task
        // ends.
        loading.value = true
        taskHandler.execute(
            CoroutineTask(
                id = "inviteFamilyMember",
                taskStrategy = Task.Strategy.Exclusive,
                function = {
                    familyRepository.createContract(
                        phone,
                        subPhone,
                        relationName,
                        accountName,
                        windowCall
                    )
                },
                onSuccess = {
                    loading.value = false
                    inviteResult.value = it
                    analytics.logEvent("seb_enable")
                },
                onError = {
                    loading.value = false
                    exceptionHandler.onError(it)
                })
        )
    }

    fun requestOwnership(phone: String, subNumber: String, name: String) {
        loading.value = true
        taskHandler.execute(
            CoroutineTask(
                id = "inviteFamilyMember",
                taskStrategy = Task.Strategy.Exclusive,
                function = {
                    accountsRepository.createService(phone, subNumber, name)
                },
                onSuccess = {
                    loading.value = false
                    it?.let { ownershipResult.value = Event(it) }
                    analytics.logEvent("seb_enable")
                },
                onError = {
                    loading.value = false
                    exceptionHandler.onError(it)
                })
        )
    }

    override fun submitInvite(name: String) {
        // Copied into a local so the null check below smart-casts it.
        val invitedPhone = invitedPhone
        if (invitedPhone != null) {
            // The status is posted before the request starts; a false status means nothing was
            // sent.
            ownershipRequestStatus.value = Event(true)
            if (isOwner!!) {
                requestOwnership(phoneNumber, invitedPhone, name)
            } else
                inviteFamilyMember(phoneNumber, subAccount, invitedPhone, name, emptyList())
        } else {
            ownershipRequestStatus.value = Event(false)
        }
    }

    override fun setInvitedPhone(valid: Boolean, fieldValue: String) {
        // A valid field value of "9001234567" is stored as "79001234567"; an invalid one clears
        // any earlier number.
        invitedPhone = if (valid) "7%s".format(fieldValue) else null
    }

    override fun onActivityResult(
        activity: Activity?,
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // Only request code 1 with RESULT_OK is handled; any other result is ignored.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                val contactUri: Uri? = data?.data
                val contentResolver: ContentResolver? = activity?.contentResolver
                val cursor: Cursor? = contentResolver?.query(contactUri, null, null, null, null)
                // Throws if the activity, its resolver or the query result is null; a contact URI
                // with no rows skips straight to close.
                if (cursor!!.count > 0) {
                    if (cursor.moveToNext()) {
                        val contactId: String =
                            cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID))
                        val name: String =
                            cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME))
                        // HAS_PHONE_NUMBER is read as text and parsed, so "1" gives 1 and enters
                        // the phone lookup.
                        val phoneCount: Int =
                            cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER))
                                .toInt()
                        if (phoneCount > 0) {
                            // The contact id is bound through the "?" placeholder to select that
                            // contact's rows in the phone data table.
                            val phones: Cursor? = activity!!.contentResolver?.query(
                                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                                null,
                                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                                arrayOf(contactId),
                                null
                            )
                            // Only the first phone row is used; a contact with several numbers
                            // yields whichever row the query returns first.
                            if (phones!!.moveToNext()) {
                                val phoneNumber: String =
                                    phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                                pickedContact.value = Pair(name, phoneNumber)
                            }
                            phones.close()
                        }
                    }
                }
                cursor.close()
            }
        }
    }

    /**
     * Supplies the constructor arguments, and the unchecked cast returns this view model whatever
     * modelClass is requested.
     */
    class Factory(
        private val application: Application,
        private val buttonValue: String,
        private val nameValue: String,
        private val isOwner: Boolean?
    ) : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return FamilyInviteViewModel(application, buttonValue, nameValue, isOwner) as T
        }
    }
}
