/*
 * Contract for saving an address and then navigating on. AddressRepositoryImpl and
 * SignatureAddressRepositoryImpl implement it with different request paths and destinations.
 */
package com.solvarel.dmvno.repository3;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;

import com.solvarel.dmvno.model3.AddressRequest;

import okhttp3.ResponseBody;

public interface AddressRepository {

    LiveData<ResponseBody> loadAddress(String accountId, AddressRequest request, Integer addressId);

    void openRoute(Context context, FragmentManager fragmentManager);
}
