/*
 * Empty marker interface that ties a view type to a BaseActivity subtype.
 */
package com.altevik.android.okko_driver.ui.base;

public interface BaseView<Activity extends BaseActivity> {
}
