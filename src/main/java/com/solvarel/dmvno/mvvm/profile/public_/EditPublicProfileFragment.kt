/*
 * Displays the public profile's avatar, wallpaper and name, and opens an editor for each. LiveData
 * from the view model drives the Glide image loads and the name text, and a loading flag shows or
 * hides a progress overlay. The profile is reloaded on every onResume, so edits made in the opened
 * screens or the gallery dialog appear when the user returns. An image delivered through
 * onActivityResult is opened as a file stream and handed to the view model's uploadImage.
 */
package com.solvarel.dmvno.mvvm.profile.public_

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.solvarel.dmvno.databinding.FragmentEditPiblicProfileBinding
import com.solvarel.izi.R
import com.solvarel.dmvno.dialog.GalleryFragment
import com.solvarel.dmvno.viewmodel.EditPublicProfileViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.dmvno.navigation.Navigator
import java.io.File
import java.io.FileInputStream
import java.io.InputStream

class EditPublicProfileFragment : BaseFragment(R.layout.fragment_edit_piblic_profile) {

    /**
     * CreateMethod.BIND binds to the view already inflated from the layout that is passed to
     * BaseFragment.
     */
    private val binding: FragmentEditPiblicProfileBinding by viewBinding(CreateMethod.BIND)
    private val viewModel: EditPublicProfileViewModel by viewModel()

    private fun observeData() {
        viewModel.avatarUrl.observe(viewLifecycleOwner, Observer(::loadAvatar))
        viewModel.wallpaperUrl.observe(viewLifecycleOwner, Observer(::loadWallpaper))
        viewModel.name.observe(viewLifecycleOwner, Observer(::showName))
        viewModel.loadingLiveData.observe(viewLifecycleOwner, Observer(::onLoadingChanged))
    }

    private fun loadAvatar(url: String?) {
        // Glide.with(this) ties the request to this fragment's lifecycle, and the new image
        // cross-fades in over 300 ms.
        Glide.with(this)
            .load(url)
            .circleCrop()
            .transition(DrawableTransitionOptions.withCrossFade(300))
            .into(binding.avatarImageView)
    }

    private fun loadWallpaper(url: String?) {
        // The wallpaper uses the same request as the avatar, but fills the view with a centre crop.
        Glide.with(this)
            .load(url)
            .centerCrop()
            .transition(DrawableTransitionOptions.withCrossFade(300))
            .into(binding.wallpaperImageView)
    }

    private fun showName(name: String?) {
        binding.nameTextView.text = name
    }

    private fun onLoadingChanged(isLoading: Boolean) {
        setProgressVisible(isLoading)
    }

    private fun onEditNameClick(view: View) {
        // The screen key and title go to Navigator with an empty Bundle, so no extra arguments are
        // passed from here.
        Navigator.openScreen(
            parentFragmentManager,
            "EDIT_PUBLIC_PROFILE_NAME",
            getString(R.string.edit_public_profile_name_title),
            Bundle()
        )
    }

    private fun onEditAvatarClick(view: View) {
        // Because it uses childFragmentManager, the dialog belongs to this fragment; it has no
        // tag, so it cannot be looked up by one later.
        GalleryFragment.newInstance().show(childFragmentManager, null)
    }

    private fun onEditWallpaperClick(view: View) {
        Navigator.openScreen(
            parentFragmentManager,
            "EDIT_PUBLIC_PROFILE_WALLPAPER",
            getString(R.string.edit_public_profile_gallery_title),
            Bundle()
        )
    }

    override fun onResume() {
        super.onResume()
        // Reloading on each resume brings back changes saved in the name, wallpaper or avatar
        // editors.
        viewModel.loadProfile()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.nameView.setOnClickListener(::onEditNameClick)
        binding.avatarView.setOnClickListener(::onEditAvatarClick)
        binding.wallpaperView.setOnClickListener(::onEditWallpaperClick)

        observeData()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result with request code GalleryFragment.REQUEST_IMAGE and non-null data
        // is handled; any other result is ignored here after the super call.
        if (resultCode == Activity.RESULT_OK && requestCode == GalleryFragment.REQUEST_IMAGE && data != null) {
            // Only the first path in the "outputList" string list extra is used.
            val filesList = data.getStringArrayListExtra("outputList")
            val file = File(filesList?.get(0))
            // The stream is opened here and then passed to the view model.
            val inputStream: InputStream = FileInputStream(file)
            viewModel.uploadImage(
                inputStream,
                ""
            )
        }
    }

    fun setProgressVisible(visible: Boolean) {
        // GONE rather than INVISIBLE, so the hidden overlay takes no layout space.
        binding.progressFrameLayout.visibility = if (visible) View.VISIBLE else View.GONE
    }

    companion object {
        fun newInstance() = EditPublicProfileFragment()
    }
}
