package com.altevik.android.domain.model.fenronor

data class FenronorSegmentDomain(
    val key: String?,
    val value: String?
)
