/*
 * Lists the two button phases of the code screen: waiting, or timer finished.
 */
package com.altevik.android.okko_driver.ui.auth.fragment.otp

enum class State {
    WAITING,
    TIMER_END
}
