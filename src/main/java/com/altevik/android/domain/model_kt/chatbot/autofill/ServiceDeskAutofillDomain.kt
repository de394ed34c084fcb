/*
 * Groups suggested service desk fields: a description, categories and an optional gas station.
 */
package com.altevik.android.domain.model_kt.chatbot.autofill

import com.altevik.android.domain.model_kt.chatbot.category.CategoryAttributeDomain

data class ServiceDeskAutofillDomain(
    val description: String,
    val primaryCategory: Category?,
    val alternativeCategories: List<Category>,
    val gasStation: GasStation?,
) {
    data class GasStation(val code: String, val name: String)
    /**
     * The category path is a list of strings; attributes may be null rather than an empty list.
     */
    data class Category(
        val categoryId: String,
        val categoryPath: List<String>,
        val attributes: List<CategoryAttributeDomain>?
    )
}
