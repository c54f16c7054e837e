/*
 * Lets the user pick an image from the gallery or from files, copies it into the cache and passes
 * its path to the parent fragment. Both picks use startActivityForResult with the same code, so
 * onActivityResult handles them alike. The binding lives only between onCreateView and
 * onDestroyView, so the listeners reach it through safe calls.
 */
package com.solvarel.dmvno.dialog

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solvarel.dmvno.databinding.GalleryBottomDialogBinding
import com.solvarel.dmvno.fragment.base.BaseBottomSheetFragment
import java.io.File

/**
 * Where the new avatar comes from: the photo gallery or the device's files. The picked image is
 * copied to the app's cache and handed to the screen that opened this sheet as its result (request
 * 66, the file's path in outputList).
 */
class GalleryFragment : BaseBottomSheetFragment() {

    private var binding: GalleryBottomDialogBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            GalleryBottomDialogBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.uploadFromGallery?.setOnClickListener { pick(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)) }
        binding?.uploadFromDevice?.setOnClickListener { pick(Intent(Intent.ACTION_GET_CONTENT).setType("image/*")) }
        binding?.cancel?.setOnClickListener { dismiss() }
    }

    private fun pick(intent: Intent) = startActivityForResult(intent, REQUEST_IMAGE)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        // A cancel, another request code or an empty result is ignored, and the sheet stays open.
        if (requestCode != REQUEST_IMAGE || resultCode != Activity.RESULT_OK || uri == null) return
        // The name is fixed, so each pick overwrites the previous copy.
        val file = File(requireContext().cacheDir, "avatar-upload.jpg")
        // If the stream cannot be opened, nothing is copied, no result is sent and the sheet stays
        // open. use closes both streams.
        requireContext().contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } } ?: return
        // The result is delivered by calling the parent's onActivityResult directly. With no
        // parent fragment nothing is delivered, though the sheet still closes.
        parentFragment?.onActivityResult(REQUEST_IMAGE, Activity.RESULT_OK,
                Intent().putStringArrayListExtra("outputList", arrayListOf(file.path)))
        dismiss()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    companion object {
        const val REQUEST_IMAGE = 66

        fun newInstance() = GalleryFragment()
    }
}
