/*
 * Provides the view model for the exchange success screen, adding nothing beyond BaseViewModel.
 */
package com.altevik.android.presentation.ui.module.navigation.payments.exchange_points.success

import android.app.Application
import com.altevik.android.presentation.ui.module.base.viewmodel.BaseViewModel

class ChangePointsSuccessViewModel(application: Application) : BaseViewModel(application)
