/*
 * Declares an offer fetch answered with a LoginResponse, plus two LiveData properties that expose
 * an offer title and an OfferData.
 */
package com.solvarel.dmvno.repository

import androidx.lifecycle.LiveData
import com.solvarel.dmvno.model.offer.OfferData
import com.solvarel.dmvno.model.response.LoginResponse

interface OfferRepository {
    fun fetchOffers(purpose: String?, subscriber: String?, type: String?): LiveData<LoginResponse>
    val offerTitle: LiveData<String>
    val offer: LiveData<OfferData>
}
