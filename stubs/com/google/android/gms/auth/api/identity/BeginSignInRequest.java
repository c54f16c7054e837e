/*
 * Stand-in for BeginSignInRequest (com.google.android.gms:play-services-auth): what one-tap sign-in is
 * asked to offer. Only the members the app calls.
 */
package com.google.android.gms.auth.api.identity;

public final class BeginSignInRequest {

    private final PasswordRequestOptions passwordRequestOptions;
    private final boolean autoSelectEnabled;

    private BeginSignInRequest(PasswordRequestOptions passwordRequestOptions, boolean autoSelectEnabled) {
        this.passwordRequestOptions = passwordRequestOptions;
        this.autoSelectEnabled = autoSelectEnabled;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private PasswordRequestOptions passwordRequestOptions = PasswordRequestOptions.builder().build();
        private boolean autoSelectEnabled;

        public Builder setPasswordRequestOptions(PasswordRequestOptions options) {
            if (options == null) {
                throw new NullPointerException("null reference");
            }
            passwordRequestOptions = options;
            return this;
        }

        public Builder setAutoSelectEnabled(boolean enabled) {
            autoSelectEnabled = enabled;
            return this;
        }

        public BeginSignInRequest build() {
            return new BeginSignInRequest(passwordRequestOptions, autoSelectEnabled);
        }
    }

    public static final class PasswordRequestOptions {
        private final boolean supported;

        private PasswordRequestOptions(boolean supported) {
            this.supported = supported;
        }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private boolean supported;

            public Builder setSupported(boolean supported) {
                this.supported = supported;
                return this;
            }

            public PasswordRequestOptions build() {
                return new PasswordRequestOptions(supported);
            }
        }
    }
}
