/*
 * Saves the offer data from getOffers into the Realm offer store and then posts it. Failure posts
 * an OfferData that wraps the throwable, with no toast.
 */
package com.solvarel.dmvno.repository2;

import androidx.lifecycle.MutableLiveData;

import com.solvarel.dmvno.data.RealmUtils;
import com.solvarel.dmvno.model.offer.OfferData;

import io.reactivex.observers.DisposableSingleObserver;

class OfferSingleObserver extends DisposableSingleObserver<OfferData> {
        final OfferRepositoryImpl repository;
        final MutableLiveData<OfferData> liveData;

        OfferSingleObserver(OfferRepositoryImpl repository, MutableLiveData<OfferData> liveData) {
            this.repository = repository;
            this.liveData = liveData;
        }

        @Override
        public void onSuccess(OfferData offerData) {
            // The repository's Realm is fetched right before the static save call.
            repository.getRealm();
            RealmUtils.OfferStore.saveOfferData(offerData);
            // Posted after saving, so observers that read the store see this data.
            liveData.setValue(offerData);
        }

        @Override
        public void onError(Throwable e) {
            // The value is non-null on failure, so observers must inspect the OfferData rather
            // than check for null.
            liveData.setValue(new OfferData(e));
        }
    }
