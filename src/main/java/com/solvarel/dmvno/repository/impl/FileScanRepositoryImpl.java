/*
 * Saves a bitmap as a JPEG file and uploads it for face verification. The Boolean verdict is
 * exposed through a LiveData field held by the repository. uploadScan replaces that field, writes
 * the file and subscribes ScanUploadObserver, which sets the field on the main thread when the
 * request emits or fails. openRoute continues to the document scan process on success, or shows a
 * toast and returns to face-capture preparation on failure.
 */
package com.solvarel.dmvno.repository.impl;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.solvarel.dmvno.model2.ApiClientWithUrl;
import com.solvarel.dmvno.model2.ApiService;
import com.solvarel.dmvno.repository3.ScanRepository;
import com.solvarel.dmvno.util.ScreenTitles;
import com.solvarel.dmvno.util.navigation.IntentNavigator;
import com.solvarel.izi.R;

import java.io.File;
import java.io.FileOutputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@SuppressLint("CheckResult")
public class FileScanRepositoryImpl implements ScanRepository {

    /**
     * Replaced on each uploadScan call. loadScanStatus returns this object, so it reflects the last
     * uploadScan outcome and sends no request.
     */
    MutableLiveData<Boolean> result = new MutableLiveData<>();
    Context context;
    private ApiService apiService;

    public FileScanRepositoryImpl(Context context) {
        this.context = context;
        apiService = ApiClientWithUrl.getClient(context, null).create(ApiService.class);
    }
    @Override
    public LiveData<Boolean> uploadScan(Bitmap bitmap, String accountId, String scanId, String directory) {
        // The new object is created before the file is written, so both an early write failure and
        // the later verdict can land on the object this call returns. ScanUploadObserver reads the
        // field only when the response arrives. If another uploadScan has replaced the field by
        // then, the verdict goes to the newer object.
        result = new MutableLiveData<>();
        // Example: scanId "face" gives "face.jpg" in the given directory, replacing any earlier
        // file of that name.
        File file = new File(directory, scanId + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
        } catch (Exception e) {
            Log.e("DocumentScanFragment", "Error writing bitmap", e);
            result.postValue(false);
            return result;
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestBody);

        apiService.verifyFace(accountId, scanId, body)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeWith(new ScanUploadObserver(this));

        return result;
    }

    @Override
    public LiveData<Boolean> loadScanStatus(String accountId, Integer scanId) {
        return result;
    }

    @Override
    public void openRoute(Context context, Boolean success) {
        // success is unboxed here, so it must not be null.
        if (success) {
            Bundle bundle = new Bundle();
            bundle.putString("ROUTER_NAME", "CURRENT_USER_ROUTER");
            IntentNavigator.openProcessActivityClearTask(context, "PRE_DOC_SCAN",
                ScreenTitles.getTitleByKey(context, "PRE_DOC_SCAN"),
                bundle);
        } else {
            Toast.makeText(context, context.getString(R.string.face_error_message), Toast.LENGTH_LONG).show();
            IntentNavigator.openFacePrepareActivity(context,
                "CURRENT_USER_ROUTER",
                context.getString(R.string.identity_confirmation),
                context.getString(R.string.lets_check_identity));
        }
    }
}
