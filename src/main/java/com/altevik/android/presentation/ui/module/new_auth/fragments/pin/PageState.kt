package com.altevik.android.presentation.ui.module.new_auth.fragments.pin

/**
 * Two-step PIN setup; back on CONFIRM_PIN returns to ENTER_PIN.
 */
enum class PageState {
    /**
     * User enters a PIN code first time
     */
    ENTER_PIN,

    /**
     * User repeats the PIN code
     */
    CONFIRM_PIN
}
