/*
 * Shows one game's title, description and thumbnail in a dialog, reading the game from the
 * SHOWCASE argument that newInstance stores. Play dismisses the dialog first and then hands the
 * game to the ShowcaseOpenListener.
 */
package com.solvarel.dmvno.gamesshowcase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.solvarel.dmvno.databinding.DialogGameDescriptionBinding
import com.solvarel.dmvno.model.getLocal
import com.solvarel.dmvno_domain.entities.games.Showcase
import com.squareup.picasso.Picasso

/** A game's description with its picture; play hands the game to the listener, back closes. */
class ShowcaseDialog : DialogFragment() {

    /**
     * Held only in memory, so it is null after the dialog is recreated; play then falls back to
     * the first fragment of the parent fragment manager that implements ShowcaseOpenListener.
     */
    var listener: ShowcaseOpenListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogGameDescriptionBinding.inflate(inflater, container, false)
        val showcase = requireArguments().getSerializable("SHOWCASE") as Showcase
        binding.tvTitle.text = showcase.title?.getLocal()
        binding.tvDescription.text = showcase.desc?.getLocal()
        // With no thumbnail the image view keeps what its layout gives it.
        if (!showcase.thumbnailUrl.isNullOrEmpty()) Picasso.with(context).load(showcase.thumbnailUrl).into(binding.imageView)
        binding.backButton.setOnClickListener { dismiss() }
        binding.playButton.setOnClickListener {
            dismiss()
            (listener ?: parentFragmentManager.fragments.firstOrNull { it is ShowcaseOpenListener } as? ShowcaseOpenListener)?.onShowcaseShare(showcase)
        }
        return binding.root
    }

    companion object {
        fun newInstance(showcase: Showcase, listener: ShowcaseOpenListener) = ShowcaseDialog().apply {
            arguments = Bundle().apply { putSerializable("SHOWCASE", showcase) }
            this.listener = listener
        }
    }
}
