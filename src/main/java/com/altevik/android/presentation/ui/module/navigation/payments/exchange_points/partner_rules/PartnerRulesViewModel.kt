/*
 * Adds no members of its own, so this screen's view model behaves as BaseViewModel.
 */
package com.altevik.android.presentation.ui.module.navigation.payments.exchange_points.partner_rules

import android.app.Application
import com.altevik.android.presentation.ui.module.base.viewmodel.BaseViewModel

class PartnerRulesViewModel(application: Application) : BaseViewModel(application)
