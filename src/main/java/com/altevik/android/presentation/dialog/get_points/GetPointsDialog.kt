/*
 * Shows a bottom sheet at display height that offers a way to get points toward a reward, and logs
 * analytics events for its view and both buttons. newInstance stores the reward id and name in the
 * arguments, and onCreate reads them back. The first event then builds a cached parameter map from
 * those values. Both buttons use the dialog as their click listener, and onDialogClick logs an
 * event for each, then either dismisses or passes the click on with the value 1.
 */
package com.altevik.android.presentation.dialog.get_points

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.altevik.android.R
import com.altevik.android.presentation.dialog.bottom_sheet.encode_password_dialog.kt.BaseBottomSheetDialogKt
import com.altevik.android.presentation.toolbox.util.DeviceUtil
import com.altevik.android.presentation.toolbox.util.analytic.AnalyticUtilsImpl
import com.altevik.android.presentation.ui.widget.LoadingButton

open class GetPointsDialog : BaseBottomSheetDialogKt(), View.OnClickListener {

    private val viewModel by viewModels<GetPointsDialogViewModel> { viewModelFactory }

    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null

    private var rewardId: String? = null

    private var rewardName: String? = null

    private var analyticParams: HashMap<String?, Any?>? = null

    private lateinit var btnNearestAZK: LoadingButton
    private lateinit var btnClose: View

    /**
     * Builds the map once and caches it, so later changes to rewardId or rewardName are not picked
     * up; if either is null the map stays empty rather than holding only half the pair.
     */
    private fun getAnalyticsParams(): HashMap<String?, Any?> {
        if (analyticParams == null) {
            val param = HashMap<String?, Any?>()
            if (rewardId != null && rewardName != null) {
                param["id"] = rewardId
                param["name"] = rewardName
            }
            analyticParams = param
        }
        return analyticParams!!
    }

    private fun initParams() {
        arguments?.let {
            rewardId = it.getString(ARGUMENT_REWARD_ID)
            rewardName = it.getString(ARGUMENT_REWARD_NAME)
        }
    }

    private fun sendEvent(eventName: String) {
        val params = getAnalyticsParams()
        AnalyticUtilsImpl.getInstance().sendEvent(eventName, params)
    }

    override fun configureBottomSheetBehavior(bottomSheetBehavior: BottomSheetBehavior<*>) {
        this.bottomSheetBehavior = bottomSheetBehavior
        // Peek height equals the full display height, so the collapsed state already shows the
        // sheet at that height.
        bottomSheetBehavior.peekHeight = DeviceUtil.getDisplayHeight()
        bottomSheetBehavior.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Dragging the sheet down to hidden also dismisses the dialog, so no hidden but
                // still attached sheet remains.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) dismiss()
            }
        })

        if (contentView != null) {
            contentView?.requestLayout()
        }
    }

    override fun getDialogLayout() = R.layout.dialog_get_points_for_goal

    override fun getRequestCode() = REQUEST_CODE_GET_POINTS_DIALOG

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        // Arguments are read before super.onCreate runs, so rewardId and rewardName are already
        // set during the base class's creation.
        initParams()
        super.onCreate(savedInstanceState)
    }

    override fun onDialogClick(view: View?): Boolean {
        view?.let {
            when (it.id) {
                R.id.btn_dialog_close -> {
                    sendEvent("a_rewards_getpoints_popup_close")
                    dismiss()
                    return true
                }
                R.id.btn_nearest_azk -> {
                    sendEvent("a_rewards_getpoints_button_click")
                    // Unlike close, this button does not dismiss; the click is passed on with the
                    // value 1.
                    callOnClickListener(it, 1)
                    return true
                }
                else -> return false
            }
        }
        // A null view returns false, the same as an unknown id.
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This is logged on every view creation, so recreating the view logs the popup view event
        // again.
        sendEvent("e_rewards_getpoints_popup_view")

        btnClose = view.findViewById(R.id.btn_dialog_close)
        btnNearestAZK = view.findViewById(R.id.btn_nearest_azk)

        btnClose.setOnClickListener(this)
        btnNearestAZK.setOnClickListener(this)
    }

    companion object {

        private const val ARGUMENT_REWARD_ID = "id"
        private const val ARGUMENT_REWARD_NAME = "name"

        private const val REQUEST_CODE_GET_POINTS_DIALOG = 46

        @JvmStatic
        fun newInstance(id: String, name: String): GetPointsDialog {
            val dialog = GetPointsDialog()
            val bundle = Bundle()
            bundle.putString(ARGUMENT_REWARD_ID, id)
            bundle.putString(ARGUMENT_REWARD_NAME, name)
            dialog.arguments = bundle
            return dialog
        }
    }
}
