/*
 * Builds an unread messages model from its entity. It carries over the survey count, the ids of
 * surveys already read and the count of unread notifications.
 */
package com.altevik.android.data.entity.mapper;

import com.altevik.android.data.entity.UnreadMessagesEntity;
import com.altevik.android.domain.model.UnreadMessagesModel;

public class UnreadMessagesEntityDataMapper extends BaseMapper<UnreadMessagesEntity, UnreadMessagesModel> {

    @Override
    public UnreadMessagesEntity transformTo(UnreadMessagesModel item) {
        return null;
    }

    @Override
    public UnreadMessagesModel transformFrom(UnreadMessagesEntity item) {

        // For a null entity the method returns null rather than a model with zero counts.
        if (item != null) {
            UnreadMessagesModel unreadMessagesModel = new UnreadMessagesModel();
            unreadMessagesModel.setSurveysCount(item.getSurveysCount());
            unreadMessagesModel.setReadSurveyIds(item.getReadSurveyIds());
            unreadMessagesModel.setUnreadNotificationsCount(item.getUnreadNotificationsCount());
            return unreadMessagesModel;
        } else {
            return null;
        }

    }
}
