/*
 * Ties the map-search contract to the shared presenter base and passes the user interactor on,
 * adding no behaviour of its own.
 */
package com.altevik.android.presentation.ui.module.navigation.map_search

import com.altevik.android.domain.interactor.UserInteractor
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl
import com.altevik.android.presentation.ui.module.base.view.BaseView

class MapSearchPresenter(userInteractor: UserInteractor) : BasePresenterImpl<BaseView<*>>(userInteractor), MapSearchContract.Presenter
