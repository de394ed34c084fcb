/*
 * Provides the cross-sale graph actions: openCardSelection carries no arguments, and startShop
 * packs a required token and an optional event as plain strings. Because both values are strings,
 * no type check is needed and arguments never throws.
 */
package com.altevik.android.okko_driver

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

abstract class NavGraphCrossSaleDirections private constructor() {
  companion object {
    public fun openCardSelection(): NavDirections = ActionOnlyNavDirections(R.id.openCardSelection)

    public fun startShop(token: String, event: String?): NavDirections = StartShop(token, event)
  }

  class StartShop(
    token: String,
    event: String?
  ) : NavDirections {
    public override val actionId: Int = R.id.startShop

    private val token: String

    private val event: String?

    init {
      this.token = token
      this.event = event
    }

    @Suppress("CHECKRESULT")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("token", this.token)
        // A null event is still written, so the key is present in the Bundle with a null value.
        result.putString("event", this.event)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is StartShop) {
        return false
      }
      if (token != other.token) {
        return false
      }
      if (event != other.event) {
        return false
      }
      return true
    }

    public override fun hashCode(): Int {
      // Combines both fields as 31 times the token hash plus the event hash, with a null event
      // counting as 0. For token "a" (hash 97) and no event, the result is 3007.
      var result = token.hashCode()
      result = 31 * result + (event?.hashCode() ?: 0)
      return result
    }

    public override fun toString(): String = "StartShop(token=$token, event=$event)"
  }
}
