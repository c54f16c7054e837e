/*
 * Shows a three-column grid of wallpaper images for choosing a profile wallpaper. Tapping an item
 * calls the view model's selectWallpaper. The view model's list, selection and current-URL streams
 * then update the adapter's items, its highlighted URL and the Save button. Save is enabled only
 * while the highlighted URL differs from the saved one, and pressing it asks the view model to
 * save the wallpaper and closes the screen when the callback runs.
 */
package com.solvarel.dmvno.mvvm.profile.public_

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.solvarel.dmvno.databinding.FragmentGalleryBinding
import com.solvarel.dmvno.util.FragmentViewBindingDelegate
import com.solvarel.dmvno_domain.entities.user.YOImage
import com.solvarel.izi.R
import com.solvarel.dmvno.util.ui.GridSpacingItemDecoration
import com.solvarel.dmvno.adapter.WallpaperAdapter
import com.solvarel.dmvno.adapter.WallpaperSource
import com.solvarel.dmvno.viewmodel.WallpaperViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.solvarel.dmvno.fragment.base.BaseFragment

class EditWallpaperFragment : BaseFragment(R.layout.fragment_gallery) {

    companion object {
        fun createInstance(): EditWallpaperFragment {
            return EditWallpaperFragment()
        }
    }

    private val binding by FragmentViewBindingDelegate(FragmentGalleryBinding::class.java, this)
    private val viewModel by viewModel<WallpaperViewModel>()
    /**
     * Created on first access in onViewCreated, with item taps wired straight to the view model's
     * selectWallpaper.
     */
    private val adapter by lazy { WallpaperAdapter(WallpaperSource.WALLPAPER, viewModel::selectWallpaper) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = GridLayoutManager(requireContext(), 3)
        // The column count here must match the layout manager's span of 3, or the spacing falls on
        // the wrong edges.
        val sd = GridSpacingItemDecoration(3, resources.getDimensionPixelSize(R.dimen.wallpaper_item_spacing), false)
        binding.recyclerView.addItemDecoration(sd)

        binding.recyclerView.layoutManager = list
        binding.recyclerView.adapter = adapter

        val p = resources.getDimensionPixelSize(R.dimen.wallpaper_list_padding)
        binding.recyclerView.setPaddingRelative(p, p, p, p)

        binding.saveButton.setOnClickListener(this::saveWallpaper)

        observeViewModel()
    }

    private fun observeViewModel() {
        with(viewModel) {
            wallpapers().observe(viewLifecycleOwner, this@EditWallpaperFragment::onListChanged)
            selectedWallpaper().observe(viewLifecycleOwner, this@EditWallpaperFragment::onImageChanged)
            // When the current URL emits, applyWallpaper compares it with itself. That disables
            // Save and highlights the saved wallpaper.
            currentWallpaperUrl().observe(viewLifecycleOwner, this@EditWallpaperFragment::onUrlChanged)
        }
    }

    private fun onListChanged(list: List<YOImage>) {
        adapter.setItems(list)
    }

    private fun onImageChanged(it: YOImage) {
        applyWallpaper(it.url)
    }

    private fun onUrlChanged(url: String?) {
        applyWallpaper(url)
    }

    private fun applyWallpaper(url: String?) {
        // A null URL is ignored, so the button and the highlight keep their previous state.
        url?.let { theUrl ->
            // Saving is allowed only when the selection differs from the current wallpaper
            val oldUrl = viewModel.currentWallpaperUrl().value
            // For example, if the current URL is "a" and the user taps "b", Save is enabled;
            // tapping "a" again disables it.
            binding.saveButton.isEnabled = theUrl != oldUrl
            adapter.setSelectedUrl(theUrl)
        }
    }

    /**
     * The view parameter only satisfies the OnClickListener signature; the screen closes through a
     * back press once the view model calls back.
     */
    private fun saveWallpaper(view: View) {
        viewModel.saveWallpaper {
            requireActivity().onBackPressed()
        }
    }

}
