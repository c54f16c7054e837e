/*
 * Shows the closing status screen of SIM replacement. Its home button goes only to
 * ReplaceSimStatusViewModel.onCloseClick, and the fragment navigates only when the view model
 * emits a status event. When that event carries data, the fragment goes to the dashboard through
 * Navigator.navigateAndClear.
 */
package com.solvarel.dmvno.mvvm.replace_sim.status

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.solvarel.dmvno.fragment.base.BaseFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.solvarel.dmvno.databinding.FragmentReplaceSimStatusBinding
import com.solvarel.izi.R
import com.solvarel.dmvno.navigation.Navigator
import replacesimstatus.ReplaceSimStatusViewModel
import com.solvarel.dmvno.event.Event

class ReplaceSIMStatusFragment : BaseFragment(R.layout.fragment_replace_sim_status) {

    private val viewModel by lazy {
        ViewModelProvider(
            this,
            ReplaceSimStatusViewModel.Factory(requireActivity().application)
        ).get(ReplaceSimStatusViewModel::class.java)
    }

    private val binding by viewBinding<FragmentReplaceSimStatusBinding>()



    override fun onDestroyView() {
        super.onDestroyView()

    }

    private fun setUpClickListeners() {
        with(binding) {
            homeButton.setOnClickListener(::onCloseClick)
        }
    }

    private fun onCloseClick(view: View) {
        viewModel.onCloseClick()
    }

    private fun observeViewModel() = with(viewModel) {
        statusEvent.observe(viewLifecycleOwner, ::onStatusEvent)

    }

    /**
     * The close tap does not navigate by itself; navigation waits for the status event, and only a
     * non-null data payload triggers it.
     */
    private fun onStatusEvent(event: Event<Unit>) {
        event.data?.let { openDashboard() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpClickListeners()
        observeViewModel()
    }

    fun openDashboard() {
        Navigator.navigateAndClear(getFragmentContext(),"DASHBOARD")

    }

    companion object Factory {

        infix fun newInstance(bundle: Bundle?) = ReplaceSIMStatusFragment().apply {
            arguments = bundle
        }
    }


}
