/*
 * Two constants, each fixing a uid string passed to the constructor.
 */
package com.altevik.android.domain.constant;

public enum Social {

    GOOGLE("G_UID"),
    FACEBOOK("FB_UID");

    public final String uid;

    Social(String uid){
        this.uid = uid;
    }
}
