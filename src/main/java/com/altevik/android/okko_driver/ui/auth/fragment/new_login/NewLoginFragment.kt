/*
 * Hosts the change-login screen. It inflates a toolbar layout, draws the Compose form into its
 * compose view and watches the view model's login state. When a non-empty login arrives, it stores
 * that login through the shared-preferences manager and then shows an info dialog.
 */
package com.altevik.android.okko_driver.ui.auth.fragment.new_login

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.viewModels
import com.altevik.android.common.prefs.SharedPrefsDataManager
import com.altevik.android.okko_driver.R
import com.altevik.android.okko_driver.databinding.FragmentLoginOkkoDriverToolbarBinding
import com.altevik.android.okko_driver.extentions.subscribe
import com.altevik.android.okko_driver.ui.base.BaseAuthOkkoDriverFragment
import com.altevik.android.okko_driver.ui.dialog.new_password.InfoDialog
import javax.inject.Inject

class NewLoginFragment : BaseAuthOkkoDriverFragment<FragmentLoginOkkoDriverToolbarBinding>() {

    @Inject
    lateinit var sharedPrefsDataManager: SharedPrefsDataManager

    /**
     * Scoped to this fragment and built with viewModelFactory, so the Compose screen and subscribe
     * share one instance.
     */
    private val viewModel: NewLoginViewModel by viewModels { viewModelFactory }

    override fun backButton(): ImageView = binding.btnBack

    /**
     * attachToRoot is false because the fragment's container attaches the returned root itself.
     */
    override fun initBinging(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentLoginOkkoDriverToolbarBinding = FragmentLoginOkkoDriverToolbarBinding.inflate(inflater, container, false)

    override fun viewModel(): NewLoginViewModel = viewModel

    override fun subscribe() {
        super.subscribe()
        subscribe(viewModel.newLoginState) { changedLogin ->
            if (changedLogin.isNotEmpty()) {
                sharedPrefsDataManager.setLoginChanged(changedLogin)
                showDialog(
                    InfoDialog.newInstance(
                        titleId = R.string.new_login_dialog_title,
                        subTitleId = R.string.new_login_dialog_subtitle,
                        buttonText = R.string.enter_to_system
                    )
                )
            }
        }
    }

    override fun initUi() {
        super.initUi()
        binding.composeView.let {
            NewLoginScreen(viewModel, it).draw()
        }
    }
}
