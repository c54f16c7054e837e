/*
 * Runs a screen for entering a contact's name and phone number, used to invite a member or request
 * access, depending on the IS_OWNERSHIP_REQUEST argument. Every user action is forwarded to the
 * view model: text edits, button taps, contact picking and permission results. The screen then
 * renders the LiveData streams the view model emits. onAttach registers the activity-result
 * launchers and first creates the view model, so the fragment's arguments must already be set.
 * onViewCreated then wires the listeners and the observers.
 */
package com.solvarel.dmvno.mvvm.family.invite

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.ContactsContract
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import ce.MembersAdapter
import com.solvarel.dmvno.DMVNOApp
import com.solvarel.dmvno.databinding.FragmentFamilyInviteBinding
import com.solvarel.dmvno.model.getLocal
import com.solvarel.dmvno.viewmodel.BaseViewModel
import com.solvarel.dmvno_domain.entities.family.Member
import com.solvarel.izi.R
import com.solvarel.dmvno.family.invite.FamilyInviteViewModel
import tj.ToolbarHelper
import com.solvarel.dmvno.util.ChannelResolver
import com.solvarel.dmvno.util.DialogUtils
import uj.PermissionHelper
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.dmvno.navigation.Navigator
import com.solvarel.dmvno.util.ui.DividerItemDecoration
import com.solvarel.dmvno.mask.PhoneMaskWatcher

class FamilyInviteFragment : BaseFragment(R.layout.fragment_family_invite) {

    /**
     * CreateMethod.BIND binds to the view BaseFragment inflates from the layout, so the binding is
     * only usable between onViewCreated and view destruction.
     */
    private val binding: FragmentFamilyInviteBinding by viewBinding(CreateMethod.BIND)

    /**
     * Built on first access, which happens in onAttach. requireArguments throws if no Bundle was
     * set, and a missing IS_OWNERSHIP_REQUEST key reads as false.
     */
    private val viewModelLazy by lazy {
        val application = requireActivity().application
        val pageTitle = getString(R.string.request_for_access)
        val channel = getString(R.string.request_for_access)
        val isOwnershipRequest = requireArguments().getBoolean("IS_OWNERSHIP_REQUEST")
        ViewModelProvider(this, FamilyInviteViewModel.Factory(application, pageTitle, channel, isOwnershipRequest)).get(FamilyInviteViewModel::class.java)
    }

    /**
     * Starts with an empty list; items arrive through showMembers, and tapping a member opens the
     * update screen for it.
     */
    private val membersAdapterLazy by lazy {
        MembersAdapter (mutableListOf(), { member ->
            navigateToFamilyUpdate(member)
        })
    }
    /**
     * Both launchers are assigned in onAttach; using either before attach throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var requestPermissionsLauncher: ActivityResultLauncher<Array<String>>
    private lateinit var contactPickerLauncher: ActivityResultLauncher<Intent>

    companion object {
        // Callers should pass a Bundle containing IS_OWNERSHIP_REQUEST, because view model
        // creation reads it with requireArguments.
        fun newInstance(args: Bundle?): FamilyInviteFragment = FamilyInviteFragment().also { it.arguments = args }
    }

    /**
     * Forces the lazy view model into existence if onAttach has not already done so.
     */
    override fun provideViewModel(): BaseViewModel = viewModelLazy

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupActionButton()
        setupNameWatcher()
        setupPhoneField()
        setupSecondButton()
        observeViewModel()
    }

    private fun setupToolbar() {
        with(binding) {
            ToolbarHelper.setup(requireActivity())
            toolbar.setNavigationOnClickListener { viewModelLazy.onBackPressed() }
            readMoreButton.setOnClickListener {
                DMVNOApp.openLink(requireContext(), getString(R.string.multiaccount_description_link))
            }
        }
    }

    private fun setupSecondButton() {
        binding.inviteButton.setOnClickListener { viewModelLazy.onInviteClicked() }
    }

    private fun setupActionButton() {
        binding.importContactButton.setOnClickListener { viewModelLazy.onImportContactsClicked() }
    }

    private fun setupPhoneField() {
        with(binding) {
            // The same watcher instance also becomes the focus-change listener. It reports on
            // every edit whether the input fills the mask, together with the extracted value.
            phoneEt.addTextChangedListener(
                PhoneMaskWatcher(
                    "+7 [000] [000] [00] [00]",
                    false,
                    phoneEt,
                    null,
                    object : PhoneMaskWatcher.SimpleListener {
                        override fun onValueChanged(valid: Boolean, extractedValue: String) {
                            viewModelLazy.onPhoneChanged(valid, extractedValue)
                        }
                    }
                ).also { phoneEt.onFocusChangeListener = it }
            )
        }
    }

    private fun setupNameWatcher() {
        binding.nameEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // A null Editable is sent as an empty string, so the view model always receives a
            // non-null name.
            override fun afterTextChanged(s: Editable?) {
                viewModelLazy.onNameChanged(s?.toString() ?: "")
            }
        })
    }

    /**
     * Observers use viewLifecycleOwner, so they detach when the view is destroyed and are re-added
     * on the next onViewCreated without duplicating. Wrapped one-shot events act only when their
     * data is non-null.
     */
    private fun observeViewModel() {
        with(viewModelLazy) {
            isLoading.observe(viewLifecycleOwner) { setProgressVisible(it) }
            members.observe(viewLifecycleOwner) { showMembers(it) }
            permissionsRequest.observe(viewLifecycleOwner) { it.data?.let { perms -> requestPermissions(perms) } }
            contactPickerRequest.observe(viewLifecycleOwner) { if (it.data != null) launchContactPicker() }
            contactsDialogRequest.observe(viewLifecycleOwner) { if (it.data != null) showContactsMessage() }
            memberChanged.observe(viewLifecycleOwner) { changed ->
                changed?.let {
                    openMultiaccountStatus(it.text?.getLocal(), R.drawable.family, getString(R.string.family_group))
                }
            }
            requestAccessChanged.observe(viewLifecycleOwner) { requestAccessChanged ->
                requestAccessChanged?.let {
                    openMultiaccountStatus(it.data?.getLocal(), R.drawable.clock_pay_success, getString(R.string.request_for_access))
                }
            }
            buttonState.observe(viewLifecycleOwner) { buttonState ->
                buttonState?.let {
                    showReadMoreButton(it.first, it.second, it.third)
                }
            }
            inviteResult.observe(viewLifecycleOwner) { inviteResult ->
                inviteResult?.let {
                    fillInviteFields(it.first, it.second)
                }
            }
            backRequested.observe(viewLifecycleOwner) { backRequested ->
                if (backRequested != null) {
                    navigateBack()
                }
            }
            inviteEnabled.observe(viewLifecycleOwner) { setInviteEnabled(it) }
            emptyFieldsError.observe(viewLifecycleOwner) {
                // Only an explicit false shows the toast; true or a null payload is ignored.
                if (it?.data == false) {
                    viewModelLazy.showLongToastMessage(
                        requireContext(),
                        getString(R.string.error_fill_all_fields)
                    )
                }
            }
        }
    }

    fun setProgressVisible(loading: Boolean) {
        binding.progressView.visibility = if (loading) View.VISIBLE else View.GONE
    }

    fun navigateBack() {
        activity?.onBackPressed()
    }

    fun openMultiaccountStatus(text: String?, icon: Int, pageTitle: String) {
        // The status screen receives the text and drawable id under TEXT and ICON; pageTitle
        // becomes its title.
        val bundle = bundleOf(
            "TEXT" to text,
            "ICON" to icon
        )
        Navigator.navigateTo(requireContext(), "MULTIACCOUNT_STATUS", pageTitle, bundle)
    }

    fun navigateToFamilyUpdate(member: Member) {
        val bundle = bundleOf(
            "NAME" to member.nickname,
            "ACCOUNT" to member.account
        )
        Navigator.navigateTo(requireContext(), "FAMILY_UPDATE", ChannelResolver.resolveTitle(requireContext(), "FAMILY_UPDATE"), bundle)
    }

    fun showMembers(members: List<Member>) {
        val isNotEmpty: Boolean = members.isNotEmpty()
        with(binding) {
            membersRv.apply {
                // The adapter is set only once, so later emissions reuse membersAdapterLazy
                // instead of replacing it.
                adapter = adapter ?: membersAdapterLazy
                if (itemDecorationCount == 0) addItemDecoration(DividerItemDecoration(requireContext()))
            }
            membersAdapterLazy.setItems(members)
            membersContainer.visibility = if (isNotEmpty) View.VISIBLE else View.GONE
            // With members shown the invite button sits below the phone field, otherwise it is anchored to the parent.
            (inviteButton.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                topToBottom = if (isNotEmpty) phoneContainer.id else View.NO_ID
                // An empty list anchors the button's bottom to the parent's bottom edge.
                bottomToTop = View.NO_ID
                bottomToBottom = if (isNotEmpty) View.NO_ID else ConstraintLayout.LayoutParams.PARENT_ID
            }
        }
        // The invite button stays visible from the first members emission onward, whether or not
        // the list is empty.
        binding.inviteButton.visibility = View.VISIBLE
    }

    fun setInviteEnabled(enabled: Boolean) {
        binding.inviteButton.isEnabled = enabled
    }

    fun launchContactPicker() {
        contactPickerLauncher.launch(Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI))
    }

    fun showContactsMessage() {
        DialogUtils.showMessage(requireContext(), getString(R.string.dialog_contacts_message))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Both launchers must be registered before the fragment is STARTED, which onAttach
        // guarantees. The permission helper reports results back to the view model.
        requestPermissionsLauncher = PermissionHelper.requestPermissions(this, viewModelLazy.permissions, viewModelLazy)
        contactPickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The picker result is passed on with its result code and the returned Intent. The
            // view model uses the activity to resolve the contact.
            viewModelLazy.onContactResult(requireActivity(), it.resultCode, it.data)
        }
    }

    fun requestPermissions(permissions: Array<String>) {
        requestPermissionsLauncher.launch(permissions)
    }

    fun fillInviteFields(name: String?, phone: String?) {
        with(binding) {
            // setText fires the text watchers, so the view model receives onPhoneChanged and then
            // onNameChanged for the filled values. progressView is used only as the anchor for
            // hiding the keyboard.
            phoneEt.setText(phone)
            nameEt.setText(name)
        }
        DMVNOApp.hideKeyboard(activity, binding.progressView)
    }

    fun showReadMoreButton(buttonValue: String, nameValue: String, visible: Boolean) {
        // When visible is false nothing is changed, so any earlier button text, title and
        // read-more visibility stay as they were.
        if (visible) {
            with(binding) {
                inviteButton.text = buttonValue
                toolbarTitleTv.text = nameValue
                readMoreButton.visibility = View.VISIBLE
            }
        }
    }
}
