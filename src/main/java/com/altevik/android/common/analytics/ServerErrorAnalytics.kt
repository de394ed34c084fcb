/*
 * Builds a shared property map describing a server error dialog and reports its view, close and
 * send events through the injected reporter. onDialogView has to run first, because initParams
 * clears the map and fills it; onClose and onSend send whatever the map holds at that moment. Each
 * event gets a fresh HashMap copy, so later changes to the map do not alter events already handed
 * over. The view event waits for the user lookup, and user_id is added only when that lookup
 * succeeds.
 */
package com.altevik.android.common.analytics

import android.content.Context
import android.os.Build
import com.altevik.android.common.R
import com.altevik.android.common.prefs.SharedPrefsDataManager
import com.altevik.android.common.ui.dialog.servererror.ServerErrorDialog
import com.altevik.android.domain.interactor.UserInteractor
import com.altevik.android.domain.model.UserModel
import com.altevik.android.domain.observer.BaseSingleObserver
import java.util.UUID

class ServerErrorAnalytics(
  private val userInteractor: UserInteractor,
  private val sharedPrefsDataManager: SharedPrefsDataManager,
  private val appVersionProvider: AppVersionProvider,
  private val analyticsReporter: ServerErrorAnalyticsReporter
) {

  private val params = hashMapOf<String, Any?>()

  private fun copyParams() = HashMap(params)

  /**
   * Strips any fragment, then any query, then trailing slashes, and returns the text after the
   * last slash. For example, "api/v1/users/?x=1#top" becomes "api/v1/users" and yields "users";
   * "/" trims to empty and yields null.
   */
  private fun extractLastSegment(endPoint: String?): String? {
    if (endPoint.isNullOrEmpty()) return null
    val cleanEndpoint = endPoint
      .substringBefore("#")
      .substringBefore("?")
      .trimEnd('/')
    if (cleanEndpoint.isEmpty()) return null
    val lastSlashIndex = cleanEndpoint.lastIndexOf('/')
    // With no slash, the whole cleaned string is the segment, so "users" returns "users".
    if (lastSlashIndex == -1 || lastSlashIndex == cleanEndpoint.lastIndex) {
      return cleanEndpoint
    }
    return cleanEndpoint.substring(lastSlashIndex + 1)
  }

  /**
   * Maps an API level to its release number; S and S_V2 both give "12", and any level not listed
   * gives "Unknown version".
   */
  private fun getAndroidVersion(apiVersion: Int): String {
    return when (apiVersion) {
      Build.VERSION_CODES.LOLLIPOP -> "5.0"
      Build.VERSION_CODES.LOLLIPOP_MR1 -> "5.1"
      Build.VERSION_CODES.M -> "6.0"
      Build.VERSION_CODES.N -> "7.0"
      Build.VERSION_CODES.N_MR1 -> "7.1"
      Build.VERSION_CODES.O -> "8.0"
      Build.VERSION_CODES.O_MR1 -> "8.1"
      Build.VERSION_CODES.P -> "9.0"
      Build.VERSION_CODES.Q -> "10"
      Build.VERSION_CODES.R -> "11"
      Build.VERSION_CODES.S, Build.VERSION_CODES.S_V2 -> "12"
      Build.VERSION_CODES.TIRAMISU -> "13"
      Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> "14"
      else -> "Unknown version"
    }
  }

  private fun initParams(
    context: Context,
    details: ServerErrorDialog.ErrorDetails,
    isSendButtonHidden: Boolean
  ) {
    with(params) {
      // Clearing drops keys from the previous dialog, including user_id, so that stale values
      // never reach a new report.
      clear()
      put("reason", details.description)
      put("host", details.host)
      put("endpoint", details.method)
      put("last_segment", extractLastSegment(details.method))
      put("status_code", details.statusCode)
      put("error_code_2", details.errorCode)
      put("send_bt_hidden", isSendButtonHidden)
      // This is the time the dialog was shown; later close and send events reuse it rather than
      // their own time.
      put("date", System.currentTimeMillis())
      // A new random id for each dialog view; all events from that view carry the same id.
      put("uuid_r", UUID.randomUUID().toString())
      put("platform_vers", getAndroidVersion(Build.VERSION.SDK_INT))
      put("app_version", appVersionProvider.versionName)
      // The platform label depends on the R.bool.isGoogle resource of the build.
      put("platform", if (context.resources.getBoolean(R.bool.isGoogle)) "Android" else "Huawei")
    }
  }

  private fun sendViewEvent() {
    analyticsReporter.sendEvent("send_error_dialog_view", copyParams())
  }

  fun onClose(details: ServerErrorDialog.ErrorDetails, closeType: ServerErrorDialog.CloseType) {
    when (closeType) {
      ServerErrorDialog.CloseType.CLOSE_BUTTON -> {
        analyticsReporter.sendEvent("send_error_dialog_close_cr_click", copyParams())
      }
      ServerErrorDialog.CloseType.PRIMARY_BUTTON -> {
        analyticsReporter.sendEvent("send_error_dialog_close_bt_click", copyParams())
      }
      // An automatic close sends no event.
      ServerErrorDialog.CloseType.AUTO -> return
    }
  }

  fun onDialogView(
    context: Context,
    details: ServerErrorDialog.ErrorDetails,
    isSendButtonHidden: Boolean
  ) {
    initParams(context, details, isSendButtonHidden)
    // The view event fires from either callback. A close or send reported before this callback
    // runs can lack user_id.
    userInteractor.getUser(object : BaseSingleObserver<UserModel>() {
      override fun onSuccess(userModel: UserModel) {
        params["user_id"] = userModel.id
        sendViewEvent()
      }

      override fun onError(e: Throwable) {
        sendViewEvent()
      }
    })
  }

  fun onSend(details: ServerErrorDialog.ErrorDetails) {
    // Stores the report time under the error's key before reporting the send click.
    sharedPrefsDataManager.saveReportTime(details.errorKey, System.currentTimeMillis())
    analyticsReporter.sendEvent("send_error_dialog_send_click", copyParams())
  }
}
