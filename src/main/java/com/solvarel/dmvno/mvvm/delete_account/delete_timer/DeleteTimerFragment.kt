/*
 * Hosts a screen with two actions: nextButton calls the view model's proceed and restoreButton
 * calls restoreAccount. Only the loading flag is observed, and it toggles progressLayout. Unlike
 * the delete-account screen, the factory gets no arguments and nothing is reloaded on resume.
 */
package com.solvarel.dmvno.mvvm.delete_account.delete_timer

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.solvarel.dmvno.fragment.base.BaseFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.solvarel.dmvno.databinding.FragmentDeleteTimerBinding
import com.solvarel.dmvno.viewmodel.BaseViewModel
import com.solvarel.izi.R
import com.solvarel.dmvno.viewmodel.DeleteTimerViewModel
import kotlinx.android.synthetic.main.fragment_delete_timer.progressLayout

class DeleteTimerFragment : BaseFragment(R.layout.fragment_delete_timer) {

    companion object {
        fun newInstance(bundle: Bundle?) = DeleteTimerFragment().apply {
            arguments = bundle
        }
    }

    val binding by viewBinding<FragmentDeleteTimerBinding>()
    /**
     * Built lazily on first use in onViewCreated, which needs the activity attached for
     * requireActivity.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            this,
            DeleteTimerViewModel.Factory(
                requireActivity().application
            )
        ).get(DeleteTimerViewModel::class.java)
    }

    override val viewModelProvider: BaseViewModel
        get() = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        hideActionBar()
        observeViewModel()
        bindClickListeners()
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

    private fun observeViewModel() = with(binding) {
        // Loading is the only state observed, so the outcome of proceed or restoreAccount shows
        // here only as the progress overlay.
        viewModel.loadingLiveData.observe(viewLifecycleOwner) { onLoadingChanged(it) }
    }

    private fun onLoadingChanged(loading: Boolean?) {
        // A null value matches no branch and leaves progressLayout as it is.
        when (loading) {
            true -> showLoading()
            false -> hideLoading()
            null -> {}
        }
    }

    private fun bindClickListeners() = with(binding) {
        // Each handler passes the context, which is null if the fragment is detached when the
        // click arrives.
        nextButton.setOnClickListener { onStartClick(it) }
        restoreButton.setOnClickListener { onStopClick(it) }
    }

    private fun onStartClick(view: View) {
        viewModel.proceed(context)
    }

    private fun onStopClick(view: View) {
        viewModel.restoreAccount(context)
    }
}
