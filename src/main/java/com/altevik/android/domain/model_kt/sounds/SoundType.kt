/*
 * Sound kinds, which byType resolves from a string by matching either the constant name or its
 * stored type, ignoring case and surrounding whitespace.
 */
package com.altevik.android.domain.model_kt.sounds

/**
 * Типы звуков
 */
enum class SoundType(private val type: String) {
    SOUND_CARD("SOUND_CARD"),
    SOUND_GENERAL("SOUND_GENERAL"),
    SOUND_POINTS("SOUND_POINTS"),
    SOUND_BIRTHDAY("SOUND_BIRTHDAY");

    companion object {
        @JvmStatic
        fun byType(type: String?): SoundType? {
            // Null, empty or whitespace-only input yields null without matching.
            if (type.isNullOrBlank()) {
                return null
            }

            // The first match in declaration order wins, and no match gives null; for example "
            // sound_card " gives SOUND_CARD.
            return entries.find {
                type.trim().equals(it.name, true) || type.trim().equals(it.type, true)
            }
        }
    }
}
