/*
 * Shows the profile-completion hub: a list of categories fed by CompleteProfileViewModel, with its
 * progress, message and error LiveData driving the rest of the screen. onViewCreated attaches the
 * adapter and then subscribes observers tied to viewLifecycleOwner, so updates stop once the view
 * is destroyed. onResume asks the view model to refresh, so data reloads every time the screen
 * returns to the foreground, for example after a category screen is closed. Category taps go from
 * the adapter straight to the view model's onCategoryClicked.
 */
package com.solvarel.dmvno.mvvm.profile.complete

import com.solvarel.dmvno.adapter.CompleteCategoryAdapter
import android.os.Bundle
import android.view.View
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.dmvno.databinding.FragmentProfileCompleteHubBinding
import com.solvarel.dmvno.util.FragmentViewBindingDelegate
import com.solvarel.dmvno_domain.entities.user.FanProfilePersonalInfo
import com.solvarel.dmvno_domain.exceptions.BackendException
import com.solvarel.dmvno_domain.exceptions.NoConnectionException
import com.solvarel.dmvno_domain.profile.CompleteProfileCategory
import com.solvarel.izi.R
import com.solvarel.dmvno.viewmodel.CompleteProfileViewModel
import com.solvarel.dmvno.navigation.Navigator
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.solvarel.dmvno.event.Event

class CompleteProfileFragment : BaseFragment(R.layout.fragment_profile_complete_hub) {

    private val bindingDelegate = FragmentViewBindingDelegate(FragmentProfileCompleteHubBinding::class.java, this)
    private val binding by bindingDelegate

    private val viewModel: CompleteProfileViewModel by viewModel()

    /**
     * Lazy, so the view model is first resolved in onViewCreated. The same adapter instance lives
     * as long as the fragment and is reattached if the view is recreated.
     */
    private val adapter: CompleteCategoryAdapter by lazy {
        CompleteCategoryAdapter(viewModel::onCategoryClicked)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is attached before observing so that the first categories emission already
        // has a list to fill.
        binding.recyclerView.adapter = adapter
        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.categories.observe(viewLifecycleOwner) { submitCategories(it) }
        viewModel.message.observe(viewLifecycleOwner) { onMessage(it) }
        viewModel.loadingLiveData.observe(viewLifecycleOwner) { onLoadingChanged(it) }
        viewModel.personalInfo.observe(viewLifecycleOwner) { onProfileLoaded(it) }
        viewModel.exceptionLiveData.observe(viewLifecycleOwner) { onError(it) }
    }

    override fun onResume() {
        super.onResume()
        viewModel.refresh() // Refresh data on resume
    }

    private fun submitCategories(categories: List<CompleteProfileCategory>) {
        adapter.submitList(categories)
    }

    private fun onProfileLoaded(profile: FanProfilePersonalInfo) {
    }

    private fun onMessage(message: String) {
        showTitledMessage(message)
    }

    private fun onLoadingChanged(loading: Boolean) {
        setProgressVisible(loading)
    }

    /**
     * Acts only when the resource carries an error. A BackendException shows its own description
     * when it has one and the generic error otherwise. A NoConnectionException shows the
     * no-connection state. Any other throwable leaves the screen unchanged.
     */
    private fun onError(resource: Event<out Throwable>) {
        val exception = resource.error
        if (exception != null) {
            when (exception) {
                is BackendException -> {
                    val description = exception.description
                    if (description != null) {
                        showDescription(description)
                    } else {
                        showGenericError()
                    }
                }
                is NoConnectionException -> showNoConnection()
            }
        }
    }

    private fun showTitledMessage(message: String) {
        // The message is shown under the complete-your-profile title string, with an empty Bundle
        // as extras.
        Navigator.message(
            context,
            message,
            getString(R.string.complete_your_profile_title),
            Bundle()
        )
    }

    /**
     * Uses GONE rather than INVISIBLE, so the progress view takes no layout space while hidden.
     */
    fun setProgressVisible(visible: Boolean) {
        binding.progress.visibility = if (visible) View.VISIBLE else View.GONE
    }

    companion object {
        fun create() = CompleteProfileFragment()
    }
}
