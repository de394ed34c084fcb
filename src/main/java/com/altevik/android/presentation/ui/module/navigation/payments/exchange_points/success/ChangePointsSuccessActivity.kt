/*
 * Shows the screen that follows a points exchange with a partner. It fills a partner image, a
 * message and up to two buttons from a TransferPointsModel passed as an intent extra. initUI reads
 * the model that onExtras stores, so nothing is filled in unless onExtras has run first. Each
 * button click sends a partner analytics event. The main button then routes its link into this
 * app, to an outside handler or back to the main screen, while the secondary button hands its link
 * to openAppOrPlayStore.
 */
package com.altevik.android.presentation.ui.module.navigation.payments.exchange_points.success

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.altevik.android.R
import com.altevik.android.common.prefs.SharedPrefsDataManager
import com.altevik.android.data.crashlytics.Crashlytics
import com.altevik.android.databinding.ActivityChangePointsSuccessBinding
import com.altevik.android.domain.model_kt.transfer_points.TransferPointsButtonModel
import com.altevik.android.domain.model_kt.transfer_points.TransferPointsButtonStyle
import com.altevik.android.domain.model_kt.transfer_points.TransferPointsModel
import com.altevik.android.domain.model_kt.transfer_points.enums.PointsPartner
import com.altevik.android.presentation.extentions.openAppOrPlayStore
import com.altevik.android.presentation.ui.module.base.activity.BaseActKt
import com.altevik.android.presentation.ui.module.navigation.NavigationActivity
import com.altevik.android.presentation.ui.module.new_auth.analytics.ExchangePointsAnalytics
import com.altevik.android.presentation.ui.widget.StateButton
import com.altevik.android.presentation.util.ViewUtil.show
import javax.inject.Inject

class ChangePointsSuccessActivity :
    BaseActKt<ActivityChangePointsSuccessBinding, ChangePointsSuccessViewModel>() {

    override val viewModel by viewModels<ChangePointsSuccessViewModel> { viewModelFactory }

    @Inject
    lateinit var exchangeAnalytics: ExchangePointsAnalytics

    /**
     * Set through the injected setter below. If it stays null, an in-app deep link is not saved,
     * but the main screen still opens.
     */
    private var sharedPrefsDataManager: SharedPrefsDataManager? = null

    private var transferPointsModel: TransferPointsModel? = null

    @Inject
    fun setSharedPrefsDataManager(value: SharedPrefsDataManager?) {
        sharedPrefsDataManager = value
    }

    companion object {

        fun newIntent(
            context: Context,
            transferPointsModel: TransferPointsModel?
        ): Intent {

            return Intent(context, ChangePointsSuccessActivity::class.java).apply {
                // The key must match the one read in onExtras, and the model must be Serializable
                // because it is read back with getSerializable. A null model is stored as a null
                // value.
                putExtras(bundleOf("extra_partner" to transferPointsModel))
            }
        }
    }

    override fun initBinding(): ActivityChangePointsSuccessBinding {

        return ActivityChangePointsSuccessBinding.inflate(layoutInflater)
    }

    /**
     * RED gives a filled red button with white text and no stroke. WHITE gives a white button with
     * red text and a stroke, but sets no pressed text colour, so the button keeps its existing
     * one. A null style leaves the button unchanged.
     */
    private fun applyStyle(button: StateButton, style: TransferPointsButtonStyle?) {
        when (style) {
            TransferPointsButtonStyle.RED -> {
                button.setDefaultColor(button.resources.getColor(R.color.red_pink))
                button.setPressedColor(button.resources.getColor(R.color.faded_red))
                button.setDefaultTextColor(button.resources.getColor(R.color.white))
                button.setPressedTextColor(button.resources.getColor(R.color.white))
                button.setStrokeWidth(0F)
            }
            TransferPointsButtonStyle.WHITE -> {
                button.setDefaultColor(button.resources.getColor(R.color.white))
                button.setPressedColor(button.resources.getColor(R.color.pale_grey_selected_btn))
                button.setDefaultTextColor(button.resources.getColor(R.color.red_pink))
                // Converts 1dp to pixels; at density 3.0 this gives a 3px stroke.
                button.setStrokeWidth(1 * button.resources.displayMetrics.density)
            }
            else -> {}
        }
    }

    /**
     * If the app's own package can handle the URI, the full link is saved in prefs and the main
     * screen opens. Otherwise any outside app that can handle it is started in a new task. If
     * nothing handles it, the failure is recorded and the main screen opens, which also happens
     * for a null URL.
     */
    private fun handleDeepLink(url: String?) {
        url?.let {
            val uri = Uri.parse(it)
            uri?.let {
                val intentApp = Intent(Intent.ACTION_VIEW, uri)
                intentApp.setPackage(packageName)
                if (intentApp.resolveActivity(packageManager) != null) {
                    sharedPrefsDataManager?.setFullDeepLinkValue(url)
                    openMainScreen()
                    return
                } else {
                    val intentBrowser = Intent(Intent.ACTION_VIEW, uri)
                    intentBrowser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                    if (intentBrowser.resolveActivity(packageManager) == null) {
                        Crashlytics.recordException(
                            ActivityNotFoundException("No browser or other app found to handle URL: $uri")
                        )
                        // Leaves only the let block, so control falls through to the
                        // openMainScreen call after it.
                        return@let
                    }
                    startActivity(intentBrowser)
                    return
                }
            }
        }
        openMainScreen()
    }

    private fun onMainClick(model: TransferPointsButtonModel, view: View) {
        transferPointsModel?.pointsPartner?.let {
            exchangeAnalytics.send(
                ExchangePointsAnalytics.PartnerEvent.A_PARTNER_GO_MAIN_CLICK,
                it
            )
        }
        // The link taken from the button depends on the R.bool.isGoogle resource value passed to
        // getLink.
        val deeplink = model.getLink(resources.getBoolean(R.bool.isGoogle))
        handleDeepLink(deeplink)
    }

    private fun onOpenAppClick(model: TransferPointsButtonModel, view: View) {
        transferPointsModel?.pointsPartner?.let {
            exchangeAnalytics.send(
                ExchangePointsAnalytics.PartnerEvent.A_PARTNER_APP_REDIRECT_CLICK,
                it
            )
        }
        val deeplink = model.getLink(resources.getBoolean(R.bool.isGoogle))
        openAppOrPlayStore(deeplink)
    }

    private fun openMainScreen() {
        val intent = Intent(this, NavigationActivity::class.java)
        // Tells NavigationActivity that it was reached after a successful partner exchange.
        intent.putExtra("change_points_partner_success", true)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        // Together with SINGLE_TOP, an existing NavigationActivity below in the stack is reused
        // and the activities above it, including this one, are cleared instead of a second copy
        // being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }

    override fun initUI() {
        super.initUI()

        // Send Analytics Event
        transferPointsModel?.pointsPartner?.let {
            // Sent each time initUI runs, and only when the model carries a partner.
            exchangeAnalytics.send(
                ExchangePointsAnalytics.PartnerEvent.E_PARTNER_SUCCESS,
                it
            )
        }
        // Wire up View
        transferPointsModel?.let {
            // set partner image url
            it.imageUrl?.let { imageUrl ->
                Glide.with(this)
                    .load(imageUrl)
                    .apply(RequestOptions().fitCenter())
                    .into(binding.ivPartner)
            }
            // set partner message
            it.text?.let { text ->
                binding.tvMessage.text = text
            }
            // Set main button
            it.buttonMain?.let { buttonMain ->
                applyStyle(binding.btnMain, buttonMain.style)
                binding.btnMain.setText(buttonMain.name)
                // A button is shown only when the model supplies it; otherwise it keeps its layout
                // visibility.
                binding.btnMain.show()

                binding.btnMain.setOnClickListener { view ->
                    onMainClick(buttonMain, view)
                }
            }
            // set secondary Button
            it.buttonOther?.let { buttonSecondary ->
                applyStyle(binding.btnOpenApp, buttonSecondary.style)
                binding.btnOpenApp.setText(buttonSecondary.name)
                binding.btnOpenApp.show()

                binding.btnOpenApp.setOnClickListener { view ->
                    onOpenAppClick(buttonSecondary, view)
                }
            }
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        openMainScreen()
    }

    override fun onExtras(bundle: Bundle) {
        // The safe cast yields null when the extra is missing or of another type, which leaves the
        // screen unfilled.
        transferPointsModel = bundle.getSerializable("extra_partner") as? TransferPointsModel
    }
}
