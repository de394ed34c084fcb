/*
 * Hosts the coupons navigation graph and implements ActivityCallback for its fragments. initUI
 * finds the NavController and opens the coupon list. When the activity is started through
 * startCouponDetails with a coupon extra, it opens that coupon's details instead. The ACTION extra
 * also changes back handling: a details-only launch finishes the activity rather than popping.
 * Picking a coupon to scan logs an analytics click and returns the coupon as the activity result.
 */
package com.altevik.android.okko_driver.ui.coupons

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.findNavController

import com.altevik.android.okko_driver.CouponsNavGraphDirections
import com.altevik.android.okko_driver.R
import com.altevik.android.okko_driver.analytics.Click
import com.altevik.android.okko_driver.databinding.ActivityCouponsBinding
import com.altevik.android.okko_driver.ui.base.BaseActivity
import com.altevik.android.okko_driver.ui.coupons.fragment.list.MyCouponsDriverFragmentDirections
import com.altevik.android.okko_driver.ui.model.FuelCouponUiModel


class CouponsActivity : BaseActivity<ActivityCouponsBinding>(), ActivityCallback {

    /**
     * Assigned in initNavigation during initUI; every navigating callback relies on that having
     * run first.
     */
    private lateinit var navController: NavController

    override fun initBinding(): ActivityCouponsBinding {
        return ActivityCouponsBinding.inflate(layoutInflater)
    }

    private fun initNavigation() {
        navController = findNavController(R.id.coupons_host)
        setupBehaviour()
    }

    private fun setupBehaviour() {
        var mainDirection: NavDirections = CouponsNavGraphDirections.openCoupons()
        // If ACTION matches but no coupon can be read, the list stays the start destination.
        if (intent.extras?.getString("ACTION") == "ACTION_OPEN_COUPON_DETAILS")
            intent.extras?.let {
                // API 33 added the typed getParcelable overload, so older versions use the
                // deprecated untyped call.
                val coupons: FuelCouponUiModel? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    it.getParcelable("KEY_COUPON_DETAILS", FuelCouponUiModel::class.java)
                else
                    it.getParcelable("KEY_COUPON_DETAILS")

                if (coupons != null) {
                    mainDirection = CouponsNavGraphDirections.openCouponDetails(coupons)
                }
            }
        navController.navigate(mainDirection)
    }

    override fun backFromDetails() {
        val action = intent.extras?.getString("ACTION")
        // Details opened directly have no list beneath them in this activity, so going back
        // returns to the caller.
        if (action == "ACTION_OPEN_COUPON_DETAILS")
            finish()
        else
            navController.popBackStack()
    }

    override fun initUI() {
        super.initUI()
        initNavigation()
    }

    override fun onCouponScanClicked(coupon: FuelCouponUiModel) {
        analytics.click(Click.COUPONS_SCAN_FROM_COUPON_CLICK, params = hashMapOf("card_alias" to coupon.cardAlias))
        val data = Intent()
        // The caller reads the chosen coupon from the "coupon" extra of the RESULT_OK intent.
        data.putExtra("coupon", coupon)
        setResult(RESULT_OK, data)
        finish()
    }

    override fun onFinishCoupons() {
        finish()
    }

    override fun showCouponsDetails(coupon: FuelCouponUiModel) {
        navController.navigate(MyCouponsDriverFragmentDirections.couponsDetailsFragment(coupon))
    }

    companion object {

        fun getIntent(context: Context) = Intent(context, CouponsActivity::class.java)

        fun startCouponDetails(context: Context, card: FuelCouponUiModel) {
            context.startActivity(
                Intent(context, CouponsActivity::class.java)
                    .apply {
                        putExtras(
                            bundleOf(
                                "ACTION" to "ACTION_OPEN_COUPON_DETAILS",
                                "KEY_COUPON_DETAILS" to card
                            )
                        )
                    }
            )
        }
    }
}
