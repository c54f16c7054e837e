/*
 * Drives the front camera for the face check, feeds each preview frame to the host's
 * PhotoProcessor and passes the processor's callbacks on to the Listener. onResume opens the
 * camera once the permission is held, and surfaceCreated starts the preview. These can come in
 * either order, so surfaceReady and the camera field let whichever comes last begin the preview. A
 * 30-second timer armed in startCamera ends the attempt, unless showWaitState, onPause or a
 * liveness result of 0 cancels it first.
 */
package com.solvarel.dmvno.fragment.face

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.hardware.Camera
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.izi.R
import ru.velririo.faceenginemobile.PhotoProcessor

/**
 * The selfie screen of the face check: shows the front camera and hands its frames to the photo
 * processor, which looks for the best face shot (after the liveness check, when enabled). The host
 * gets the best frame, the liveness result, a hint when the eyes are closed, a request for the
 * camera permission, and a timeout when no photo was taken in time.
 */
class PhotoFragment : BaseFragment(), SurfaceHolder.Callback, Camera.PreviewCallback, PhotoProcessor.Callback {

    interface Listener {
        fun onBestFrameReady(bitmap: Bitmap)

        fun onLivenessResult(result: Int, frames: Int)

        fun onLivenessWaitingOpenedEyes()

        fun onNeedCameraPermission()

        /**
         * No camera could be opened.
         */
        fun onTimeout()

        /**
         * No face photo was taken in time (NOT_FOUND), or the liveness check failed (LIVENESS).
         */
        fun onTimeout(reason: FaceNotFoundFragment.Reason)
    }

    companion object {
        /**
         * Request code checked in onRequestPermissionsResult to tell this request's answer from
         * others.
         */
        private const val CAMERA_PERMISSION_REQUEST = 10
        /**
         * Posted anew by each startCamera and removed in onPause, so a pause and resume restart
         * the full 30 seconds.
         */
        private const val FACE_TIMEOUT_MS = 30_000L

        fun newInstance() = PhotoFragment()
    }

    var listener: Listener? = null
    /**
     * Read when the camera starts and on every frame; while it is null, frames go nowhere and only
     * the timeout can end the attempt.
     */
    var photoProcessor: PhotoProcessor? = null

    private var livenessCheckEnabled = false
    /**
     * Set once a photo was taken and never cleared here; it stops onResume and a late permission
     * grant from reopening the camera.
     */
    private var waiting = false
    /**
     * True between surfaceCreated and surfaceDestroyed; startCamera starts the preview itself only
     * when the surface already exists.
     */
    private var surfaceReady = false
    private var camera: Camera? = null
    private var cameraId = -1

    private var preview: SurfaceView? = null
    private var statusView: TextView? = null
    private var progressBar: ProgressBar? = null

    private val handler = Handler(Looper.getMainLooper())
    /**
     * Runs on the main looper and releases the camera before the host is told, so no more frames
     * reach the processor after NOT_FOUND.
     */
    private val timeout = Runnable {
        stopCamera()
        listener?.onTimeout(FaceNotFoundFragment.Reason.NOT_FOUND)
    }

    fun enableLivenessCheck(enabled: Boolean) {
        livenessCheckEnabled = enabled
    }

    /**
     * A photo was taken: the camera stops and a progress bar replaces the hint while the host
     * checks the photo.
     */
    fun showWaitState() {
        waiting = true
        // Removed first so the pending NOT_FOUND cannot fire while the host checks the taken
        // photo.
        handler.removeCallbacks(timeout)
        stopCamera()
        statusView?.visibility = View.GONE
        progressBar?.visibility = View.VISIBLE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_photo, container, false)
        preview = view.findViewById(R.id.camera_preview)
        statusView = view.findViewById(R.id.status)
        progressBar = view.findViewById(R.id.progressBar)
        // The surface callbacks are registered here and removed in onDestroyView, so
        // surfaceCreated may arrive before or after the camera opens.
        preview!!.holder.addCallback(this)
        return view
    }

    override fun onResume() {
        super.onResume()
        if (waiting) {
            return
        }
        // Without the permission the host is told and the system prompt shown; the camera then
        // opens from onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            listener?.onNeedCameraPermission()
            requestPermissions(arrayOf(Manifest.permission.CAMERA), CAMERA_PERMISSION_REQUEST)
        } else {
            startCamera()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Opens the camera only for this request's grant, and only under the same conditions
        // onResume uses: resumed and not waiting.
        if (requestCode == CAMERA_PERMISSION_REQUEST && grantResults.isNotEmpty()
                && grantResults[0] == PackageManager.PERMISSION_GRANTED && isResumed && !waiting) {
            startCamera()
        }
    }

    override fun onPause() {
        // The timer is dropped together with the camera; the next startCamera posts it again.
        handler.removeCallbacks(timeout)
        stopCamera()
        super.onPause()
    }

    override fun onDestroyView() {
        preview?.holder?.removeCallback(this)
        super.onDestroyView()
    }

    private fun startCamera() {
        // Stops a second open when onResume and a permission grant both reach here.
        if (camera != null) {
            return
        }
        cameraId = frontCameraId()
        // Camera.open throws a RuntimeException when the camera is busy or unavailable; like an id
        // of -1, that leaves camera null.
        camera = if (cameraId < 0) null else try {
            Camera.open(cameraId)
        } catch (e: RuntimeException) {
            null
        }
        // With no camera the host gets the no-argument onTimeout and no timer is armed.
        if (camera == null) {
            listener?.onTimeout()
            return
        }
        camera!!.setDisplayOrientation(displayOrientation())
        // The processor is configured and started before the preview begins, so the first frame
        // from onPreviewFrame finds it running.
        photoProcessor?.let {
            it.setLivenessCheckEnabled(livenessCheckEnabled)
            it.setCallback(this)
            it.start()
        }
        // Without a surface yet, surfaceCreated starts the preview later.
        if (surfaceReady) {
            startPreview()
        }
        handler.postDelayed(timeout, FACE_TIMEOUT_MS)
    }

    private fun startPreview() {
        // Does nothing until the camera is open; startCamera calls it again once both camera and
        // surface exist.
        val camera = camera ?: return
        try {
            camera.setPreviewDisplay(preview?.holder)
            camera.setPreviewCallback(this)
            camera.startPreview()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun stopCamera() {
        camera?.let {
            // The frame callback is cleared before release, so onPreviewFrame is not called for a
            // released camera.
            it.setPreviewCallback(null)
            it.stopPreview()
            it.release()
        }
        // Cleared so the guard in startCamera lets the next resume open a new camera.
        camera = null
    }

    /**
     * The front camera, or the first camera when there is no front one; -1 with no camera.
     */
    private fun frontCameraId(): Int {
        val info = Camera.CameraInfo()
        // Returns the first front-facing id; with a back camera at 0 and a front one at 1 it
        // returns 1.
        for (id in 0 until Camera.getNumberOfCameras()) {
            Camera.getCameraInfo(id, info)
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                return id
            }
        }
        return if (Camera.getNumberOfCameras() > 0) 0 else -1
    }

    private fun screenDegrees(): Int {
        return when (requireActivity().windowManager.defaultDisplay.rotation) {
            Surface.ROTATION_90 -> 90
            Surface.ROTATION_180 -> 180
            Surface.ROTATION_270 -> 270
            else -> 0
        }
    }

    /**
     * The turn of the preview on screen; a front camera's preview is also mirrored.
     */
    private fun displayOrientation(): Int {
        val info = Camera.CameraInfo()
        Camera.getCameraInfo(cameraId, info)
        // Example: a front camera mounted at 270 with the screen at 0 gives (360 - 270) % 360 =
        // 90; a back camera at 90 with the screen at 0 gives (90 - 0 + 360) % 360 = 90.
        return if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            (360 - (info.orientation + screenDegrees()) % 360) % 360
        } else {
            (info.orientation - screenDegrees() + 360) % 360
        }
    }

    /**
     * The clockwise turn that makes a camera frame upright.
     */
    private fun frameRotation(): Int {
        val info = Camera.CameraInfo()
        Camera.getCameraInfo(cameraId, info)
        // The front case is not mirrored here: a front camera at 270 with the screen at 90 gives
        // (270 + 90) % 360 = 0.
        return if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            (info.orientation + screenDegrees()) % 360
        } else {
            (info.orientation - screenDegrees() + 360) % 360
        }
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        surfaceReady = true
        // Frames begin only if the camera is already open; otherwise startCamera starts the
        // preview.
        startPreview()
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        surfaceReady = false
        // The camera stays open and only its preview stops; a new surface restarts it through
        // surfaceCreated.
        camera?.stopPreview()
    }

    override fun onPreviewFrame(data: ByteArray?, camera: Camera?) {
        // Width and height come from the camera's current preview size, and the rotation is worked
        // out anew for every frame from the current screen rotation.
        val size = camera?.parameters?.previewSize ?: return
        if (data != null) {
            photoProcessor?.submitFrame(data, size.width, size.height, frameRotation())
        }
    }

    override fun onBestFrame(frame: Bitmap) {
        listener?.onBestFrameReady(frame)
    }

    override fun onWaitingOpenedEyes() {
        // The hint replaces the status text and stays until something else sets it.
        statusView?.setText(R.string.face_open_eyes)
        listener?.onLivenessWaitingOpenedEyes()
    }

    override fun onLivenessResult(result: Int, frames: Int) {
        listener?.onLivenessResult(result, frames)
        // A result of 0 stops the timer and the camera and reports LIVENESS to the host; any other
        // result is only passed on.
        if (result == 0) {
            handler.removeCallbacks(timeout)
            stopCamera()
            listener?.onTimeout(FaceNotFoundFragment.Reason.LIVENESS)
        }
    }

    override fun toString() = "Photo Fragment"
}
