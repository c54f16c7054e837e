/*
 * Declares two uploads for a subscriber and phone. One sends a Bitmap with a type and a comment,
 * and the other sends a Uri together with a View and a Context. Both answer with a raw
 * ResponseBody.
 */
package com.solvarel.dmvno.repository

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import androidx.lifecycle.LiveData
import okhttp3.ResponseBody

interface MediaUploadRepository {
    fun uploadBitmap(imageBitmap: Bitmap?, subscriber: String?, phone: String?, type: String?, comment: String?): LiveData<ResponseBody>
    fun uploadUri(view: View?, context: Context?, uri: Uri?, subscriber: String?, phone: String?): LiveData<ResponseBody>
}
