/*
 * Backs the eSIM ready screen and exposes three MediatorLiveData streams: the QR body, the SIM
 * activation status and the order status. The phone and order id are read once from shared
 * preferences at construction and passed to each repository call. The QR body is wrapped in an
 * Event so the fragment reads each body only once. Helpers decode bytes into an ImageView and
 * write a view's drawing to the cache directory as a JPEG. That file is shared through a
 * FileProvider content URI. Two navigation methods open process screens with "CHAT_OPEN" set.
 */
package com.solvarel.dmvno.fragment.esim

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.content.FileProvider
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.LiveData
import com.solvarel.dmvno.event.Event
import com.solvarel.dmvno.model.SIMActivation
import com.solvarel.dmvno.repository.EsimRepository
import com.solvarel.dmvno.repository.HistoryRepository
import com.solvarel.dmvno.repository.SimActivationRepository
import com.solvarel.dmvno.repository2.EsimRepositoryImpl
import com.solvarel.dmvno.repository2.NumberInfoRepository
import com.solvarel.dmvno.repository2.SimActivationRepositoryImpl
import com.solvarel.dmvno.model.response.Order
import com.solvarel.dmvno.util.SharedPrefs
import com.solvarel.dmvno.util.ScreenTitles
import com.solvarel.dmvno.util.navigation.IntentNavigator
import com.solvarel.dmvno.viewmodel.BaseViewModel
import okhttp3.ResponseBody
import java.io.File
import java.io.FileOutputStream

class ESIMReadyViewModel(application: Application) :
    BaseViewModel(application) {

    val esimRepository: EsimRepository = EsimRepositoryImpl(application)
    val activationRepository: SimActivationRepository =
        SimActivationRepositoryImpl(
            application
        )
    val replaceRepository: HistoryRepository = NumberInfoRepository(application)

    /**
     * Wrapping in Event lets an observer that comes back after view recreation skip a body that
     * was already consumed.
     */
    val esimQRResponse: MediatorLiveData<Event<ResponseBody>> = MediatorLiveData<Event<ResponseBody>>()
    val statusResponse: MediatorLiveData<SIMActivation> =
        MediatorLiveData<SIMActivation>()
    val simOrderStatusResponse: MediatorLiveData<Order> = MediatorLiveData<Order>()

    /**
     * These values are fixed for the ViewModel's lifetime, so a new order id saved later is not
     * used until a new instance is created.
     */
    private val phone: String
    private val orderId: Int

    init {

        phone = SharedPrefs.getString(application, "PHONE")
        orderId = SharedPrefs.getInt(application, "ORDER_ID")

    }

    fun checkSIMOrder(progress: View): LiveData<Order> {

        // Each polling tick adds a fresh history LiveData as a source, and the newest emission
        // overwrites the value observers see.
        this.simOrderStatusResponse.addSource<Order>(
            this.replaceRepository.getHistory(progress, this.phone)
        ) { order -> this.simOrderStatusResponse.setValue(order) }

        return this.simOrderStatusResponse
    }

    fun checkSIMStatus(): LiveData<SIMActivation> {

        // The activation check takes both the phone and the stored order id.
        this.statusResponse.addSource<SIMActivation>(
            this.activationRepository.checkSimActivation(
                this.phone,
                this.orderId
            )
        ) { simActivation ->
            this.statusResponse.setValue(simActivation)
        }

        return this.statusResponse
    }

    fun receiveESIMQR(context: Context): LiveData<Event<ResponseBody>> {

        // The body returned by deactivateEsim is what the fragment decodes as the QR image.
        this.esimQRResponse.addSource<ResponseBody>(
            this.esimRepository.deactivateEsim(
                context, this.phone,
                this.orderId
            )
        ) { u -> this.esimQRResponse.setValue(Event(u)) }
        return this.esimQRResponse
    }

    fun setImageViewWithByteArray(view: ImageView, data: ByteArray) {
        // The whole array, from offset 0 through data.size, is decoded as one image.
        val bitmap: Bitmap = BitmapFactory.decodeByteArray(data, 0, data.size)
        view.setImageBitmap(bitmap)
    }

    // Saves the view's drawing as a JPEG and opens the share chooser for it
    fun shareImageFromImageView(context: Context, contentView: View) {
        // The drawing cache gives a bitmap of what the view currently shows, including the decoded
        // QR code.
        contentView.setDrawingCacheEnabled(true)
        val bitmap: Bitmap = contentView.getDrawingCache()

        val root: String = context.cacheDir.absolutePath
        // The same file name is reused, so each share overwrites the previous image.
        val imageFile: String = "$root/image.jpg"
        val imgFile: File = File(imageFile)
        try {
            // createNewFile returns false when the file already exists, and the FileOutputStream
            // then truncates it, so the old image is overwritten.
            imgFile.createNewFile()
            val ostream: FileOutputStream = FileOutputStream(imgFile)

            // Quality 100 keeps the JPEG as close as possible to the drawn QR code.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, ostream)
            ostream.close()
        } catch (e: Exception) {
            // Any failure to write the image ends the method without opening the chooser.
            e.printStackTrace()
            return
        }

        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "image/*"

        intent.putExtra(
            Intent.EXTRA_STREAM,
            FileProvider.getUriForFile(context, context.packageName + ".fileprovider", imgFile)
        )
        // The read grant lets the receiving app open the content URI without file permissions.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        context.startActivity(
            Intent.createChooser(
                intent,
                "Share via"
            )
        )
    }

    fun transferToActivationStatus(context: Context?) {
        val options: Bundle = Bundle()
        options.putBoolean("CHAT_OPEN", true)
        // "ACTIVATION" is both the process key and the lookup key for the screen title.
        IntentNavigator.openProcessActivity(
            context,
            "ACTIVATION",
            ScreenTitles.getTitleByKey(context, "ACTIVATION"),
            options
        )
    }

    fun transferToESIMReplaceStatus(context: Context?) {
        val options: Bundle = Bundle()
        options.putBoolean("CHAT_OPEN", true)
        // The status key doubles as the title key, as in the transfer helper used on the price
        // screen.
        IntentNavigator.openProcessActivity(
            context,
            "ESIM_REPLACE_STATUS",
            ScreenTitles.getTitleByKey(context, "ESIM_REPLACE_STATUS"),
            options
        )
    }
}
