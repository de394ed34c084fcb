/*
 * Returns the given JedAIFeedbackCreator unchanged, typed as its FeedbackCreatorBase supertype.
 */
package com.fenronor.jedai.core.internal

internal class FeedbackCreatorValidator {
    fun asFeedbackCreatorBase(creator: JedAIFeedbackCreator): FeedbackCreatorBase {
        return creator
    }
}
