/*
 * Navigation directions from the card screen: openShop builds an OpenShop action whose actionId is
 * R.id.openShop and whose arguments carry token and event.
 */
package com.altevik.android.okko_driver.ui.crossale.fragment.cards

import android.os.Bundle
import androidx.navigation.NavDirections
import com.altevik.android.okko_driver.R

abstract class DriverCrossSaleCardsFragmentDirections private constructor() {
  public data class OpenShop(
    public val token: String,
    public val `event`: String?,
  ) : NavDirections {
    public override val actionId: Int = R.id.openShop

    /**
     * A new Bundle is built on each read, and a null event is stored as a null string under the
     * "event" key.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("token", this.token)
        result.putString("event", this.`event`)
        return result
      }
  }

  public companion object {
    public fun openShop(token: String, event: String?): NavDirections = OpenShop(token, event)
  }
}
