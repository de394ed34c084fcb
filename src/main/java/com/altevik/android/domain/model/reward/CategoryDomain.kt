package com.altevik.android.domain.model.reward

data class CategoryDomain(
    val id: String,
    val name: String
)
