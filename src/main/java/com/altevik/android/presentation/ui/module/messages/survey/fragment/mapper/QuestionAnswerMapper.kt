/*
 * Converts a domain QuestionModel into the QuestionState that the survey screen shows, picking a
 * Question subtype from the model's numeric type code. mapToView is the public entry and delegates
 * to questionState. questionState builds options with mapToTextOption or images and attaches media
 * through multimedia. After the subtype is built, an apply block sets the base-class fields id,
 * mandatory, type and multimedia, so every branch gets them. The mapper holds no state, so calls
 * are independent of each other.
 */
package com.altevik.android.presentation.ui.module.messages.survey.fragment.mapper

import com.altevik.android.domain.model.QuestionModel
import com.altevik.android.presentation.ui.module.messages.survey.fragment.model.Audio
import com.altevik.android.presentation.ui.module.messages.survey.fragment.model.Image
import com.altevik.android.presentation.ui.module.messages.survey.fragment.model.ImageOption
import com.altevik.android.presentation.ui.module.messages.survey.fragment.model.Multimedia
import com.altevik.android.presentation.ui.module.messages.survey.fragment.model.Question
import com.altevik.android.presentation.ui.module.messages.survey.fragment.model.QuestionRating
import com.altevik.android.presentation.ui.module.messages.survey.fragment.model.QuestionState
import com.altevik.android.presentation.ui.module.messages.survey.fragment.model.TextOption
import com.altevik.android.presentation.ui.module.messages.survey.fragment.model.Video

class QuestionAnswerMapper() {

    /**
     * A null title becomes an empty string, while description and progress pass through unchanged.
     */
    private fun questionState(question: QuestionModel) = QuestionState(
        title = question.title ?: "",
        description = question.description,
        progress = question.progress,
        question = when (question.type) {
            0 -> Question.TextInputQuestion()
            // Variants whose variant text is null are dropped, and a null answerVariants list
            // gives no options.
            1 -> Question.SingleChoiceAnswer(
                isOtherAllowed = false,
                options = question.answerVariants?.mapNotNull(this::mapToTextOption) ?: emptyList()
            )
            // maxToAnswer is copied as is and may be null.
            2 -> Question.MultiChoiceAnswer(
                isOtherAllowed = false,
                isNothingAllowed = false,
                maxToAnswer = question.maxToAnswer,
                options = question.answerVariants?.mapNotNull(this::mapToTextOption) ?: emptyList()
            )
            // This type ignores answerVariants and always offers the same two fixed options, with
            // ids "1" and "0".
            4 -> Question.SingleChoiceAnswer(
                isOtherAllowed = false,
                options = listOf(
                    TextOption("1", "Tak", null,true),
                    TextOption("0", "Ні",null,true)
                )
            )
            5 -> Question.ImageMultiChoiceAnswer(
                options = images(question),
                maxToAnswer = question.maxToAnswer
            )
            // The scale's maximum falls back to 10 when rangeNumberOfOptions is null.
            6 -> Question.RatingAnswer(
                rating = QuestionRating(
                    max = question.rangeNumberOfOptions ?: 10
                )
            )
            7 -> Question.ImageSingleChoiceAnswer(
                options = images(question)
            )
            else -> Question.TextInputQuestion()
        }.apply {
            // A missing id becomes the literal "EMPTY_ID", not the base-class default of "".
            this.id = question.id ?: "EMPTY_ID"
            this.mandatory = question.isMandatory
            this.type = question.type
            // This stays null unless at least one media URL is present.
            this.multimedia = multimedia(question)
        },
        firstQuestion = question.isFirst,
        lastQuestion = question.isLast
    )

    /**
     * The variant string becomes the image URL, and variants without one are skipped. A missing id
     * becomes "-1", a missing text becomes an empty title, and every option starts unmarked.
     */
    private fun images(question: QuestionModel): List<ImageOption> {
        return question.answerVariants?.let { answerVariants ->
            answerVariants.mapNotNull { variant ->
                if (variant.variant != null) ImageOption(
                    id = variant.id ?: "-1",
                    imageUrl = variant.variant ?: "",
                    title = variant.text ?: "",
                    marked = false
                ) else null
            }.toMutableList()
        } ?: mutableListOf()
    }

    /**
     * Returns null only when all three URLs are null. Otherwise all three wrappers are kept, so
     * with only a video set the result holds Audio(null), Video(url) and Image(null).
     */
    private fun multimedia(question: QuestionModel): Multimedia? {
        val audio = Audio(question.audio)
        val video = Video(question.video)
        val image = Image(question.image)
        return if (
            (audio.url == null) &&
            (video.url == null) &&
            (image.imageUrl == null)
        ) null else Multimedia(
            audio = audio,
            video = video,
            image = image
        )
    }

    /**
     * Returning null makes mapNotNull drop the variant. A missing id becomes "", unlike the "-1"
     * used for image options.
     */
    private fun mapToTextOption(item: QuestionModel.AnswerVariant): TextOption? {
        val variant = item.variant ?: return null
        return TextOption(
            id = item.id ?: "",
            text = variant,
            marked = false
        )
    }
    
    fun mapToView(question: QuestionModel): QuestionState {
        return questionState(question)
    }
}
