/*
 * Declares three actions an implementer must handle: goToStatus, goToCatalog and onClose.
 */
package com.altevik.android.presentation.ui.module.profile.orders.order_reward.order_success.callbacks

interface OrderRewardSuccessCallback {
    fun goToStatus()
    fun goToCatalog()
    fun onClose()
}
