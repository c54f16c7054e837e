/*
 * The screen shown before identity document scanning binds to its layout and sends start-button
 * taps to its view model. It reacts to the view model's events by navigating to a named router,
 * starting the Veridoc SDK, asking for runtime permissions or showing a message dialog. The
 * permission launcher is registered in onAttach with the view model's contract and the view model
 * itself. This means it exists before the observers set up in onViewCreated can deliver any
 * permission event.
 */
package com.solvarel.dmvno.mvvm.order.sim.pre_doc_scanning

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelProvider
import `by`.kirich1409.viewbindingdelegate.CreateMethod
import `by`.kirich1409.viewbindingdelegate.viewBinding
import com.solvarel.dmvno.databinding.FragmentSimPreDocumentScanningBinding
import com.solvarel.izi.R
import com.solvarel.dmvno.documentscanning.SIMPreDocumentScanningViewModel
import kz.galritro.veridoc.sdk.VeridocInitializer
import com.solvarel.dmvno.event.Event
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.dmvno.util.DialogUtils
import com.solvarel.dmvno.util.PermissionLauncher
import com.solvarel.dmvno.navigation.Navigator

class SIMPreDocumentScanningFragment :
    BaseFragment(R.layout.fragment_sim_pre_document_scanning) {

    /**
     * With CreateMethod.BIND, the binding wraps the view already inflated from the layout passed
     * to BaseFragment instead of inflating its own, so it is only usable while that view exists.
     */
    private val bindingDelegate = viewBinding<FragmentSimPreDocumentScanningBinding>(CreateMethod.BIND)
    private val binding: FragmentSimPreDocumentScanningBinding by bindingDelegate

    /**
     * Assigned in onAttach; calling requestPermissions before then would throw, because the
     * lateinit field is still unset.
     */
    private lateinit var requestPermissionsLauncher: ActivityResultLauncher<Array<String>>

    /**
     * The first read happens in onAttach after super.onAttach, when requireActivity already has an
     * activity to return.
     */
    private val viewModel by lazy {
        val application = requireActivity().application
        val arguments = arguments
        val factory = SIMPreDocumentScanningViewModel.Factory(application, arguments)
        ViewModelProvider(this, factory).get(SIMPreDocumentScanningViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupClickListeners()
        observeViewModel()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        requestPermissionsLauncher = PermissionLauncher.register(
            this,
            viewModel.permissionContract,
            viewModel
        )
    }

    private fun observeViewModel() {
        with(viewModel) {
            routerEvent.observe(viewLifecycleOwner) { handleRouterEvent(it) }
            veridocEvent.observe(viewLifecycleOwner) { handleVeridocEvent(it) }
            permissionEvent.observe(viewLifecycleOwner) { handlePermissionEvent(it) }
            messageEvent.observe(viewLifecycleOwner) { handleMessageEvent(it) }
        }
    }

    private fun handleRouterEvent(event: Event<String?>?) {
        event?.data?.let { navigateToRouter(it) }
    }

    private fun handleVeridocEvent(event: Event<Boolean?>?) {
        event?.data?.let { initVeridoc() }
    }

    private fun handlePermissionEvent(event: Event<Array<String>?>?) {
        event?.data?.let { requestPermissions(it) }
    }

    /**
     * Unlike the other streams, this one carries a plain String rather than an Event, and a null
     * message shows nothing.
     */
    private fun handleMessageEvent(message: String?) {
        message?.let { showMessage(it) }
    }

    /**
     * The start button only calls close on the view model; any navigation follows from the events
     * the view model emits afterwards.
     */
    private fun setupClickListeners() = with(binding) {
        startButton.setOnClickListener(this@SIMPreDocumentScanningFragment::onCloseClicked)
    }

    private fun onCloseClicked(view: View) = viewModel.close()

    fun initVeridoc() = VeridocInitializer.init()

    /**
     * The router name is written into the fragment's own arguments Bundle, so it stays there
     * afterwards. With no arguments, nothing is stored and null is passed on. Finishing the
     * activity after navigating means back does not return here.
     */
    fun navigateToRouter(routerName: String) {
        val args = arguments.also {
            it?.putString("ROUTER_NAME", routerName)
        }
        Navigator.navigateToRouter(requireHostContext(), args)
        activity?.finish()
    }

    fun requestPermissions(permissions: Array<String>) {
        requestPermissionsLauncher.launch(permissions)
    }

    fun showMessage(message: String) {
        DialogUtils.show(requireHostContext(), message)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object Factory {
        fun newInstance(bundle: Bundle?) = SIMPreDocumentScanningFragment().apply {
            arguments = bundle
        }
    }

}
