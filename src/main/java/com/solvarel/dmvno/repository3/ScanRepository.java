/*
 * Contract for uploading a scanned bitmap, reading a Boolean scan status and routing by that
 * result. FaceScanRepositoryImpl and FileScanRepositoryImpl implement it.
 */
package com.solvarel.dmvno.repository3;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.lifecycle.LiveData;

public interface ScanRepository {

    LiveData<Boolean> uploadScan(Bitmap bitmap, String accountId, String scanId, String directory);

    LiveData<Boolean> loadScanStatus(String accountId, Integer scanId);

    void openRoute(Context context, Boolean success);

}
