/*
 * Holds one survey question as a mutable data class whose fields all have defaults, so an instance
 * can be created empty and filled field by field; answer options and finish-screen rows use two
 * nested data classes.
 */
package com.altevik.android.data.entity.survey

/**
 * Numeric defaults: type is -1 and maxToAnswer is Int.MAX_VALUE.
 */
data class QuestionEntity(
    var id: String? = null,
    var type: Int = -1,
    var progress: Int = 0,
    var title: String? = null,
    var description: String? = null,
    var image: String? = null,
    var answerVariants: List<AnswerVariant>? = null,
    var isLast: Boolean = false,
    var isFirst: Boolean = false,
    var isMandatory: Boolean = false,
    var maxToAnswer: Int = Int.MAX_VALUE,
    var asString: String? = null,
    var imageUrlElement: String? = null,
    var videoUrl: String? = null,
    var audioUrl: String? = null,
    var rating: Int = 0,
    var rangeNumberOfOptions: Int? = null,
    var finishDescription: List<FinishDescriptionItemEntity>? = null,
    var finishScreen: Boolean? = null,
) {
    /**
     * id and variant can be reassigned after construction; title1 cannot.
     */
    data class AnswerVariant(
        var id: String?,
        var variant: String?,
        val title1: String?,
    )
    /**
     * Every property is read-only and nullable.
     */
    data class FinishDescriptionItemEntity(
        val buttonLabel: String?,
        val buttonUrl: String?,
        val header: String?,
        val text: String?,
        val image: String?,
        val rowStyle: String?
    )
}
