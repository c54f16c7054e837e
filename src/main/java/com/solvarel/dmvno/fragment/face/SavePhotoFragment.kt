/*
 * Shows a captured photo with save and retry buttons and passes both choices to a Listener
 * supplied by the host. A caller creates the fragment with newInstance, gives it the image through
 * setPhoto and registers a listener. onCreateView looks up the views. onViewCreated then puts the
 * stored bitmap into the image view and drops the fragment's own reference to it. Pressing save
 * disables the button and shows the progress bar before notifying the listener, so the host
 * decides what happens with the result.
 */
package com.solvarel.dmvno.fragment.face

import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import com.makeramen.roundedimageview.RoundedImageView
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.izi.R

class SavePhotoFragment : BaseFragment() {

    private var photoView: RoundedImageView? = null
    /**
     * Held only between setPhoto and onViewCreated. onViewCreated reads it once and then clears
     * it, so setPhoto must come before the view is created, and a view created again later shows
     * no image unless setPhoto is called again.
     */
    private var bitmap: Bitmap? = null
    private var progressBar: ProgressBar? = null
    private var retryButton: Button? = null
    private var saveButton: Button? = null
    /**
     * May be null. A save tap still disables the button and shows the progress bar but tells no
     * one, and a retry tap does nothing.
     */
    private var listener: Listener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_save_photo, container, false)
        bindViews(view)
        bindImage(view)
        bindSave(view)
        bindRetry(view)
        return view
    }

    private fun bindViews(view: View) {
        progressBar = view.findViewById<View>(R.id.progressBar) as ProgressBar
    }

    private fun bindImage(view: View) {
        photoView = view.findViewById<View>(R.id.photo) as RoundedImageView
    }

    private fun bindSave(view: View) {
        saveButton = view.findViewById<View>(R.id.buttonSave) as Button
        saveButton!!.setOnClickListener {
            // The button is disabled before the callback so that repeated taps cannot start more
            // saves while the progress bar shows. This class never enables it again or hides the
            // progress bar.
            saveButton!!.isEnabled = false
            progressBar!!.visibility = View.VISIBLE
            listener?.let {
                it.onSaveClick()
            }
        }
    }

    private fun bindRetry(view: View) {
        retryButton = view.findViewById<View>(R.id.retry) as Button
        retryButton!!.setOnClickListener {
            listener?.let { it.onRetryClick() }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        photoView!!.setImageBitmap(bitmap)
        bitmap = null
        // Tints the spinning indicator with the accent colour in MULTIPLY mode. context!! requires
        // the fragment to be attached at this point.
        progressBar!!.indeterminateDrawable.setColorFilter(ContextCompat.getColor(context!!, R.color.accentColor), PorterDuff.Mode.MULTIPLY)
    }

    fun setPhoto(bitmap: Bitmap?) {
        this.bitmap = bitmap
    }

    override fun toString() = "Save Photo Fragment"

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    interface Listener {
        fun onSaveClick()

        fun onRetryClick()
    }

    companion object {

        fun newInstance() = SavePhotoFragment()
    }
}
