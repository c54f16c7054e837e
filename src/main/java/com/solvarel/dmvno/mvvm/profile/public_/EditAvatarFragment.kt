/*
 * Shows a three-column grid of avatar images to pick from, with the save button enabled only while
 * the picked image differs from the stored avatar url. The view model supplies the image list, the
 * current pick and the stored url as LiveData. The adapter passes taps straight to the view
 * model's selectAvatar, and the pick comes back through selectedAvatar. Both the pick and the url
 * go through updateSelection, which sets the button state and the grid highlight.
 */
package com.solvarel.dmvno.mvvm.profile.public_

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.solvarel.dmvno.databinding.FragmentGalleryBinding
import com.solvarel.dmvno.util.FragmentViewBindingDelegate
import com.solvarel.dmvno_domain.entities.user.YOImage
import com.solvarel.izi.R
import com.solvarel.dmvno.util.ui.GridSpacingItemDecoration
import com.solvarel.dmvno.adapter.WallpaperAdapter
import com.solvarel.dmvno.adapter.WallpaperSource
import com.solvarel.dmvno.viewmodel.EditAvatarViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.solvarel.dmvno.fragment.base.BaseFragment

class EditAvatarFragment : BaseFragment(R.layout.fragment_gallery) {

    private val bindingDelegate = FragmentViewBindingDelegate(FragmentGalleryBinding::class.java, this)
    private val binding: FragmentGalleryBinding by bindingDelegate

    private val viewModel: EditAvatarViewModel by viewModel()
    /**
     * Created on first access, which is in onViewCreated; taps in the grid go directly to the view
     * model.
     */
    private val adapter: WallpaperAdapter by lazy {
        WallpaperAdapter(WallpaperSource.AVATAR, viewModel::selectAvatar)
    }

    private fun bindObservers() {
        // Observing with viewLifecycleOwner means these callbacks, which touch the binding, run
        // only while the view exists.
        viewModel.avatars.observe(viewLifecycleOwner, Observer(::onAvatarsChanged))
        viewModel.selectedAvatar.observe(viewLifecycleOwner, Observer(::onImageChanged))
        viewModel.avatarUrl.observe(viewLifecycleOwner, Observer(::onUrlChanged))
    }

    private fun onAvatarsChanged(avatars: List<YOImage>) {
        adapter.setItems(avatars)
    }

    private fun onImageChanged(image: YOImage) {
        updateSelection(image.url)
    }

    private fun onUrlChanged(url: String?) {
        updateSelection(url)
    }

    // Saves the chosen avatar and closes the screen once done
    private fun onBackClicked(view: View) {
        viewModel.saveAvatar { requireActivity().onBackPressed() }
    }

    private fun updateSelection(url: String?) {
        // A null url is ignored, so the button and the highlight keep their last state.
        url?.let {
            // The stored url is read at call time rather than cached, so each check uses its
            // latest value.
            val initialUrl: String? = viewModel.avatarUrl.value
            // For example, with a stored url "a", picking "b" enables saving, and picking "a"
            // again disables it.
            binding.saveButton.setEnabled(url != initialUrl)
            adapter.setSelectedUrl(url)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // One value feeds both the layout manager and the spacing decoration, so the gaps match
        // the columns.
        val columnsCount = 3
        val spanCount = columnsCount

        val layoutManager = GridLayoutManager(requireContext(), spanCount)
        val spacing = resources.getDimensionPixelSize(R.dimen.avatar_item_spacing)
        // With includeEdge false the decoration adds no outer gaps; the list padding set below
        // gives the outer margin instead.
        val includeEdge = false
        binding.recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                spanCount,
                spacing,
                includeEdge
            )
        )
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter

        val padding = resources.getDimensionPixelSize(R.dimen.avatar_list_padding)
        binding.recyclerView.setPaddingRelative(
            padding,
            padding,
            padding,
            padding
        )

        binding.saveButton.setOnClickListener(::onBackClicked)
        // Observers are bound last, so the adapter and the button are ready before the first
        // values arrive.
        bindObservers()
    }


    companion object {
        fun newInstance() =
            EditAvatarFragment()
    }
}
