/*
 * Copies feedback between the common entity and the domain model in both directions, field by
 * field: the comment and the star count. Each direction builds a new object and turns null input
 * into a null result.
 */
package com.altevik.android.data.entity.mapper;

import com.altevik.android.common.entity.FeedbackEntity;
import com.altevik.android.domain.model.FeedbackModel;

import javax.inject.Inject;

public class FeedbackEntityDataMapper extends BaseMapper<FeedbackEntity, FeedbackModel> {

    @Inject
    public FeedbackEntityDataMapper() {
    }

    @Override
    public FeedbackModel transformFrom(FeedbackEntity feedbackEntity) {
        // A null entity yields null, not an empty model, so callers must handle a null result.
        if (feedbackEntity != null) {
            FeedbackModel feedbackModel = new FeedbackModel();
            feedbackModel.setComment(feedbackEntity.getComment());
            feedbackModel.setStarCount(feedbackEntity.getStarCount());
            return feedbackModel;
        }
        return null;
    }

    @Override
    public FeedbackEntity transformTo(FeedbackModel feedbackModel) {
        // This mirrors transformFrom field for field, so a field added to one direction needs the
        // same line in the other.
        if (feedbackModel != null) {
            FeedbackEntity feedbackEntity = new FeedbackEntity();
            feedbackEntity.setComment(feedbackModel.getComment());
            feedbackEntity.setStarCount(feedbackModel.getStarCount());
            return feedbackEntity;
        }
        return null;
    }
}
