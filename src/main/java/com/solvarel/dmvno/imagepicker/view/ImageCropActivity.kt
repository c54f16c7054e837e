/*
 * Loads a local image file into a circle-square crop view and writes the cropped result as a PNG
 * for the calling activity. The launcher passes the file path and starts it with request code 69.
 * onCreate turns the path into a file URI and decodes the image. It downsamples the image to the
 * GPU texture limit and applies its EXIF rotation before display. Tapping the image view saves the
 * crop, returns its path under "outputPath" with RESULT_OK, and finishes; the navigation icon
 * finishes without setting a result.
 */
package com.solvarel.dmvno.imagepicker.view

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.opengl.GLES10
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.isseiaoki.simplecropview.CropImageView
import com.solvarel.dmvno.imagepicker.databinding.ActivityImageCropBinding
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import com.solvarel.izi.R
import com.solvarel.dmvno.util.FileUtils
import com.solvarel.dmvno.util.IoUtils

class ImageCropActivity : AppCompatActivity() {
    companion object LAUNCHER {
        fun launch(activity: Activity, extraPath: String?) {
            val intent = Intent(activity, ImageCropActivity::class.java)
            intent.putExtra("extraPath", extraPath)
            activity.startActivityForResult(intent, 69)
        }
    }

    private var progressDialog: ProgressDialog? = null
    private var sourceUri: Uri? = null
    private var outputUri: Uri? = null
    private lateinit var binding: ActivityImageCropBinding
    /**
     * Handler created on the main thread during construction, used to defer bitmap recycling until
     * the current click has been handled.
     */
    private val handler = Handler()

    /**
     * Returns the smallest power-of-two sample size that keeps both image dimensions within the maximum bitmap size.
     */
    @Throws(FileNotFoundException::class)
    private fun calculateSampleSize(uri: Uri?): Int {
        val options = BitmapFactory.Options()
        // Bounds-only decode fills outWidth and outHeight without allocating pixels, so the real
        // size can be checked before a full decode.
        options.inJustDecodeBounds = true
        var inputStream: InputStream? = null
        try {
            inputStream = contentResolver.openInputStream(uri!!)
            BitmapFactory.decodeStream(inputStream, null, options)
        } finally {
            IoUtils.close(inputStream)
        }
        val maxSize = maxBitmapSize
        var inSampleSize = 1
        // Doubles the sample size until both scaled sides fit; e.g. 5000x3000 with a limit of 2048
        // tries 1 (5000), then 2 (2500), then 4 (1250 and 750), and returns 4.
        while (options.outHeight / inSampleSize > maxSize || options.outWidth / inSampleSize > maxSize) {
            inSampleSize = inSampleSize shl 1
        }
        return inSampleSize
    }

    /**
     * Maximum texture size reported by the GPU, capped at 2048.
     * Returns 1024 when the reported size is 0.
     */
    private val maxBitmapSize: Int get() {
        val maxBitmapSize = queryMaxTextureSize()
        return if (maxBitmapSize == 0) {
            1024
        } else maxBitmapSize.coerceAtMost(2048)
    }

    /**
     * @return max texture size
     */
    private fun queryMaxTextureSize(): Int {
        val maxTextureSize = IntArray(1)
        // The value is written into the first slot of the one-element array.
        GLES10.glGetIntegerv(GLES10.GL_MAX_TEXTURE_SIZE, maxTextureSize, 0) // ES10 version of glGetIntegerv is used
        return maxTextureSize[0]
    }

    private fun createRotationMatrix(bitmap: Bitmap?, rotation: Int): Matrix {
        val matrix = Matrix()
        if (bitmap != null && rotation != 0) {
            // Moves the bitmap centre to the origin, rotates about it, then moves it back, so the
            // image turns about its centre; a null bitmap or zero rotation yields the identity
            // matrix.
            matrix.preTranslate(-(bitmap.width / 2).toFloat(), -(bitmap.height / 2).toFloat())
            matrix.postRotate(rotation.toFloat())
            matrix.postTranslate((bitmap.width / 2).toFloat(), (bitmap.height / 2).toFloat())
        }
        return matrix
    }

    private fun loadSourceImage() {
        binding.toolbar.setNavigationIcon(R.drawable.navigationIcon)
        binding.cropImageView.setHandleSizeInDp(10)
        binding.cropImageView.setCropMode(CropImageView.CropMode.CIRCLE_SQUARE)

        // EXIF data is read before the null check on sourceUri, so it is requested even when the
        // method then returns early.
        val exif = IoUtils.getExif(this, contentResolver, sourceUri)
        val exifRotation = IoUtils.getExifRotation(exif)
        var inputStream: InputStream? = null
        try {
            val uri = sourceUri ?: return
            val sampleSize = calculateSampleSize(uri)
            inputStream = contentResolver.openInputStream(uri)
            val options = BitmapFactory.Options()
            options.inSampleSize = sampleSize
            val unrotatedBitmap = BitmapFactory.decodeStream(inputStream, null, options) ?: run { finish(); return }
            // The modulo keeps the angle in range, e.g. 450 becomes 90.
            val rotationMatrix = createRotationMatrix(unrotatedBitmap, exifRotation % 360)
            // The filter flag smooths the result when the matrix rotates by an angle that is not a
            // multiple of 90.
            val rotatedBitmap = Bitmap.createBitmap(unrotatedBitmap!!, 0, 0, unrotatedBitmap.width, unrotatedBitmap.height, rotationMatrix, true)
            binding.cropImageView.setImageBitmap(rotatedBitmap)
        } catch (e: IOException) {
            e.printStackTrace()
            finish()
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
            finish()
        } finally {
            IoUtils.close(inputStream)
        }
    }

    private fun onCloseClicked(v: View?) {
        finish()
    }

    private fun onSaveClicked(v: View?) {
        // The dialog is indeterminate and not cancelable, so the user cannot dismiss it before
        // saving ends.
        progressDialog = ProgressDialog.show(this, null, "Saving picture", true, false)
        outputUri = Uri.fromFile(FileUtils.getOutputFile(this))

        val croppedBitmap = binding.cropImageView.croppedBitmap
        saveCroppedBitmap(croppedBitmap)
    }

    private fun saveCroppedBitmap(bitmap: Bitmap) {
        // The field is copied to a local val so that Kotlin can smart-cast it to non-null inside
        // the block.
        val outputUri = outputUri

        if (outputUri != null) {
            var outputStream: OutputStream? = null
            var saved = false
            try {
                outputStream = contentResolver.openOutputStream(outputUri)

                if (outputStream != null) {
                    val quality = 80
                    saved = bitmap.compress(Bitmap.CompressFormat.PNG, quality, outputStream)
                }
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                IoUtils.close(outputStream)
            }

            // The result intent carries the file path of the output URI, not the URI itself.
            val resultIntent = Intent()
            resultIntent.putExtra("outputPath", outputUri.path)
            if (saved) setResult(Activity.RESULT_OK, resultIntent)
        }

        // Recycling is posted instead of run directly, so the bitmap is freed only after this
        // handler has returned.
        handler.post(Runnable { this.recycleBitmap(bitmap) })
        progressDialog?.dismiss()
        finish()
    }

    private fun recycleBitmap(croppedImage: Bitmap) {
        croppedImage.recycle()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityImageCropBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val extraPath = intent.getStringExtra("extraPath")
        // A file URI is built directly from the extra, so the launcher must pass a local file
        // path.
        sourceUri = Uri.fromFile(File(extraPath))
        loadSourceImage()
        setupListeners()
    }

    /**
     * This relies on binding being inflated in onCreate first; the navigation icon closes and a
     * tap on the image view saves.
     */
    fun setupListeners() {
        binding.toolbar.setNavigationOnClickListener {
            onCloseClicked(it)
        }
        binding.imageView.setOnClickListener {
            onSaveClicked(it)
        }
    }
}
