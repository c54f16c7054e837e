/*
 * Hosts the account-deletion screen and forwards its user actions to DeleteAccountViewModel.
 * onViewCreated registers the observers and click listeners, and onResume asks the view model to
 * load data each time the screen becomes visible. The loaded order and form items go straight back
 * to the view model through handleOrder and handleFormItems. The loading flag shows or hides
 * progressLayout, errors are shown and then clear the loading flag, and a close event pops the
 * screen.
 */
package com.solvarel.dmvno.mvvm.delete_account

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.solvarel.dmvno.fragment.base.BaseFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.solvarel.dmvno.databinding.FragmentDeleteAccountBinding
import com.solvarel.dmvno.viewmodel.BaseViewModel
import com.solvarel.dmvno.model.response.Order
import com.solvarel.dmvno_domain.exceptions.BackendException
import com.solvarel.dmvno_domain.exceptions.NoConnectionException
import com.solvarel.izi.R
import com.solvarel.dmvno.event.Event
import com.solvarel.dmvno.viewmodel.DeleteAccountViewModel
import kotlinx.android.synthetic.main.fragment_delete_account.progressLayout
import com.solvarel.dmvno.util.resolveChannel

class DeleteAccountFragment : BaseFragment(R.layout.fragment_delete_account) {

    companion object {
        fun newInstance(bundle: Bundle?) = DeleteAccountFragment().apply {
            arguments = bundle
        }
    }

    val binding by viewBinding<FragmentDeleteAccountBinding>()
    /**
     * Built lazily on first use in onViewCreated or onResume, so the activity must already be
     * attached for requireActivity; the Factory receives this fragment's arguments.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            this,
            DeleteAccountViewModel.Factory(requireActivity().application, arguments)
        ).get(DeleteAccountViewModel::class.java)
    }

    override val viewModelProvider: BaseViewModel
        get() = viewModel

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen reloads its data.
        viewModel.loadData(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        hideActionBar()
        observeViewModel()
        bindClickListeners()
        setupToolbar()
    }

    fun hideLoading() {
        progressLayout.visibility = View.GONE
    }

    fun showLoading() {
        progressLayout.visibility = View.VISIBLE
    }

    private fun hideActionBar() {
        (activity as? AppCompatActivity)?.supportActionBar?.hide()
    }

    private fun observeViewModel() {
        // Tied to viewLifecycleOwner, so these observers are dropped when the view is destroyed
        // and registered again when it is recreated.
        viewModel.order().observe(viewLifecycleOwner) { onOrderLoaded(it) }
        viewModel.items().observe(viewLifecycleOwner) { viewModel.handleFormItems(it, context) }
        viewModel.loadingLiveData.observe(viewLifecycleOwner) { onLoadingChanged(it) }
        viewModel.exceptionLiveData.observe(viewLifecycleOwner) { onErrorReceived(it) }
        viewModel.closeEvent().observe(viewLifecycleOwner) { onCloseRequested(it) }
    }

    private fun onOrderLoaded(order: Order) {
        viewModel.handleOrder(context, order)
    }

    private fun onLoadingChanged(loading: Boolean?) {
        // A null value matches no branch and leaves progressLayout as it is.
        when (loading) {
            true -> showLoading()
            false -> hideLoading()
            null -> {}
        }
    }

    private fun onErrorReceived(error: Event<out Throwable>) {
        // A BackendException with a null description falls back to defaultError; other throwable
        // types show nothing but still clear the loading flag below.
        when (val throwable = error.data) {
            is BackendException -> throwable.description?.let { showException(it) }
                ?: defaultError()
            is NoConnectionException -> showNoConnectionError()
        }
        // Goes through the loadingLiveData observer, which calls hideLoading.
        viewModel.loadingLiveData.value = false
    }

    private fun bindClickListeners() {
        binding.becomeMemberButton.setOnClickListener { onContinueClick(it) }
        binding.deleteAccountButton.setOnClickListener { onConfirmClick(it) }
    }

    private fun onContinueClick(view: View) {
        // An invalid form only shows validation errors and is not submitted.
        if (!viewModel.isFormValid()) viewModel.showValidationErrors()
        else viewModel.submitForm(context)
    }

    private fun onConfirmClick(view: View) {
        viewModel.deleteAccount(context)
    }

    private fun onCloseRequested(close: Boolean) {
        // A false event is ignored.
        if (close) activity?.onBackPressed()
    }

    private fun setupToolbar() = with(binding) {
        // requireArguments throws when the fragment was created through newInstance with a null
        // bundle.
        nameText.text = getLocalizedContext().resolveChannel(this@DeleteAccountFragment.requireArguments().getString("FORM_NAME"))
        toolbar.setNavigationOnClickListener(::onNavigateBack)
    }

    private fun onNavigateBack(view: View?) {
        activity?.onBackPressed()
    }
}
