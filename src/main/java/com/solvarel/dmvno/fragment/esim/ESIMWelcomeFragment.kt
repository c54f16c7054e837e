/*
 * Shows an eSIM offer screen filled from the fragment's argument bundle and passes user taps to
 * ESIMWelcomeViewModel. Everything is wired in onViewCreated in a fixed order: static content
 * first, then the link listener, then the action button with its user-type visibility, then
 * LiveData observers tied to the view lifecycle. Loading signals arrive as one-shot events read
 * with getContentIfNotHandled, so each is acted on once. A status response then picks the next
 * step: non-null moves to the activation status screen, null starts activation.
 */
package com.solvarel.dmvno.fragment.esim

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
import androidx.lifecycle.ViewModelProvider
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.squareup.picasso.Picasso
import com.solvarel.izi.R
import com.solvarel.dmvno.util.SharedPrefs
import com.solvarel.dmvno.viewmodel.ESIMWelcomeViewModel

class ESIMWelcomeFragment : BaseFragment() {

    /**
     * Created lazily on first access, which only happens in click handlers or observeViewModel,
     * both after the view exists; ViewModelProvider scopes it to this fragment, so it outlives
     * view recreation.
     */
    private val viewModel: ESIMWelcomeViewModel by lazy {
        ViewModelProvider(this)[ESIMWelcomeViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_esim_welcome, container, false)
    }

    override fun onStart() {
        super.onStart()
        (activity as AppCompatActivity).supportActionBar!!.hide()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupContent()
        setupTextClick()
        setupButton()
        observeViewModel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun setupContent() {
        requireView().findViewById<ImageView>(R.id.imageClose).setOnClickListener { activity?.onBackPressed() }
        // Each argument is optional: a missing or empty value skips the update and leaves the
        // layout's default content in place.
        val imageUrl = arguments?.getString("MAIN_IMAGE")
        val badgeText = arguments?.getString("BADGE_VALUE")
        val name = arguments?.getString("NAME")
        val description = arguments?.getString("DESCRIPTION")
        if (!imageUrl.isNullOrEmpty()) Picasso.with(context).load(imageUrl).into(requireView().findViewById<ImageView>(R.id.description_image))
        if (!badgeText.isNullOrEmpty()) requireView().findViewById<TextView>(R.id.tvBadge).text = badgeText
        if (!name.isNullOrEmpty()) requireView().findViewById<TextView>(R.id.tvHeader).text = name
        // The description is parsed as HTML in legacy mode, so markup in the argument is rendered
        // as styled text rather than shown raw.
        if (!description.isNullOrEmpty()) requireView().findViewById<TextView>(R.id.tvDescription).text = HtmlCompat.fromHtml(description, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    private fun setupTextClick() {
        requireView().findViewById<TextView>(R.id.tvReadMore).setOnClickListener {
            viewModel.onTextClicked(baseContext)
        }
    }

    private fun setupButton() {
        val actionButton = requireView().findViewById<Button>(R.id.buttonNext)
        actionButton.setOnClickListener { viewModel.onActionClicked() }
        val visibleUser = SharedPrefs.getString(requireContext(), "USER_TYPE")
        // Eligible only when USER_TYPE is non-empty and neither GUEST nor FAN; for example null,
        // "", "GUEST" or "FAN" give GONE, and any other value gives VISIBLE.
        val isVisibleUser = (visibleUser != "GUEST" && visibleUser != "FAN" && !TextUtils.isEmpty(visibleUser))
        if (isVisibleUser) {
            actionButton.visibility = View.VISIBLE
        } else {
            actionButton.visibility = View.GONE
        }
    }

    private fun observeViewModel() {
        viewModel.showLoading.observe(viewLifecycleOwner, {
            it.getContentIfNotHandled()?.let {
                showProgress()
            }
        })

        viewModel.hideLoading.observe(viewLifecycleOwner, {
            it.getContentIfNotHandled()?.let {
                hideProgress()
            }
        })

        // Unlike the loading signals, statusResponse is not a one-shot event, so every delivery,
        // including the latest value replayed to a newly attached observer, triggers one of the
        // two calls.
        viewModel.statusResponse.observe(viewLifecycleOwner, {
            if (it != null) {
                viewModel.transferToActivationStatus(baseContext)
            } else {
                viewModel.startActivation(baseContext)
            }
        })
    }

    fun showProgress() {
        // The progress frame is looked up on the current view and handed to the view model to
        // display; the cast throws if the view is already gone.
        val frameLayout = view?.findViewById<FrameLayout>(R.id.progress)  as FrameLayout
        viewModel.displayProgress(frameLayout)
    }

    fun hideProgress() {

    }

    companion object {
        /**
         * Stores args unchanged as the fragment's arguments; callers must put MAIN_IMAGE,
         * BADGE_VALUE, NAME and DESCRIPTION there for content to appear.
         */
        fun newInstance(args: Bundle?): ESIMWelcomeFragment {
            val fragment = ESIMWelcomeFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
