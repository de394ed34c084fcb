/*
 * Database naming constants; it holds just the widgets table name.
 */
package com.altevik.android.data.db_kt

public object DbContract {

    const val WIDGETS_TABLE: String = "widgets"
}
