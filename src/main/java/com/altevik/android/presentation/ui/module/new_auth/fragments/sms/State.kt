package com.altevik.android.presentation.ui.module.new_auth.fragments.sms

/**
 * Button phase on the SMS screen: WAITING is set when a code is requested, and TIMER_END is set
 * when the countdown finishes.
 */
enum class State {
    WAITING, //waiting for sms
    TIMER_END //timer stops
}
