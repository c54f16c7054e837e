/*
 * Shows the first screen of SIM replacement and forwards its two button taps to
 * ReplaceSimViewModel. The view model answers through LiveData: a loading flag toggles the
 * progress view, and the pre-SIM and contact-info events make the fragment open the matching
 * screen through Navigator. Each of those screens gets a bundle that sets SIM_REPLACE_CASE to
 * RECEIVER. Click listeners and observers are set up in onViewCreated, because both the binding
 * and viewLifecycleOwner need the view to exist.
 */
package com.solvarel.dmvno.mvvm.replace_sim.start

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.solvarel.dmvno.fragment.base.BaseFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.solvarel.dmvno.util.ChannelResolver
import com.solvarel.dmvno.databinding.FragmentReplaceSimBinding
import com.solvarel.izi.R
import com.solvarel.dmvno.navigation.Navigator
import replacesim.ReplaceSimViewModel
import com.solvarel.dmvno.event.Event

 class ReplaceSIMFragment : BaseFragment(R.layout.fragment_replace_sim) {

   /**
    * Built on first access, which happens in onViewCreated, so requireActivity() has an activity
    * to return. The ViewModelProvider is keyed to this fragment, so it returns the same instance
    * for as long as the fragment's ViewModelStore lives.
    */
   private val viewModel by lazy {
        ViewModelProvider(
            this,
            ReplaceSimViewModel.Factory(requireActivity().application)
        ).get(ReplaceSimViewModel::class.java)
    }

    private val binding by viewBinding<FragmentReplaceSimBinding>()



    override fun onDestroyView() {
        super.onDestroyView()

    }

    private fun setUpClickListeners() {
        with(binding) {
            haveSimButton.setOnClickListener(::onStartClick)
            deliverButton.setOnClickListener(::onCancelClick)
        }
    }

    private fun onStartClick(view: View) {
        viewModel.onStartClick()
    }
    private fun onCancelClick(view: View) {
        viewModel.onCancelClick()
    }

    /**
     * Observers are tied to viewLifecycleOwner, so they are removed when the view is destroyed.
     * Registering them again in the next onViewCreated therefore does not stack them on top of old
     * ones.
     */
    private fun observeViewModel() = with(binding) {
        with(viewModel) {
            loading.observe(viewLifecycleOwner, ::showProgress)
            preSimEvent.observe(viewLifecycleOwner, ::onPreSimEvent)
            contactInfoEvent.observe(viewLifecycleOwner, ::onContactInfoEvent)
        }
    }

    /**
     * Only a non-null data payload opens the screen; an Event whose data is null is ignored.
     */
    private fun onPreSimEvent(event: Event<Unit>) {
        event.data?.let { openPreSimScreen() }
    }
    private fun onContactInfoEvent(event: Event<Unit>) {
        event.data?.let { openContactInfoScreen() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpClickListeners()
        observeViewModel()
    }

    fun openContactInfoScreen() {
        val bundle = bundleOf("SIM_REPLACE_CASE" to "RECEIVER")
        Navigator.navigate(requireContext(),"CONTACT_INFO",ChannelResolver.resolve(requireContext(),"CONTACT_INFO"), bundle)

    }

    /**
     * The header and description strings are read here, when the event arrives, so they follow the
     * current locale.
     */
    fun openPreSimScreen() {
        val bundle= bundleOf("SIM_REPLACE_CASE" to "RECEIVER", "HEADER" to getString(R.string.start_replacing_sim), "DESCRIPTION" to getString(R.string.start_replacing_sim_desc))
        Navigator.navigate(requireContext(),"PRE_SIM",ChannelResolver.resolve(requireContext(),"PRE_SIM"), bundle)
    }

    fun showProgress(show: Boolean) {
        with(binding) {
            progressView.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    companion object Factory {

        infix fun newInstance(bundle: Bundle?) = ReplaceSIMFragment().apply {
            arguments = bundle
        }
    }


}
