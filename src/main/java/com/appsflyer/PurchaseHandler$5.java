/*
 * Adapts a purchase validation callback to the bf<String> interface by relaying failures to
 * onFailure and responses to onResponse unchanged, using the callback stored at construction.
 */
package com.appsflyer;

import com.appsflyer.internal.bf;
import com.appsflyer.internal.bl_2;

public final class PurchaseHandler$5
    implements bf<String> {
  private PurchaseHandler.PurchaseValidationCallback AFKeystoreWrapper;

  public PurchaseHandler$5(
      final com.appsflyer.PurchaseHandler.PurchaseValidationCallback callback) {
    // A null callback is not rejected here and would cause a NullPointerException on the first
    // relayed call.
    this.AFKeystoreWrapper = callback;
  }

  // Forwards a failed request to the validation callback.
  @Override
  public final void AFInAppEventType(final Throwable throwable) {
      this.AFKeystoreWrapper.onFailure(throwable);
  }

  // Forwards the received response to the validation callback.
  @Override
  public final void AFKeystoreWrapper(final bl_2<String> networkResponse) {
      // This compiles only because bl_2<String> is a ResponseNetwork<String>.
      this.AFKeystoreWrapper.onResponse(networkResponse);
  }
}
