/*
 * Groups reward markers, tags and categories; each list is nullable and defaults to null.
 */
package com.altevik.android.domain.model.reward

data class MarkersTagsCategoriesDomain(
    val markers: List<MarkerDomain>? = null,
    val tags: List<TagDomain>? = null,
    val categories: List<CategoryDomain>? = null
)
