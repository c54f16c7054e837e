/*
 * Stand-in for Api (com.google.android.gms:play-services-base): a Google Play services API that a
 * GoogleApiClient stand-in is built with. Only what the app needs: an API without options.
 */
package com.google.android.gms.common.api;

public final class Api<O extends Api.ApiOptions> {

    public interface ApiOptions {
        interface NotRequiredOptions extends ApiOptions {
        }

        final class NoOptions implements NotRequiredOptions {
            private NoOptions() {
            }
        }
    }

    public Api() {
    }
}
