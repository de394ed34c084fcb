/*
 * Shows a bottom sheet that lists the driver accounts from the view model's saved-drivers flow and
 * lets the user switch account or add a new one. Each time the list is emitted,
 * `onSavedDriversChanged` rebuilds one row per driver and tags each row with its driver id. All
 * clicks go through the same `onClick`, which reads these view tags to tell an add-account click
 * from an account pick. Picking an account hands the id to the view model and closes the dialog at
 * once, so the dialog does not wait for the switch to finish.
 */
package com.altevik.android.okko_driver.ui.dialog.account

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.altevik.android.domain.model_kt.driver.DriverModel
import com.altevik.android.okko_driver.R
import com.altevik.android.okko_driver.analytics.Click
import com.altevik.android.okko_driver.analytics.Page
import com.altevik.android.okko_driver.analytics.Pick
import com.altevik.android.okko_driver.callback.MainActivityCallback
import com.altevik.android.okko_driver.extentions.started
import com.altevik.android.okko_driver.ui.base.BaseBottomSheetDialogKt

/**
 * These tag keys are resource ids because `View.setTag(int, Object)` only accepts keys that are
 * app resource ids.
 */
private const val USER_ID = R.id.user_id
private const val ADD_DRIVER_ACCOUNT = R.id.add_driver_account

class ChoseAccountDialog : BaseBottomSheetDialogKt(), View.OnClickListener {

    companion object {
        fun newInstance(): ChoseAccountDialog = ChoseAccountDialog()
    }

    private val viewModel: ChoseAccountDialogViewModel by viewModels { viewModelFactory }

    override fun getDialogLayout(): Int = R.layout.dialog_choose_account

    override fun onDialogClick(v: View?): Boolean = false

    override fun onClick(v: View?) {
        super.onClick(v)

        v?.let { view ->
            view.getTag(ADD_DRIVER_ACCOUNT)?.let {
                analytics.click(Click.ADD_ACCOUNT)
                (activity as? MainActivityCallback)?.onAddAccountClick()
                dismiss()
                return
            }

            // Only driver rows carry a String under this key, so a view without it falls through
            // and nothing happens.
            val userId = view.getTag(USER_ID) as? String

            userId?.let {
                analytics.pick(Pick.ACCOUNT_SWITCH_PICK)
                // The switch runs in the view model after the dialog is dismissed, so its result
                // does not update this dialog's rows.
                viewModel.setSelectedAccount(it)
                dismiss()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analytics.view(Page.ACCOUNT_SWITCH_POPUP_VIEW)
        subscribe()
    }

    private fun subscribe() {
        started(viewModel.savedDriversState, ::onSavedDriversChanged)
    }

    /**
     * This runs once for each emission. A null list, which is the view model's state before
     * loading, leaves the container empty.
     */
    private fun onSavedDriversChanged(drivers: List<DriverModel>?) {
        view?.let { view ->
            val driversLayout = view.findViewById<LinearLayout>(R.id.layout_chose_account_dialog)
            driversLayout?.run {
                // The container is cleared first so that a later emission, such as the reload
                // after a switch, does not add duplicate rows.
                removeAllViews()
                drivers?.forEach { driver ->
                    val accountLayout = layoutInflater.inflate(R.layout.item_account, this, false)
                    // The current driver's row gets the accent line and its check icon; for
                    // example, with two drivers where only the second is current, the first shows
                    // gray with no icon.
                    val line = accountLayout.findViewById<View>(R.id.selected_line).apply {
                        setBackgroundColor(
                            ContextCompat.getColor(
                                accountLayout.context, if (driver.current) {
                                    R.color.accent_main
                                } else {
                                    R.color.gray
                                }
                            )
                        )
                    }
                    val companyName = accountLayout.findViewById<TextView>(R.id.tv_account_name)
                    val email = accountLayout.findViewById<TextView>(R.id.tv_account_email)
                    val ivSelected = accountLayout.findViewById<ImageView>(R.id.iv_selected)
                    ivSelected.isVisible = driver.current
                    companyName.text = driver.companyName
                    email.text = driver.userName
                    addView(accountLayout)
                    accountLayout.setTag(USER_ID, driver.id)
                    accountLayout.setOnClickListener(this@ChoseAccountDialog)
                }
            }

            view.findViewById<View>(R.id.add_account)?.run {
                // The add-account entry is shown only when the host activity can handle it. Any
                // non-null tag value works, because `onClick` only tests that the tag is present.
                if (activity is MainActivityCallback) {
                    setOnClickListener(this@ChoseAccountDialog)
                    setTag(ADD_DRIVER_ACCOUNT, getString(R.string.add_account))
                    visibility = View.VISIBLE
                } else {
                    visibility = View.GONE
                }
            }
        }
    }

}
