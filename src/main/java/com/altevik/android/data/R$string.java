/*
 * Holds two int resource ids used for string resource lookup.
 */
package com.altevik.android.data;

public abstract class R$string {
    public static final int title_activate = 2132018508;
    public static final int title_activated = 2132018509;
}
