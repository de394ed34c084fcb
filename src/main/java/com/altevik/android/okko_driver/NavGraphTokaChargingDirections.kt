/*
 * Provides the charging graph actions: openChargingProcess carries a Boolean fromMain flag, and
 * openFiscal wraps a TokaFiscalUiModel under the key "check". Neither action is free of arguments.
 * Both give value equality over their single field, so repeated requests with the same data
 * compare equal.
 */
package com.altevik.android.okko_driver

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.altevik.android.okko_driver.ui.model.TokaFiscalUiModel
import java.io.Serializable

abstract class NavGraphTokaChargingDirections private constructor() {
  companion object {
    public fun openChargingProcess(fromMain: Boolean): NavDirections = OpenChargingProcess(fromMain)

    public fun openFiscal(check: TokaFiscalUiModel): NavDirections = OpenFiscal(check)
  }

  class OpenFiscal(
    check: TokaFiscalUiModel
  ) : NavDirections {
    public override val actionId: Int = R.id.openFiscal

    private val check: TokaFiscalUiModel

    init {
      this.check = check
    }

    @Suppress("CHECKRESULT")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // A fiscal model that implements both interfaces is stored with putParcelable. The else
        // branch throws on every read of arguments.
        if (Parcelable::class.java.isAssignableFrom(TokaFiscalUiModel::class.java)) {
          result.putParcelable("check", this.check as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TokaFiscalUiModel::class.java)) {
          result.putSerializable("check", this.check as Serializable)
        } else {
          throw UnsupportedOperationException(TokaFiscalUiModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is OpenFiscal) {
        return false
      }
      if (check != other.check) {
        return false
      }
      return true
    }

    public override fun hashCode(): Int {
      return check.hashCode()
    }

    /**
     * Embeds the model's own toString, so this text depends on TokaFiscalUiModel.
     */
    public override fun toString(): String = "OpenFiscal(check=$check)"
  }

  class OpenChargingProcess(
    fromMain: Boolean
  ) : NavDirections {
    public override val actionId: Int = R.id.openChargingProcess

    private val fromMain: Boolean

    init {
      this.fromMain = fromMain
    }

    @Suppress("CHECKRESULT")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The flag is always written, so the destination finds an explicit true or false under
        // "fromMain" rather than a missing key.
        result.putBoolean("fromMain", this.fromMain)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is OpenChargingProcess) {
        return false
      }
      if (fromMain != other.fromMain) {
        return false
      }
      return true
    }

    public override fun hashCode(): Int {
      // Boolean.hashCode yields 1231 for true and 1237 for false, so only two hash values exist.
      return fromMain.hashCode()
    }

    public override fun toString(): String = "OpenChargingProcess(fromMain=$fromMain)"
  }
}
