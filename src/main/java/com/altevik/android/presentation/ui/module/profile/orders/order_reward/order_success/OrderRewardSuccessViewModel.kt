/*
 * Adds no state or behaviour of its own and only passes the Application to BaseViewModel.
 */
package com.altevik.android.presentation.ui.module.profile.orders.order_reward.order_success

import android.app.Application

import com.altevik.android.presentation.ui.module.base.viewmodel.BaseViewModel

class OrderRewardSuccessViewModel(
    application: Application
): BaseViewModel(application)
{
}
