/*
 * Writes images to JPEG files and uploads them as multipart parts through ApiService, and also
 * sends the offer agreement. uploadBitmap saves a given bitmap at full quality in a caller-given
 * directory and uploads it as a registration file. uploadUri resolves a picked file, recompresses
 * it into the cache when it decodes as an image, and uploads it with two extra form fields.
 * sendConfirmation posts an OfferAcceptance. Each method returns a LiveData that
 * DocumentScanCallback, UploadCallback or ConfirmCallback fills with the response body, or with
 * null on failure.
 */
package com.solvarel.dmvno.repository2

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Log
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.solvarel.dmvno.model2.ApiClient
import com.solvarel.dmvno.model2.ApiService
import com.solvarel.dmvno.model3.OfferAcceptance
import com.solvarel.dmvno.repository.MediaUploadRepository
import com.solvarel.dmvno.util.FileUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import java.io.File
import java.io.FileOutputStream

@SuppressLint("CheckResult")
class DocumentRepository(context: Context) : RealmRepository(context), MediaUploadRepository {

    private val apiService: ApiService = ApiClient.getClient(context, null).create(ApiService::class.java)
    /**
     * Public so the callbacks can reach it. uploadUri has to write this.context, because its own
     * parameter of the same name shadows this property.
     */
    val context = context

    override fun uploadBitmap(
        bitmap: Bitmap?,
        phone: String?,
        idType: String?,
        docOnly: String?,
        userPhone: String?
    ): LiveData<ResponseBody> {
        val result = MutableLiveData<ResponseBody>()
        // docOnly is the parent directory and idType names the file, so idType "passport" gives
        // "passport.jpg" in that directory. A null idType gives "null.jpg".
        val file = File(docOnly, "$idType.jpg")
        try {
            val output = FileOutputStream(file)
            output.use {
                // A null bitmap throws here, and the catch below handles it the same way as a
                // write error.
                bitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, output)
                output.flush()
                output.close()
            }
        } catch (e: Exception) {
            Log.e("DocumentScanFragment", "Error writing bitmap", e)
            // Like a failed upload, a null result tells the caller.
            result.postValue(null)
            // Returning here skips the upload entirely.
            return result
        }
        // The part is named "file" and carries the written file's own name.
        val builder = MediaType.parse("multipart/form-data")
        val reqFile = RequestBody.create(builder, file)
        val body = MultipartBody.Part.createFormData("file", file.name, reqFile)
        apiService.uploadRegistrationFile(userPhone, phone, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(DocumentScanCallback(
                    this,
                    result
                ))
        return result
    }

    override fun uploadUri(
        view: View?,
        context: Context?,
        fileUri: Uri?,
        phone: String?,
        userPhone: String?
    ): LiveData<ResponseBody> {
        val result = MutableLiveData<ResponseBody>()

        // The picked image is recompressed into a copy in the app's cache, which is uploaded
        var file = File(FileUtils.getFilePath(context, fileUri))
        val output: FileOutputStream
        // This decodes the same resolved path. If decoding gives null, the block below is skipped
        // and the original file is uploaded unchanged.
        val bitmap = BitmapFactory.decodeFile(FileUtils.getFilePath(context, fileUri))
        if (bitmap != null) try {
            // The copy keeps the file name but lives in the repository's cache directory. Quality
            // 60 makes it smaller than the original.
            file = File(this.context.cacheDir, file.name)
            output = FileOutputStream(file)
            output.use {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 60, output)
                output.flush()
                output.close()
            }
        } catch (e: Exception) {
            Log.e("DocumentScanFragment", "Error writing bitmap", e)
        }

        val builder = MediaType.parse("multipart/form-data")
        val reqFile = RequestBody.create(builder, file)
        val body = MultipartBody.Part.createFormData("file", file.name, reqFile)
        // The form field "fi" carries phone and "si" carries userPhone, and both are sent
        // alongside the file part.
        val docType = MultipartBody.Part.createFormData("fi", phone)
        val subPhone = MultipartBody.Part.createFormData("si", userPhone)

        apiService.uploadChatFiles(docType, subPhone, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(UploadCallback(
                    result,
                    context,
                    view
                ))
        return result
    }

    /**
     * Calls submitAgreement with phone and nextStepConfig. The request body is always
     * OfferAcceptance(true).
     */
    fun sendConfirmation(
        phone: String?,
        nextStepConfig: Int?,
        token: Boolean?
    ): LiveData<ResponseBody> {
        val result = MutableLiveData<ResponseBody>()
        apiService.submitAgreement(phone, nextStepConfig, OfferAcceptance(true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(ConfirmCallback(
                    this,
                    result
                ))
        return result
    }

}
