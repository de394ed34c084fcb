/*
 * Menu UI state; user is empty until a driver arrives.
 */
package com.altevik.android.okko_driver.ui.main.fragment.menu.model

data class MenuState(
    val user: String = ""
)
