/*
 * Shows a success screen after a reward order, drawn with Compose from intent extras. newIntent
 * packs the title, content, address and feature flag, onExtras reads them back into fields, and
 * initUI draws SurveySuccessScreen from those fields. Both callbacks send an analytics event, open
 * either the rewards list or order history, and finish this screen.
 */
package com.altevik.android.presentation.ui.module.profile.orders.order_reward.order_success

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.altevik.android.databinding.ActivityOrderRewardSucessBinding
import com.altevik.android.presentation.toolbox.util.analytic.AnalyticUtilsImpl
import com.altevik.android.presentation.ui.module.base.activity.BaseActKt
import com.altevik.android.presentation.ui.module.navigation.main.rewards.all.RewardsActivity
import com.altevik.android.presentation.ui.module.profile.orders.order_reward.order_success.callbacks.OrderRewardSuccessCallback
import com.altevik.android.presentation.ui.module.profile.orders.orders_history.OrdersHistoryActivity

@SuppressLint("CustomSplashScreen")
class OrderRewardSuccessActivity :
    BaseActKt<ActivityOrderRewardSucessBinding, OrderRewardSuccessViewModel>(),
    OrderRewardSuccessCallback {

    override val viewModel: OrderRewardSuccessViewModel by viewModels { viewModelFactory }

    private var title: String? = null
    private var content: String? = null
    private var address: String? = null
    private var isFeatureItem: Boolean? = null

    override fun initBinding() = ActivityOrderRewardSucessBinding.inflate(layoutInflater)

    override fun goToCatalog() {
        AnalyticUtilsImpl.getInstance().sendEvent("a_rewards_success_click_torewards")
        startActivity(
            Intent(this@OrderRewardSuccessActivity, RewardsActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                // Together with SINGLE_TOP, an existing RewardsActivity in the task has the
                // activities above it finished and gets the intent through onNewIntent instead of
                // being recreated.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
        )
        // Finishing removes the success screen, so back does not return to it.
        finish()
    }

    override fun goToStatus() {
        AnalyticUtilsImpl.getInstance().sendEvent("a_rewards_success_click_toorderhistory")
        startActivity(
            Intent(this@OrderRewardSuccessActivity, OrdersHistoryActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
        )
        finish()
    }

    override fun initUI() {
        super.initUI()

        // getString with a default never yields null, so after onExtras both fields are at least
        // empty and these guards stop drawing only when onExtras has not set them.
        title ?: return
        content ?: return

        SurveySuccessScreen(
            composeView = binding.composeView,
            title = title.orEmpty(),
            content = content.orEmpty(),
            address = address,
            isFeatureItem = isFeatureItem ?: false,
            callback = this
        ).draw()

        // Sent only when the screen was actually drawn, since the guards above return first.
        AnalyticUtilsImpl.getInstance().sendEvent("e_rewards_success_view")
    }

    /**
     * Closing follows the catalog route, including its analytics event.
     */
    override fun onClose() {
        goToCatalog()
    }

    override fun onExtras(bundle: Bundle) {
        super.onExtras(bundle)

        title = bundle.getString(EXTRA_TITLE, "")
        content = bundle.getString(EXTRA_CONTENT, "")
        // A null address passed to newIntent comes back here as "" because the default replaces a
        // null value, so the screen receives an empty string rather than null.
        address = bundle.getString(EXTRA_ADDRESS, "")
        // A missing flag reads as false.
        isFeatureItem = bundle.getBoolean(EXTRA_IS_FEATURE_ITEM, false)
    }

    companion object {

        private const val EXTRA_TITLE = "extra_title"
        private const val EXTRA_CONTENT = "extra_content"
        private const val EXTRA_ADDRESS = "extra_address"
        private const val EXTRA_IS_FEATURE_ITEM = "extra_is_feature_item"

        fun newIntent(
            context: Context,
            title: String,
            content: String,
            address: String?,
            isFeatureItem: Boolean,
        ) =
            Intent(context, OrderRewardSuccessActivity::class.java)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_CONTENT, content)
                .putExtra(EXTRA_ADDRESS, address)
                .putExtra(EXTRA_IS_FEATURE_ITEM, isFeatureItem)
    }
}
