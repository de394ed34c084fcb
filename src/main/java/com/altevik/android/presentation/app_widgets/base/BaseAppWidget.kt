/*
 * Base provider for the app's widgets. onReceive injects dependencies through the subclass and
 * then dispatches by intent action, so injected fields can be used only after that step. Update
 * broadcasts reload the ids of every instance of the concrete class and pass them to
 * onUpdateWidgets. Its default loop calls updateAppWidget for each id, and subclasses may override
 * it to fetch data first. Clicks arrive as a custom broadcast built by prepareOnClickIntent, which
 * logs analytics and opens SplashActivity. A package replacement triggers a fresh update broadcast
 * through forceUpdate.
 */
package com.altevik.android.presentation.app_widgets.base

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build

import com.altevik.android.domain.interactor.UserInteractor
import com.altevik.android.presentation.app_widgets.prices.models.AppWidgetRequestCode
import com.altevik.android.presentation.ui.module.auth.splash.SplashActivity
import com.altevik.android.presentation.ui.module.new_auth.analytics.WidgetsAnalytics
import com.altevik.android.presentation.ui.module.new_auth.analytics.WidgetsAnalytics.Companion.ActionEvent
import com.altevik.android.presentation.ui.module.new_auth.analytics.WidgetsAnalytics.Companion.WidgetType

import javax.inject.Inject

abstract class BaseAppWidget : AppWidgetProvider() {

    @Inject
    lateinit var userInteractor: UserInteractor

    @Inject
    lateinit var widgetsAnalytics: WidgetsAnalytics

    abstract val analyticsWidgetType: WidgetType

    abstract fun injectToAppComponent(context: Context)

    /**
     * This is reached through super.onReceive in the else branch of processOnReceive, after
     * injection, when the first instance of this widget is placed.
     */
    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        widgetsAnalytics.event(ActionEvent.A_WIDGET_ADDED, hashMapOf("widget_type" to analyticsWidgetType()))
    }

    override fun onReceive(context: Context, intent: Intent) {
        injectToAppComponent(context)
        processOnReceive(context, intent)
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // The ids passed in are ignored and the manager is asked for all instances of the runtime
        // subclass. The empty array from processOnReceive therefore still updates every placed
        // widget, and nothing happens when none exist.
        appWidgetManager.getAppWidgetIds(ComponentName(context, this::class.java))?.let {
            if (it.isNotEmpty()) {
                onUpdateWidgets(context, appWidgetManager, it)
            }
        }
    }

    abstract fun updateAppWidget(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int)

    open fun onUpdateWidgets(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        appWidgetIds.forEach { appWidgetId ->
            updateAppWidget(context, appWidgetManager, appWidgetId)
        }
    }

    fun onWidgetClick(context: Context) {
        widgetsAnalytics.event(ActionEvent.A_WIDGET_CLICK, hashMapOf("widget_type" to analyticsWidgetType()))
        val intentLaunch = Intent(context.applicationContext, SplashActivity::class.java)
            .setFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK
                        or Intent.FLAG_ACTIVITY_CLEAR_TOP
                        or Intent.FLAG_ACTIVITY_CLEAR_TASK
            )
        context.startActivity(intentLaunch)
    }

    fun <T : BaseAppWidget> T.prepareOnClickIntent(context: Context, appWidgetId: Int): PendingIntent {
        // Offsetting the base code by the widget id gives each instance its own PendingIntent, so
        // FLAG_UPDATE_CURRENT does not overwrite another widget's extras; for example, ids 5 and 6
        // get base+5 and base+6.
        val requestCode = AppWidgetRequestCode.PARENT_VIEW_CLICK_REQUEST_CODE() + appWidgetId
        val intent = Intent(context, this.javaClass).apply {
            action = "ACTION_WIDGET_CLICK"
            putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
        }
        // Android 12 (API S) requires an explicit mutability flag on PendingIntents, so
        // FLAG_IMMUTABLE is added from that version on.
        val pendingIntentFlag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        return PendingIntent.getBroadcast(context, requestCode, intent, pendingIntentFlag)
    }

    open fun processOnReceive(context: Context, intent: Intent) {
        when (intent.action) {
            AppWidgetManager.ACTION_APPWIDGET_UPDATE -> {
                val appWidgetManager = AppWidgetManager.getInstance(context)
                onUpdate(context, appWidgetManager, intArrayOf())
            }

            Intent.ACTION_MY_PACKAGE_REPLACED -> {
                forceUpdate(this::class.java, context)
            }

            "ACTION_WIDGET_CLICK" -> {
                onWidgetClick(context)
            }

            else -> {
                super.onReceive(context, intent)
            }
        }
    }

    companion object {
        fun <T : BaseAppWidget> forceUpdate(widgetTyped: Class<out T>, context: Context) {
            val intent = Intent(context, widgetTyped).apply {
                action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
            }
            context.sendBroadcast(intent)
        }
    }
}
