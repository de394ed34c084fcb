/*
 * Reports Google sign-in as unavailable: isGoogleSignEnabled returns false, both intent methods
 * always throw IllegalStateException, and signOut does nothing.
 */
package com.altevik.android.presentation.toolbox.helper;

import android.content.Intent;

public class GoogleAuthHelper {

    public boolean isGoogleSignEnabled() {
        return false;
    }

    public Intent getSignInIntent() {
        throw new IllegalStateException();
    }

    public String getTokenFromIntent(Intent data) throws IllegalStateException {
        throw new IllegalStateException();
    }

    public void signOut() {
    }

}
