/*
 * Shows an edit form for one family group member, using fragment arguments (NAME, ACCOUNT,
 * IS_OWNERSHIP_REQUEST, ID, FORM_NAME) that reach FamilyUpdateViewModel through its factory.
 * onViewCreated sets up the toolbar, the phone mask and the submit and delete buttons, then
 * subscribes to the view model's LiveData. User actions go into the view model through
 * updateMember and deleteMember. Results come back through observers that toggle the progress
 * overlay, fill the form or open another page via Navigator. The view model is created lazily, so
 * the arguments must be set before it is first used, as newInstance does.
 */
package com.solvarel.dmvno.mvvm.family.update

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.solvarel.dmvno.DMVNOApp
import com.solvarel.dmvno.model.getLocal
import com.solvarel.izi.R
import com.solvarel.dmvno.mask.PhoneMaskWatcher
import com.solvarel.dmvno.family.update.FamilyUpdateViewModel
import com.solvarel.dmvno.util.ChannelResolver
import uj.PhoneFormatter
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.dmvno.navigation.Navigator

class FamilyUpdateFragment : BaseFragment() {

    /**
     * Lazy, so the activity and arguments are read on first use only, after the fragment is
     * attached. With null arguments every value here is null. If the arguments exist but a key is
     * missing, the flag reads as false and the id as 0, not null.
     */
    private val viewModel: FamilyUpdateViewModel by lazy {
        val activity = requireActivity()
        val application = activity.application
        val name = arguments?.getString("NAME")
        val account = arguments?.getString("ACCOUNT")
        val isOwnershipRequest = arguments?.getBoolean("IS_OWNERSHIP_REQUEST")
        val id = arguments?.getInt("ID")
        val factory = FamilyUpdateViewModel.Factory(application, name, account, isOwnershipRequest, id)
        // The provider is scoped to this fragment, so the same view model instance survives
        // configuration changes.
        ViewModelProvider(this, factory).get(FamilyUpdateViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.fragment_family_update, container, false)

    /**
     * Hides the host's action bar on every resume, because the layout uses its own toolbar. It
     * throws if the host is not an AppCompatActivity or has no support action bar.
     */
    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity).supportActionBar!!.hide()
    }

    /**
     * Every setup step looks up views through requireView, so the steps can only run here, after
     * onCreateView has returned the inflated layout.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupPhoneField()
        bindSubmitButton()
        bindDeleteButton()
        observeViewModel()
    }

    private fun bindDeleteButton() {
        requireView().findViewById<TextView>(R.id.deleteButton).setOnClickListener {
            // Deletion needs confirmation: only the positive button calls deleteMember. Cancel
            // closes the dialog, and because the dialog is cancelable, tapping outside closes it
            // too.
            val dialog = AlertDialog.Builder(requireContext())
                    .setMessage(R.string.family_group_delete_member_confirmation)
                    .setCancelable(true)
                    .setPositiveButton(android.R.string.ok) { dialog, _ ->
                        viewModel.deleteMember()
                    }
                    .setNegativeButton(android.R.string.cancel) { dialog, _ ->
                        dialog.dismiss()
                    }
            dialog.show()
        }
    }

    private fun bindSubmitButton() {
        requireView().findViewById<Button>(R.id.submitButton).setOnClickListener {
            val nameEdit = requireView().findViewById<EditText>(R.id.fieldName)
            // TextUtils.isEmpty treats null and zero-length text as empty, so that case shows a
            // toast instead of calling updateMember. A name made only of spaces still passes.
            if (!TextUtils.isEmpty(nameEdit.text)) {
                viewModel.updateMember(nameEdit.text.toString())
            } else {
                viewModel.showLongToastMessage(requireContext(), getString(R.string.error_fill_all_fields))
            }
        }
    }

    private fun setupPhoneField() {
        val phoneEdit = requireView().findViewById<EditText>(R.id.fieldPhone)
        // The watcher reformats the input as it changes and is also the focus listener, so it is
        // registered both ways. Its placeholder becomes the field hint.
        val watcher = PhoneMaskWatcher("+7 [000] [000] [00] [00]", false, phoneEdit, null, PhoneInputListener())
        phoneEdit.addTextChangedListener(watcher)
        phoneEdit.onFocusChangeListener = watcher
        phoneEdit.hint = watcher.placeholder()
    }

    private fun setupToolbar() {
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
        // FORM_NAME is required: requireArguments throws when there are no arguments, and the !!
        // throws when the key is absent.
        toolbar.title = ChannelResolver.getTitle(requireContext(), requireArguments().getString("FORM_NAME")!!)
        toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
    }

    /**
     * Both helpers switch the same overlay that the loading observer drives.
     */
    fun showProgress() {
        requireView().findViewById<FrameLayout>(R.id.progress).visibility = View.VISIBLE
    }

    fun hideProgress() {
        requireView().findViewById<FrameLayout>(R.id.progress).visibility = View.GONE
    }

    class PhoneInputListener : PhoneMaskWatcher.Listener {
        override fun onValueChanged(complete: Boolean, extractedValue: String) {
        }

    }

    private fun observeViewModel() {
        // The when has no branch for null, so a null loading value leaves the overlay as it is.
        viewModel.loadingLiveData.observe(viewLifecycleOwner, Observer {
            when {
                it == true -> showProgress()
                it == false -> hideProgress()
            }
        })
        // A non-null update result shows its text as a long toast and then returns to the family
        // group page. The !! calls throw if the text or the getLocal value is null.
        viewModel.getUpdatedMember().observe(viewLifecycleOwner, Observer {
            it?.let {
                viewModel.showLongToastMessage(requireContext(), it.text!!.getLocal()!!)
                openFamilyGroup()
            }
        })
        // A member status opens the shared multiaccount status page with the family icon and
        // title. A null text is passed on unchanged.
        viewModel.getMemberStatus().observe(viewLifecycleOwner, Observer {
            it?.let {
                openMultiaccountStatus(
                        it.text?.getLocal(),
                        R.drawable.family,
                        getString(R.string.family_group)
                )
            }
        })
        viewModel.getOpenMyNumbers().observe(viewLifecycleOwner, Observer {
            it?.let {
                openMyNumbers()
            }
        })
        // The resource's content is a triple mapped in order onto fillForm's phone, role and
        // canDelete. Null content skips filling.
        viewModel.getFormData().observe(viewLifecycleOwner, Observer {
            it?.let { resource ->
                resource.getContent()?.let { triple ->
                    fillForm(triple.first, triple.second, triple.third)
                }
            }
        })
    }

    fun openFamilyGroup() {
        val bundle = Bundle()
        // Tells the family group page to treat the visit as a dashboard update.
        bundle.putBoolean("IS_DASHBOARD_UPDATE", true)
        Navigator.openPage(requireContext(), "FAMILY_GROUP", ChannelResolver.getTitle(context, "FAMILY_GROUP"), bundle)
    }

    fun openMultiaccountStatus(text: String?, icon: Int, pageTitle: String) {
        val bundle = Bundle()
        bundle.putString("TEXT", text)
        bundle.putInt("ICON", icon)
        Navigator.openPage(context, "MULTIACCOUNT_STATUS", pageTitle, bundle)
    }

    fun openMyNumbers() {
        val bundle = Bundle()
        Navigator.openPage(context, "MY_NUMBERS", getString(R.string.my_numbers), bundle)
    }

    /**
     * Besides filling the fields, this attaches the progress overlay through
     * DMVNOApp.setupProgress. When canDelete is true, the delete button is hidden and the header
     * text becomes the configure-access string. When it is false, the layout defaults stay.
     */
    fun fillForm(phone: String?, role: String?, canDelete: Boolean) {
        requireView().findViewById<EditText>(R.id.fieldPhone).hint = PhoneFormatter.format(role)
        requireView().findViewById<EditText>(R.id.fieldName).setText(phone)
        DMVNOApp.setupProgress(activity, requireView().findViewById<FrameLayout>(R.id.progress))
        if (canDelete) {
            requireView().findViewById<TextView>(R.id.deleteButton).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.text).text = getString(R.string.configure_access)
        }
    }

    companion object {
        /**
         * The bundle must carry FORM_NAME, which setupToolbar reads with !!. It may carry NAME,
         * ACCOUNT, IS_OWNERSHIP_REQUEST and ID for the view model.
         */
        fun newInstance(bundle: Bundle?): FamilyUpdateFragment {
            val fragment = FamilyUpdateFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
