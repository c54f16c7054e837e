/*
 * Shows a free-internet offer page from the argument bundle and lets eligible users activate it
 * through FreeInternetDescriptionViewModel. The view model is built by a factory from the ID and
 * IS_CONNECTED arguments. Once the view exists, the fragment fills in the content, wires the link
 * and action button, then observes loading, connection state, URL and add-service results. Button
 * visibility is set twice: first from USER_TYPE at setup, then from the connection event, which
 * hides the button for ineligible or already connected users. A URL event opens the link, and an
 * add-service response shows its message and moves to the dashboard.
 */
package com.solvarel.dmvno.fragment.freeinternet

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.squareup.picasso.Picasso
import com.solvarel.dmvno.DMVNOApp
import com.solvarel.izi.R
import com.solvarel.dmvno.util.ConfigUtils
import com.solvarel.dmvno.navigation.Navigator
import com.solvarel.dmvno.presentation.FreeInternetDescriptionViewModel

class FreeInternetDescriptionFragment : BaseFragment() {

    /**
     * Built on first use, which requires an attached activity and non-null arguments; if the
     * bundle exists but lacks IS_CONNECTED, getBoolean yields false, while a null bundle makes the
     * !! throw.
     */
    private val viewModel: FreeInternetDescriptionViewModel by lazy {
        val application = activity?.application!!
        val id = arguments?.getString("ID")
        val isConnected = arguments?.getBoolean("IS_CONNECTED")!!
        val factory = FreeInternetDescriptionViewModel.Factory(application, id, isConnected)
        ViewModelProvider(this, factory)[FreeInternetDescriptionViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_free_internet_description, container, false)
    }

    override fun onStart() {
        super.onStart()
        (activity as AppCompatActivity).supportActionBar!!.hide()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupContent()
        setupTextClick()
        setupActionButton()
        observeViewModel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun setupContent() {
        requireView().findViewById<ImageView>(R.id.imageClose).setOnClickListener { activity?.onBackPressed() }
        val imageUrl = arguments?.getString("MAIN_IMAGE")
        val badgeText = arguments?.getString("BADGE_VALUE")
        val name = arguments?.getString("NAME")
        val description = arguments?.getString("DESCRIPTION")
        if (!imageUrl.isNullOrEmpty()) Picasso.with(context).load(imageUrl).into(requireView().findViewById<ImageView>(R.id.description_image))
        if (!badgeText.isNullOrEmpty()) requireView().findViewById<TextView>(R.id.tvBadge).text = badgeText
        if (!name.isNullOrEmpty()) requireView().findViewById<TextView>(R.id.tvHeader).text = name
        if (!description.isNullOrEmpty()) requireView().findViewById<TextView>(R.id.tvDescription).text = HtmlCompat.fromHtml(description, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    private fun setupTextClick() {
        requireView().findViewById<TextView>(R.id.tvReadMore).setOnClickListener {
            viewModel.onTextClicked()
        }
    }

    private fun setupActionButton() {
        val visibleUser = ConfigUtils.getValue(requireContext(), "USER_TYPE")
        val isVisibleUser = (visibleUser != "GUEST" && visibleUser != "FAN" && !TextUtils.isEmpty(visibleUser))
        val actionButton = requireView().findViewById<Button>(R.id.buttonNext)
        if (isVisibleUser) {
            actionButton.visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the button's space in the layout, unlike the GONE used by
            // hideActionButton, until the connection event settles visibility.
            actionButton.visibility = View.INVISIBLE
        }
        actionButton.setOnClickListener {
            // The progress frame is passed to the view model so it can show progress there while
            // the action runs; the cast throws if the view is gone.
            val frameLayout = view?.findViewById<FrameLayout>(R.id.progress) as FrameLayout
            viewModel.onActionClicked(frameLayout)
        }
    }

    private fun observeViewModel() {

        viewModel.loadingLiveData.observe(viewLifecycleOwner, Observer { loading ->
            if (loading == true) {
                showProgress()
            } else if (loading == false) {
                hideProgress()
            }
        })
        viewModel.isConnectedLiveData.observe(viewLifecycleOwner, Observer { isConnectedEvent ->
            val visibleUser = ConfigUtils.getValue(requireContext(), "USER_TYPE")
            val isVisibleUser = (visibleUser != "GUEST" && visibleUser != "FAN" && !TextUtils.isEmpty(visibleUser))
            if (!isVisibleUser) {
                hideActionButton()
            } else {
                val isConnected = isConnectedEvent.getContentIfNotHandled() ?: arguments?.getBoolean("IS_CONNECTED")
                if (isConnected == true) {
                    hideActionButton()
                } else if (isConnected == false) {
                    showActionButton()
                }
            }
        })

        viewModel.urlLiveData.observe(viewLifecycleOwner, Observer { urlEvent ->
            val url = urlEvent.getContentIfNotHandled()
            if (url != null) {
                openUrl(url)
            }
        })

        viewModel.addServiceResponse.observe(viewLifecycleOwner, Observer { baseErrorResponse ->
            if (baseErrorResponse != null) {
                viewModel.showLongToastMessage(getFragmentContext(), baseErrorResponse.text.local)
                openDashboard()
            }
        })
    }

    fun hideProgress() {
        (view?.findViewById<FrameLayout>(R.id.progress) as FrameLayout).visibility = View.GONE
    }

    fun showProgress() {
        (view?.findViewById<FrameLayout>(R.id.progress) as FrameLayout).visibility = View.VISIBLE
    }

    fun hideActionButton() {
        (view?.findViewById<Button>(R.id.buttonNext) as Button).visibility = View.GONE
    }

    fun showActionButton() {
        (view?.findViewById<Button>(R.id.buttonNext) as Button).visibility = View.VISIBLE
    }

    fun openUrl(url: String) {
        // Delegates to the app-level helper, using the fragment's context.
        DMVNOApp.openUrl(getFragmentContext(), url)
    }

    fun openDashboard() {
        // Routes by the "DASHBOARD" key through Navigator.
        Navigator.navigate(getFragmentContext(), "DASHBOARD")
    }

    companion object {
        /**
         * Stores args unchanged; ID and IS_CONNECTED are read by the view model factory, and the
         * display keys are read by setupContent.
         */
        fun newInstance(args: Bundle?): FreeInternetDescriptionFragment {
            val fragment = FreeInternetDescriptionFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
