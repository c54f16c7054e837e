/*
 * Stand-in for Api (com.google.android.gms:play-services-base): names a Google Play services API that
 * a GoogleApiClient stand-in is built with. Only what the app needs: a named API without options.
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

    private final String name;

    public Api(String name) {
        this.name = name;
    }
}
