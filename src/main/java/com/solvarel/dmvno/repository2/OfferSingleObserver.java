package com.solvarel.dmvno.repository2;

import androidx.lifecycle.u;

import com.solvarel.dmvno.data.RealmUtils;
import com.solvarel.dmvno.model.offer.OfferData;

import g.a.e.b_2;

/**
 * Single-result observer for getOffer.
 */
class OfferSingleObserver extends b_2<OfferData> {
        final OfferRepositoryImpl repository;
        final u<OfferData> liveData;

        OfferSingleObserver(OfferRepositoryImpl repository, u<OfferData> liveData) {
            this.repository = repository;
            this.liveData = liveData;
        }

        @Override
        public void onSuccess(OfferData offerData) {
            // getRealm() is called before the store write, and the offer is saved before it is
            // emitted.
            repository.getRealm();
            RealmUtils.OfferStore.saveOfferData(offerData);
            liveData.a(offerData);
        }

        @Override
        public void onError(Throwable e) {
            // Errors are wrapped in an OfferData rather than sent as null, so consumers check the
            // object for the error.
            liveData.a(new OfferData(e));
        }
    }
