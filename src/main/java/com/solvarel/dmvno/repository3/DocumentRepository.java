package com.solvarel.dmvno.repository3;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.solvarel.dmvno.model3.PersonalData;

import k.U;

/**
 * Implementations differ in their endpoint and in where openRoute sends the user.
 */
public interface DocumentRepository {

    LiveData<U> loadDocument(String accountId, PersonalData document, Integer documentId);
    void openRoute(Context context, String accountId);

}
