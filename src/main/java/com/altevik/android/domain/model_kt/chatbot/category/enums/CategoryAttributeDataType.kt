/*
 * Maps the attribute data-type strings "ALN" and "NUMERIC" to enum entries and back.
 */
package com.altevik.android.domain.model_kt.chatbot.category.enums

enum class CategoryAttributeDataType(private val type: String) {
    ALN("ALN"), NUMERIC("NUMERIC");

    companion object {
        /**
         * Exact, case-sensitive match; null or unknown strings return null.
         */
        fun byType(type: String?): CategoryAttributeDataType? = entries.find { it.type == type }
    }

    /**
     * Calling an entry, as in ALN(), returns its string.
     */
    operator fun invoke(): String = type
}
