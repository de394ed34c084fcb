/*
 * Extends the base view contract for screens that can show an info popup: getScreen names the
 * InfoMessageScreen, and showInfoMessage displays an InfoMessageModel.
 */
package com.altevik.android.presentation.ui.module.base.view;

import com.altevik.android.domain.model_kt.info.InfoMessageModel;
import com.altevik.android.domain.model_kt.info.enums.InfoMessageScreen;
import com.altevik.android.presentation.ui.module.base.activity.BaseActivity;

public interface BaseInfoPopupView<Activity extends BaseActivity> extends BaseView<Activity> {

    InfoMessageScreen getScreen();

    void showInfoMessage(InfoMessageModel message);
}
