/*
 * Holds two collaborators fixed at construction and declares the callback through which a purchase
 * validation request reports its network response or the error that stopped it.
 */
package com.appsflyer;

import com.appsflyer.internal.au_2;
import com.appsflyer.internal.ba_2;
import com.appsflyer.internal.components.network.http.ResponseNetwork;

public final class PurchaseHandler {

    public final ba_2 AFInAppEventParameterName;
    public final au_2 AFInAppEventType;

    /**
     * Both references are stored as given, and the final fields never change afterwards.
     */
    public PurchaseHandler(ba_2 inAppEventParameterName, au_2 inAppEventType) {
        AFInAppEventParameterName = inAppEventParameterName;
        AFInAppEventType = inAppEventType;
    }

  public interface PurchaseValidationCallback {
    /** Receives the network response of a purchase validation request. */
    void onResponse(final ResponseNetwork<String> message);

    /** Receives the error that stopped a purchase validation request. */
    void onFailure(final Throwable throwable);
  }

}
