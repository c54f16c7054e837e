package com.solvarel.dmvno.repository3;

import android.content.Context;

import androidx.fragment.app.D;
import androidx.lifecycle.LiveData;

import com.solvarel.dmvno.model3.AddressRequest;

import k.U;

/**
 * Implementations differ in endpoint, in whether results are shared across calls, and in
 * navigation.
 */
public interface AddressRepository {

    LiveData<U> loadAddress(String accountId, AddressRequest request, Integer addressId);

    void openRoute(Context context, D fragmentManager);
}
