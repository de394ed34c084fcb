/*
 * Sealed hierarchy of the question kinds the survey shows, each subtype carrying its own options
 * or rating. The base class holds the mutable fields id, mandatory, type and multimedia, which the
 * mapper sets after construction. Because these fields sit outside the primary constructors,
 * data-class equality, hashing and copy ignore them.
 */
package com.altevik.android.presentation.ui.module.messages.survey.fragment.model

sealed class Question {

    var mandatory: Boolean = false

    var multimedia: Multimedia? = null

    var id: String = ""

    /**
     * Stays -1 until the mapper copies the model's type code.
     */
    var type: Int = -1

    data class SingleChoiceAnswer(
        val options: List<TextOption>,
        val isOtherAllowed: Boolean?,
    ) : Question() {
        override fun toString(): String {
            return "SingleChoiceAnswer(options=$options, isOtherAllowed=$isOtherAllowed)"
        }
    }

    /**
     * maxToAnswer may be null, and the mapper passes the model's value through unchanged.
     */
    data class MultiChoiceAnswer(
        val options: List<TextOption>,
        val isNothingAllowed: Boolean?,
        val isOtherAllowed: Boolean?,
        val maxToAnswer: Int?
    ) : Question() {
        override fun toString(): String {
            return "MultiChoiceAnswer(options=$options, isNothingAllowed=$isNothingAllowed, " +
                    "isOtherAllowed=$isOtherAllowed, maxToAnswer=$maxToAnswer)"
        }
    }

    /**
     * Used for type 0 and any unlisted type, one instance per question.
     */
    class TextInputQuestion : Question()

    data class RatingAnswer(
        val rating: QuestionRating
    ) : Question() {
        override fun toString(): String {
            return "RatingAnswer(rating=$rating)"
        }
    }

    data class ImageSingleChoiceAnswer(
        val options: List<ImageOption>
    ) : Question() {
        override fun toString(): String {
            return "ImageSingleChoiceAnswer(options=$options)"
        }
    }

    /**
     * Gets its options from the same image mapping as the single-choice image variant.
     */
    data class ImageMultiChoiceAnswer(
        val options: List<ImageOption>,
        val maxToAnswer: Int?
    ) : Question() {
        override fun toString(): String {
            return "ImageMultiChoiceAnswer(options=$options, maxToAnswer=$maxToAnswer)"
        }
    }
}
