/*
 * Runs a face capture flow whose screens and network results are driven by
 * FaceRecognitionViewModel. onCreate builds the view model through a factory, hands it the launch
 * intent, shows the photo screen and attaches observers to the view model's file and check
 * responses. Fragment callbacks such as the best frame and timeouts are passed straight to the
 * view model, which also decides home-button handling. Back presses and retries share one path
 * that resets the face-checking start time first. The photo processor is released in onDestroy
 * before the base class tears down.
 */
package com.solvarel.dmvno.activity

import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.solvarel.dmvno.fragment.face.FaceNotFoundFragment
import com.solvarel.dmvno.fragment.face.PhotoFragment
import com.solvarel.dmvno.fragment.face.SavePhotoFragment
import com.solvarel.dmvno.util.luna.Utils
import com.solvarel.dmvno.viewmodel.order.FaceRecognitionViewModel
import com.solvarel.izi.R

class FaceRecognitionActivity: BaseActivity(), PhotoFragment.Listener, SavePhotoFragment.Listener, FaceNotFoundFragment.Listener {

    private lateinit var viewModel: FaceRecognitionViewModel
    private lateinit var progress: View

    fun getViewModel(): FaceRecognitionViewModel? = viewModel
    fun getProgressView(): View? = progress

    private fun createViewModelFactory() : ViewModelProvider.Factory {
        return FaceRecognitionViewModelFactory(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_register)

        // The factory gives the view model this activity. ViewModelProvider keeps one instance per
        // activity scope, so the factory only runs when no instance exists yet.
        viewModel = ViewModelProvider(this, createViewModelFactory()).get(FaceRecognitionViewModel::class.java)

        val base = baseContext
        val intent = intent
        viewModel.initBasicValues(base, intent)
        // progress is looked up here, before the observers are registered below.
        initUi()
        viewModel.showPhotoScreen(supportFragmentManager, this)
        observeResponses()
        Utils.hideKeyboard(this, currentFocus)
    }

    override fun onSaveClick() { }

    override fun onBackPressed() {
        // Runs on every back press, including pops and retries, before the back stack is checked.
        viewModel.setFaceCheckingStarTime()
        // Pops only while more than one entry remains: with 2 entries one is popped, and with 1 or
        // 0 the base class handles the press.
        if (supportFragmentManager.backStackEntryCount > 1) {
            supportFragmentManager.popBackStack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onNeedCameraPermission() { }

    override fun onTimeout() { }

    override fun onBestFrameReady(bitmap: Bitmap) {
        // The captured frame is handed on unchanged, and any upload or check result arrives later
        // through the observers.
        viewModel.handleBestFrameState(bitmap)
    }

    override fun onLivenessResult(result: Int, frames: Int) {
        Log.d("****RESULT", result.toString() + "")
    }

    override fun onLivenessWaitingOpenedEyes() { }

    override fun onDestroy() {
        viewModel.releasePhotoProcessor()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        val isHomePressed = viewModel.checkHomeButtonClickedState(menuItem, supportFragmentManager)
        // True from the view model consumes the event. Otherwise the base class decides the
        // result.
        return if (isHomePressed) isHomePressed else super.onOptionsItemSelected(menuItem)
    }

    private fun observeResponses() {
        observeFileResponse()
        observeCheckResponse()
    }

    private fun observeFileResponse() {
        viewModel.fileResponse.observe(this, FaceCheckResultObserver(this))
    }

    private fun observeCheckResponse() {
        viewModel.checkResponse.observe(this, FaceRecognitionCheckObserver(this))
    }

    private fun initUi() {
        progress = findViewById(R.id.progress)
    }

    /**
     * Retry reuses back handling, so it also resets the start time and removes one fragment.
     */
    override fun onRetryClick() {
        onBackPressed()
    }

    override fun onTimeout(reason: FaceNotFoundFragment.Reason) {
        viewModel.handleTimeoutState(supportFragmentManager, this, reason)
    }
}
