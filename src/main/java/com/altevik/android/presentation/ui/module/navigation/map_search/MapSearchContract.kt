package com.altevik.android.presentation.ui.module.navigation.map_search

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter
import com.altevik.android.presentation.ui.module.base.view.BaseView

interface MapSearchContract {
    /**
     * No screen-specific methods; any BaseView is accepted as the view.
     */
    interface Presenter : BasePresenter<BaseView<*>>
}
