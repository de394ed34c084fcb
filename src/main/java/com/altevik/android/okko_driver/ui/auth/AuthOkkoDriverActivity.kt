/*
 * Hosts the authentication navigation graph, choosing its first destination from the launch intent
 * and handing off to the main screen at the end. getIntent packs an action string and a link flag
 * as extras, onCreate reads them before base setup, and initUI routes to change password or login.
 * The AuthFlowCallBack overrides pop back to login, show or confirm the back-to-Fishka dialog, or
 * start the main activity, optionally after saving credentials.
 */
package com.altevik.android.okko_driver.ui.auth

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.findNavController
import com.altevik.android.common.navigation.launchPresentationNavigation
import com.altevik.android.common.prefs.SharedPrefsDataManager
import com.altevik.android.common.util.CredentialUtil
import com.altevik.android.okko_driver.AuthGraphOkkoDriverDirections
import com.altevik.android.okko_driver.R
import com.altevik.android.okko_driver.callback.AuthFlowCallBack
import com.altevik.android.okko_driver.databinding.ActivityAuthOkkoDriverBinding
import com.altevik.android.okko_driver.ui.base.BaseActivity
import com.altevik.android.okko_driver.ui.dialog.back_to_fishka.BackToFishkaDialog
import com.altevik.android.okko_driver.ui.main.NavigationOkkoDriverActivity

class AuthOkkoDriverActivity :
    BaseActivity<ActivityAuthOkkoDriverBinding>(),
    AuthFlowCallBack {
    /**
     * Set only from the Authorization extra in onCreate; it is null when the intent carried none.
     */
    override var authAction: String? = null
        private set
    private var isTokaLink: Boolean? = null

    lateinit var sharedPrefsDataManager: SharedPrefsDataManager


    override fun initBinding() = ActivityAuthOkkoDriverBinding.inflate(layoutInflater)

    private fun initNavigation() {
        val navController = findNavController(R.id.auth_host)

        // Only the exact value changePassword opens password entry in the ChangePassword flow;
        // null or any other value starts at login.
        when (authAction) {
            "changePassword" -> {
                navController.navigate(
                    AuthGraphOkkoDriverDirections.openEnterPassword(
                        flow = AuthFlow.ChangePassword
                    )
                )
            }

            else -> {
                navController.navigate(AuthGraphOkkoDriverDirections.openLogin())
            }
        }
    }

    private fun startMain(ctx: AuthOkkoDriverActivity, passwordChanged: Boolean?) {
        startActivity(
            NavigationOkkoDriverActivity.getIntent(
                context = ctx,
                isPasswordChanged = passwordChanged,
                openedFromAuth = true
            )
        )
        // Finishes this activity and those below it that share its affinity, so back from the main
        // screen does not return to authentication.
        finishAffinity()
    }

    override fun initUI() {
        super.initUI()
        initNavigation()
    }

    override fun onBackToFishkaClick() = showDialog(BackToFishkaDialog.newInstance())

    override fun onBackToFishkaConfirmed() {
        launchPresentationNavigation()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Extras are read before super.onCreate so that anything that call triggers already sees
        // authAction.
        authAction = intent?.getStringExtra("Authorization")
        isTokaLink = intent?.getBooleanExtra("TOKA_LINK", false)

        super.onCreate(savedInstanceState)
        sharedPrefsDataManager.setTokaLink(false)
    }

    override fun onEnterSystemClick() {
        findNavController(R.id.auth_host)
            .popBackStack(R.id.LoginOkkoDriverFragment, false)
    }

    override fun onNavigateToMainScreen(passwordChanged: Boolean?, login: String, password: String, save: Boolean) {
        when (save) {
            // With save set, the main screen is started only from the saveCredentials callback
            // rather than right away.
            true -> CredentialUtil().saveCredentials(this, login, password) { startMain(this, passwordChanged) }
            false -> startMain(this, passwordChanged)
        }
    }

    companion object {
        fun getIntent(context: Context, authAction: String?, isTokaLink: Boolean): Intent {
            val intent = Intent(context, AuthOkkoDriverActivity::class.java)
            // Extras are added only with an action, so getIntent(ctx, null, true) carries no link
            // flag, onCreate reads it as false, and the activity opens login.
            if (authAction != null) {
                intent.putExtra("Authorization", authAction)
                intent.putExtra("TOKA_LINK", isTokaLink)
            }
            return intent
        }
    }
}
