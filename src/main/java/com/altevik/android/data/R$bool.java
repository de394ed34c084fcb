/*
 * Holds one int resource id, named isGoogle, for boolean resource lookup.
 */
package com.altevik.android.data;

public abstract class R$bool {
    public static final int isGoogle = 2131034117;
}
