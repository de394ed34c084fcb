/*
 * Builds the navigation actions that leave the main screen. Each nested data class pairs a fixed
 * action id from R.id with the arguments it packs into a Bundle. The companion object's factory
 * functions return these actions typed only as NavDirections. A NavController uses the action id
 * to pick the destination and hands the Bundle to it as arguments.
 */
package com.altevik.android.eyeforaneye.ui.fragment.main

import android.os.Bundle
import androidx.navigation.NavDirections
import com.altevik.android.eyeforaneye.R

abstract class MainEyeForAnEyeFragmentDirections {
  /**
   * The three string-pair actions differ only in actionId. Both strings may be null and are still
   * written, so the destination gets the keys with null values.
   */
  data class ShowTypeOfPresents(
    public val typeSection: String?,
    public val extraData: String?
  ) : NavDirections {
    override val actionId: Int = R.id.showTypeOfPresents

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Key names must match the argument names the destination reads. A new Bundle is built
        // each time arguments is read.
        result.putString("typeSection", this.typeSection)
        result.putString("extraData", this.extraData)
        return result
      }
  }

  data class MyPresents(
    public val typeSection: String?,
    public val extraData: String?
  ) : NavDirections {
    override val actionId: Int = R.id.my_presents

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("typeSection", this.typeSection)
        result.putString("extraData", this.extraData)
        return result
      }
  }

  data class ShowRules(
    public val typeSection: String?,
    public val extraData: String?
  ) : NavDirections {
    override val actionId: Int = R.id.show_rules

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("typeSection", this.typeSection)
        result.putString("extraData", this.extraData)
        return result
      }
  }

  data class StartGame(
    public val gameId: Int
  ) : NavDirections {
    override val actionId: Int = R.id.startGame

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // For example, startGame(7) yields actionId R.id.startGame and a Bundle holding gameId =
        // 7.
        result.putInt("gameId", this.gameId)
        return result
      }
  }

  public companion object {
    public fun showTypeOfPresents(typeSection: String?, extraData: String?): NavDirections =
        ShowTypeOfPresents(typeSection, extraData)

    public fun myPresents(typeSection: String?, extraData: String?): NavDirections =
        MyPresents(typeSection, extraData)

    public fun showRules(typeSection: String?, extraData: String?): NavDirections =
        ShowRules(typeSection, extraData)

    public fun startGame(gameId: Int): NavDirections = StartGame(gameId)
  }
}
