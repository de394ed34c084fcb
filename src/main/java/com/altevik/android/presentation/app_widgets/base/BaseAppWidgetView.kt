/*
 * Base RemoteViews for widget layouts; onClick attaches the subclass's PendingIntent to a view id
 * and does nothing when that intent is null.
 */
package com.altevik.android.presentation.app_widgets.base

import android.app.PendingIntent
import android.content.Context
import android.widget.RemoteViews

abstract class BaseAppWidgetView(packageName: String, layoutId: Int) : RemoteViews(packageName, layoutId) {
    abstract val context: Context
    abstract val onClickIntent: PendingIntent?
    fun onClick(viewId: Int) {
        onClickIntent?.apply { setOnClickPendingIntent(viewId, this) }
    }
}
