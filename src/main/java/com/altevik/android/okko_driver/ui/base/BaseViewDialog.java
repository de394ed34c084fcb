/*
 * Marker interface with no members, used as the bound for presenter views.
 */
package com.altevik.android.okko_driver.ui.base;

public interface BaseViewDialog{
}
