package com.altevik.android.presentation.ui.module.navigation.map_search

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter

interface MapSearchContract {
    /**
     * No screen-specific methods; the view type is Any.
     */
    interface Presenter : BasePresenter<Any>
}
