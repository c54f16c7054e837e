/*
 * Prepares a face recognition engine before the next step. onCreate starts a background job, while
 * the screen shows a header and a description from the intent, a chat link and a next button. The
 * job's result and error arrive on the main thread in action classes, which reach the private
 * methods through the companion object. initFaceEngine unpacks the bundled data and loads the
 * engine. showError, exposed as onInitError, shows a toast and ends the process.
 */
package com.solvarel.dmvno.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import com.solvarel.dmvno.util.luna.Utils
import com.solvarel.izi.R
import ru.velririo.faceenginemobile.PhotoProcessor
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class FacePrepareActivity : BaseActivity() {
    private lateinit var nextButton: Button
    private lateinit var toolbar: Toolbar

    private fun initChatButton() {
        (findViewById<View>(R.id.chat) as TextView).setOnClickListener(FacePrepareChatClickListener(this))
    }

    private fun initNextButton() {
        nextButton = findViewById(R.id.next)
        nextButton.setOnClickListener(FacePrepareContinueClickListener(this))
    }

    private fun initToolbar() {
        toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        toolbar.setNavigationOnClickListener(FacePrepareBackClickListener(this))
    }

    private fun initHeaderAndDesc() {
        val headerText = findViewById<TextView>(R.id.header)
        val descText = findViewById<TextView>(R.id.desc)
        headerText.text = intent.getStringExtra("HEADER")
        descText.text = intent.getStringExtra("DESCRIPTION")
    }

    private fun showNextButton() {
        nextButton.visibility = View.VISIBLE
    }

    /**
     * Stops at the first step that fails and returns false. The steps are: the data folder, then
     * copying the assets' "data" folder, then loading the engine from filesDir/vl/data.
     */
    private fun initFaceEngine(): Boolean {
        if(!Utils.createVLDataFolder(this)) return false
        if(!Utils.createFilesFromAssetFolder(this, "data")) {
            println("COULDN'T UNPACK RESOURCES FROM ASSETS")
            return false
        }
        if (!PhotoProcessor.initFaceEngine("${filesDir}/vl/data")) {
            println("COULDN'T INIT FACE ENGINE BY PATH: ${filesDir}/vl/data")
            return false
        }
        println("SUCCESSFULLY INITED FACE ENGINE FROM PATH: ${filesDir}/vl/data")
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_start_engine)
        // observeOn posts results to the main looper, so they arrive after onCreate returns. By
        // then initNextButton has run and nextButton is set, even though it is called later here.
        Observable
            .fromCallable(FacePrepareReadyCallable(this))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(FacePrepareResultAction(this), FacePrepareErrorAction(this))
        initToolbar(); initHeaderAndDesc(); initChatButton(); initNextButton()
    }

    /**
     * Makes the next button clickable again each time the screen comes back to the foreground.
     */
    override fun onResume() {
        nextButton.isClickable = true
        super.onResume()
    }

    private fun showError(e: Throwable) {
        Toast.makeText(this, getString(R.string.error), Toast.LENGTH_LONG).show()
        System.exit(1)
    }

    companion object {
        fun revealNextButton(activity: FacePrepareActivity) = activity.showNextButton()
        fun getNextButton(activity: FacePrepareActivity) = activity.nextButton
        fun isFaceEngineReady(activity: FacePrepareActivity) = activity.initFaceEngine()
        fun onInitError(activity: FacePrepareActivity, e: Throwable) = activity.showError(e)
    }
}
