/*
 * Contract for uploading document data and routing afterwards. DocumentRepositoryImpl and
 * FaceDocumentRepositoryImpl implement it, each returning a fresh LiveData per upload.
 */
package com.solvarel.dmvno.repository3;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.solvarel.dmvno.model3.PersonalData;

import okhttp3.ResponseBody;

public interface DocumentRepository {

    LiveData<ResponseBody> loadDocument(String accountId, PersonalData document, Integer documentId);
    void openRoute(Context context, String accountId);

}
