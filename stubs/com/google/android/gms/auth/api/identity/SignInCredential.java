/*
 * Stand-in for SignInCredential (com.google.android.gms:play-services-auth): a saved credential, an id
 * with a password or a Google id token.
 */
package com.google.android.gms.auth.api.identity;

public final class SignInCredential {

    private final String id;
    private final String password;
    private final String googleIdToken;

    public SignInCredential(String id, String password, String googleIdToken) {
        this.id = id;
        this.password = password;
        this.googleIdToken = googleIdToken;
    }

    public String getId() {
        return id;
    }

    public String getPassword() {
        return password;
    }

    public String getGoogleIdToken() {
        return googleIdToken;
    }
}
