package com.altevik.android.presentation.ui.module.messages.questions_list.fill_user_info.birthday_question;

import com.altevik.android.presentation.ui.module.base.view.BaseView;
import com.altevik.android.presentation.ui.module.messages.MessagesActivity;
import com.altevik.android.presentation.ui.module.messages.questions_list.fill_user_info.FillUserInfoContract$View;

public interface BirthdayContract$View extends BaseView<MessagesActivity> {
    void setBirthdayFieldError(String error);

    /**
     * The hosting fill-user-info view; it is null when there is no parent fragment.
     */
    FillUserInfoContract$View getParentView();

}
