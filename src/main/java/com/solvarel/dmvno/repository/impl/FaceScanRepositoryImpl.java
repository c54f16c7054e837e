/*
 * Writes a captured bitmap to a JPEG file and uploads it as multipart form data for a registration
 * scan. Separately, it asks whether a face match succeeded. uploadScan reports through
 * ScanResultObserver and loadScanStatus through FaceScanObserver, each into a LiveData made for
 * that call, with true or false as the outcome. openRoute moves on to SIM activation info on
 * success, or shows a toast and opens the PRE_SIM process screen on failure.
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
public class FaceScanRepositoryImpl implements ScanRepository {
    Context context;
    private ApiService apiService;

    public FaceScanRepositoryImpl(Context context) {
        this.context = context;
        apiService = ApiClientWithUrl.getClient(context, null).create(ApiService.class);
    }

    @Override
    public LiveData<Boolean> uploadScan(Bitmap bitmap, String accountId, String scanId, String directory) {
        // A per-call result, so each upload's outcome stays separate.
        MutableLiveData result = new MutableLiveData<>();
        // The file is named after the scan id, so a repeated id overwrites the earlier file in
        // that directory. Example: scanId "7" gives "7.jpg".
        File file = new File(directory, scanId + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(file)) {
            // Quality 100 is the highest JPEG quality setting.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            Log.e("DocumentScanFragment", "Error writing bitmap", e);
            result.postValue(false);
            return result;
        }

        // The part is sent under the form name "file" and carries the file's own name, for example
        // "7.jpg".
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestBody);

        apiService.uploadRegistrationFile(accountId, scanId, body)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeWith(new ScanResultObserver(this, result));

        return result;
    }

    @Override
    public LiveData<Boolean> loadScanStatus(String accountId, Integer scanId) {
        MutableLiveData result = new MutableLiveData<>();
        apiService.getFaceMatch(accountId, scanId)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeWith(new FaceScanObserver(this, result));
        return result;
    }

    @Override
    public void openRoute(Context context, Boolean success) {
        Bundle bundle = new Bundle();
        // success is unboxed here, so it must not be null.
        if (success) {
            bundle.putString("ROUTER_NAME", "REGISTRATION_ROUTER");
            IntentNavigator.openSignUpActivity(context, "SIM_ACTIVATION_INFO", ScreenTitles.getTitleByKey(context, "SIM_ACTIVATION_INFO"), bundle);
        } else {
            Toast.makeText(context, context.getString(R.string.face_error_message), Toast.LENGTH_LONG).show();
            IntentNavigator.openProcessActivityClearTask(context, "PRE_SIM", ScreenTitles.getTitleByKey(context, "SIM_ACTIVATION_INFO"), bundle);
        }
    }
}
