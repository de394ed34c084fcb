package com.altevik.android.domain.model_kt.discounts

data class Redirect(
    val value: RedirectValue
)
