/*
 * Runs camera capture of a two-sided identity document and turns the view model's events into
 * screen changes. onCreateView builds the view model from the fragment arguments, configures
 * CameraCaptureComponent and routes its capture callbacks to the view model. It then observes the
 * loading state and navigation events. The component is started in onResume, stopped in onPause
 * and destroyed in onDestroy. Those calls rely on the lateinit field set in onCreateView, so it
 * must run first.
 */
package com.solvarel.dmvno.mvvm.document_scanning

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.dmvno.DMVNOApp
import com.solvarel.izi.R
import com.solvarel.dmvno.docscan.DocumentScanningViewModel
import com.solvarel.dmvno.event.Event
import kz.galritro.veridoc.sdk.model.DocumentType
import kz.galritro.veridoc.sdk.model.RecognitionMode
import kz.galritro.veridoc.sdk.ui.CameraCaptureComponent
import com.solvarel.dmvno.navigation.Navigator
import com.solvarel.dmvno.util.ChannelResolver

class DocumentScanningFragment : BaseFragment() {

    private lateinit var viewModel: DocumentScanningViewModel
    private lateinit var cameraCaptureComponent: CameraCaptureComponent

    /**
     * The factory ignores modelClass and always builds DocumentScanningViewModel from the app
     * instance and this fragment's arguments, so the unchecked cast holds only for that class; a
     * null app instance throws at the !!.
     */
    private fun createViewModelFactory(): ViewModelProvider.Factory {
        return object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val app = DMVNOApp.getInstance()!!
                return DocumentScanningViewModel(app, arguments) as T
            }
        }
    }

    private fun applyProgressVisibility(progress: View, isVisible: Boolean) {
        progress.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    // The event carries the route key and the form data to pass on to the next screen.
    private fun handleNavigationEvent(fragment: DocumentScanningFragment, routeEnvelope: Event<Pair<String, Bundle?>>) {
        // When the envelope yields no content, nothing is navigated.
        val route = routeEnvelope.content() ?: return

        // "OUT_OF_SIM" goes through navigateFromContext with its own channel.
        // "REGISTRATION_ROUTER" shows the router with fixed title and description strings and does
        // not pass route.second on. Any other key navigates from the host activity with the
        // channel resolved for that key.
        if (route.first == "OUT_OF_SIM") {
            Navigator.navigateFromContext(
                fragment.context,
                route.first,
                ChannelResolver.resolve(fragment.context, "OUT_OF_SIM"),
                route.second
            )
        } else if (route.first == "REGISTRATION_ROUTER") {
            // context!! throws if the fragment is no longer attached when the event arrives.
            Navigator.showRegistrationRouter(
                fragment.context,
                route.first,
                fragment.context!!.getString(R.string.sim_face_title),
                fragment.context!!.getString(R.string.sim_face_desc)
            )
        } else {
            Navigator.navigate(
                fragment.requireActivity(),
                route.first,
                ChannelResolver.resolve(fragment.requireActivity(), route.first),
                route.second
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.fragment_document_scanning, container, false)

        // The provider is scoped to this fragment, so the factory runs only when no instance
        // exists yet in that scope, and later views reuse the same view model.
        viewModel = ViewModelProvider(this, createViewModelFactory()).get(DocumentScanningViewModel::class.java)
        cameraCaptureComponent = rootView.findViewById(R.id.cameraCaptureComponent)

        // The component is set for two sides of an identity document, with automatic document-type
        // detection, and its listener is the view model's.
        cameraCaptureComponent.setRecognitionMode(RecognitionMode.TWO_SIDED_DOCUMENT)
        cameraCaptureComponent.setDocumentType(DocumentType.IDENTITY_DOCUMENT)
        cameraCaptureComponent.setAutoDocTypeMode(true)
        cameraCaptureComponent.setCameraCaptureListener(viewModel.cameraCaptureListener)

        val progress = rootView.findViewById<View>(R.id.progress)
        // Observing through viewLifecycleOwner ties each observer to this view instance, so a
        // recreated view does not get duplicate observers.
        viewModel.isLoading.observe(viewLifecycleOwner) { progressVisible ->
            applyProgressVisibility(progress, progressVisible)
        }
        viewModel.navigationEvent.observe(viewLifecycleOwner) { navigation ->
            handleNavigationEvent(this@DocumentScanningFragment, navigation)
        }

        return rootView
    }

    override fun onResume() {
        super.onResume()
        cameraCaptureComponent.start()
    }

    override fun onPause() {
        super.onPause()
        cameraCaptureComponent.stop()
    }

    /**
     * The capture component is released before the base class tears down the fragment.
     */
    override fun onDestroy() {
        cameraCaptureComponent.destroy()
        super.onDestroy()
    }

    companion object {
        /**
         * The bundle becomes the arguments that the view model factory reads; a null bundle leaves
         * the arguments null.
         */
        fun newInstance(formData: Bundle?): DocumentScanningFragment {
            return DocumentScanningFragment().apply {
                arguments = formData
            }
        }
    }
}
