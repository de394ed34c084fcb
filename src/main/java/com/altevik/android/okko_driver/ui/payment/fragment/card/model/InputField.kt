/*
 * Names which of the two payment inputs, litres or money, an event refers to.
 */
package com.altevik.android.okko_driver.ui.payment.fragment.card.model

enum class InputField { CAPACITY, AMOUNT }
