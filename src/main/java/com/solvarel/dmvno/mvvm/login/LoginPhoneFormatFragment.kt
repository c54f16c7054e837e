/*
 * Lets the user pick a phone number format during login. The adapter starts empty and is filled
 * from the formats stream, and a tapped item is passed to the view model. When the view model
 * publishes a result, it carries a pair of phone string and chosen format. The fragment then opens
 * the login screen with that format's fields and finishes the activity. A loading stream toggles a
 * progress overlay. Views are reached through synthetic references, so they exist only after
 * onCreateView has inflated the layout.
 */
package com.solvarel.dmvno.mvvm.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.solvarel.dmvno.viewmodel.login.LoginPhoneFormatViewModel
import adapters.PhoneFormatAdapter
import com.solvarel.dmvno.model.phone_format.PhoneFormat
import com.solvarel.izi.R
import com.solvarel.dmvno.event.Event
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.dmvno.navigation.Navigator
import kotlinx.android.synthetic.main.fragment_login_phone_format.*

class LoginPhoneFormatFragment : BaseFragment() {

    companion object {

        fun newInstance(arguments: Bundle?): LoginPhoneFormatFragment {
            val fragment = LoginPhoneFormatFragment()
            fragment.arguments = arguments

            return fragment
        }
    }

    // The view model is created lazily on first use. Its factory calls requireArguments, so the
    // fragment must be given a non-null bundle, or this throws.
    private val viewModel by lazy {
        val application = requireActivity().application
        ViewModelProvider(
            this,
            LoginPhoneFormatViewModel.Factory(application, requireArguments())
        ).get(LoginPhoneFormatViewModel::class.java)
    }

    // This is assigned in onViewCreated before the observers are registered, so handleFormats
    // never sees it uninitialized.
    private lateinit var adapter: PhoneFormatAdapter

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // A host that is not an AppCompatActivity makes this cast throw. The screen relies on its
        // own toolbar in place of the action bar.
        val actionBarProvider = activity as AppCompatActivity?
        actionBarProvider?.supportActionBar?.hide()

        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(getCtx())
        adapter = PhoneFormatAdapter(
            getCtx(), ArrayList(),
            object : PhoneFormatAdapter.OnItemClickListener {

                override fun onItemClick(format: PhoneFormat?) {
                    viewModel.selectFormat(format)
                }
            })
        recyclerView.adapter = adapter

        toolbar.setNavigationOnClickListener { handleNavigationClick(it) }
        // This runs after the adapter is set up, because a formats emission may arrive right away
        // and needs the adapter.
        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.getLoadingLiveData()
            .observe(viewLifecycleOwner) { loading: Boolean? -> handleLoading(loading) }
        viewModel.getResultLiveData()
            .observe(viewLifecycleOwner) { result: Event<*>? ->
                handleResult(
                    result
                )
            }
        viewModel.getFormatsLiveData()
            .observe(viewLifecycleOwner) { formats: List<PhoneFormat>? ->
                handleFormats(
                    formats
                )
            }
    }

    private fun handleLoading(loading: Boolean?) {
        // A null value matches neither branch and leaves the overlay as it is.
        if (loading == true) {
            showLoading()
        } else if (loading == false) {
            hideLoading()
        }
    }

    private fun handleResult(result: Event<*>?) {
        result?.getContent()?.let {
            // The content must be a Pair of phone string and format. Any other type makes this
            // unchecked cast throw.
            val (first, second) = it as Pair<String?, PhoneFormat?>
            returnPhoneFormat(first, second)
        }
    }

    private fun handleFormats(formats: List<PhoneFormat>?) {
        // A null list is ignored, and the items already in the adapter stay.
        if (formats != null) {
            adapter.updateItems(formats)
        }
    }

    private fun handleNavigationClick(view: View) {
        // The toolbar's navigation icon behaves the same as the system back action.
        activity?.onBackPressed()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_login_phone_format, container, false)
    }

    fun hideLoading() {
        progressLayout.visibility = View.GONE
    }

    fun showLoading() {
        progressLayout.visibility = View.VISIBLE
    }

    fun returnPhoneFormat(phone: String?, phoneFormat: PhoneFormat?) {
        // If the format is null, each format field is passed as null. The FORM_DATA bundle from
        // the current activity's intent is forwarded unchanged.
        Navigator.openLogin(
            getCtx(), "",
            phone,
            phoneFormat?.callCode,
            phoneFormat?.name?.local,
            phoneFormat?.mask,
            phoneFormat?.code,
            activity?.intent?.getBundleExtra("FORM_DATA")
        )

        // The host activity is closed after login is launched, so it does not stay on the back
        // stack.
        activity?.finish()
    }
}
