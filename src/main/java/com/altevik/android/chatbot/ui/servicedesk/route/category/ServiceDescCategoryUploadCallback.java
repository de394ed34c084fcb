/*
 * Function1 that pairs a captured SupportFileUploadState with a ServiceDeskAttachment argument,
 * returning the result of updateAttachment for id 0 or replaceAttachment for any other id.
 */
package com.altevik.android.chatbot.ui.servicedesk.route.category;

import com.altevik.android.chatbot.ui.servicedesk.route.category.util.ServiceDeskAttachment;
import com.altevik.android.domain.model_kt.chatbot.SupportFileUploadState;

import kotlin.jvm.functions.Function1;

public final class ServiceDescCategoryUploadCallback implements Function1 {
    public final int id;
    public final SupportFileUploadState state;

    public ServiceDescCategoryUploadCallback(SupportFileUploadState state, int id) {
        this.id = id;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1) {
        Object result;
        switch(this.id) {
            case 0:
                // The argument is cast to ServiceDeskAttachment; any other type throws
                // ClassCastException.
                result = ServiceDescCategoryViewModel$onAttachmentAdded$uploadJob$1$3.updateAttachment(this.state, (ServiceDeskAttachment)p1);
                break;
            default:
                // Every nonzero id, negatives included, takes this branch.
                result = ServiceDescCategoryViewModel$onAttachmentAdded$uploadJob$1$3.replaceAttachment(this.state, (ServiceDeskAttachment)p1);
        }

        return result;
    }
}
