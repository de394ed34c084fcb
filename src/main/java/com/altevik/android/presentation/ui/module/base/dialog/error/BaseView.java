/*
 * Marker interface with no methods, used as the bound for presenters' view type.
 */
package com.altevik.android.presentation.ui.module.base.dialog.error;

public interface BaseView {
}
