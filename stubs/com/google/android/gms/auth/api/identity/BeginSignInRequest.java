/* Stands in for Google Identity Services' sign-in request; see Identity. It keeps what it is given. */
package com.google.android.gms.auth.api.identity;

public final class BeginSignInRequest {
    final PasswordRequestOptions passwordOptions;
    final GoogleIdTokenRequestOptions idTokenOptions;
    final boolean autoSelect;

    BeginSignInRequest(PasswordRequestOptions passwordOptions, GoogleIdTokenRequestOptions idTokenOptions, boolean autoSelect) {
        this.passwordOptions = passwordOptions;
        this.idTokenOptions = idTokenOptions;
        this.autoSelect = autoSelect;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * An option never set stays null in this stub, whereas the library's builder starts both
         * the password and the ID-token options as not supported.
         */
        private PasswordRequestOptions passwordOptions;
        private GoogleIdTokenRequestOptions idTokenOptions;
        private boolean autoSelect;

        public Builder setPasswordRequestOptions(PasswordRequestOptions options) {
            passwordOptions = options;
            return this;
        }

        public Builder setGoogleIdTokenRequestOptions(GoogleIdTokenRequestOptions options) {
            idTokenOptions = options;
            return this;
        }

        public Builder setAutoSelectEnabled(boolean enabled) {
            autoSelect = enabled;
            return this;
        }

        public BeginSignInRequest build() {
            return new BeginSignInRequest(passwordOptions, idTokenOptions, autoSelect);
        }
    }

    public static final class PasswordRequestOptions {
        final boolean supported;

        PasswordRequestOptions(boolean supported) { this.supported = supported; }

        public static Builder builder() { return new Builder(); }

        public static final class Builder {
            private boolean supported;

            public Builder setSupported(boolean supported) {
                this.supported = supported;
                return this;
            }

            public PasswordRequestOptions build() { return new PasswordRequestOptions(supported); }
        }
    }

    public static final class GoogleIdTokenRequestOptions {
        final boolean supported;

        GoogleIdTokenRequestOptions(boolean supported) { this.supported = supported; }

        public static Builder builder() { return new Builder(); }

        public static final class Builder {
            private boolean supported;

            public Builder setSupported(boolean supported) {
                this.supported = supported;
                return this;
            }

            public GoogleIdTokenRequestOptions build() { return new GoogleIdTokenRequestOptions(supported); }
        }
    }
}
