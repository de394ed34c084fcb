/*
 * Hosts the authentication navigation graph. onExtras reads flow and source from the launching
 * intent, which getIntent builds with the same keys. setStartDestination then picks the graph's
 * first fragment from that flow and forwards both values to it, so it relies on onExtras having
 * run first. The window is marked secure before any content is created, and hosted screens toggle
 * the toolbar through ToolbarCallback.
 */
package com.altevik.android.presentation.ui.module.new_auth

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.WindowManager

import androidx.core.os.bundleOf
import androidx.navigation.findNavController

import com.altevik.android.R
import com.altevik.android.databinding.ActivityAuthNewBinding
import com.altevik.android.presentation.ui.module.base.activity.BaseActKt
import com.altevik.android.presentation.ui.module.base.viewmodel.BaseViewModel
import com.altevik.android.presentation.ui.module.new_auth.AuthFlow.AddPhone
import com.altevik.android.presentation.ui.module.new_auth.AuthFlow.Relogin
import com.altevik.android.presentation.ui.module.new_auth.AuthFlow.Unknown
import com.altevik.android.presentation.util.ViewUtil.visibleOrGone

class AuthNewActivity : BaseActKt<ActivityAuthNewBinding, BaseViewModel>(), ToolbarCallback {
    override val viewModel: BaseViewModel? = null
    private var flow = Unknown
    private var source: String? = null

    override fun initBinding(): ActivityAuthNewBinding {
        return ActivityAuthNewBinding.inflate(layoutInflater)
    }

    override fun initUI() {
        binging {
            setupToolbar(this@AuthNewActivity, this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so screenshots and non-secure displays are blocked from the
        // first frame.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE
        )
        super.onCreate(savedInstanceState)
    }

    override fun onExtras(bundle: Bundle) {
        source = bundle.getString("source")
        // API 33 and later use the typed getSerializable overload, and older versions use the
        // untyped one with a cast.
        val data =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) bundle.getSerializable(
                "flow", AuthFlow::class.java
            ) else bundle.getSerializable(
                "flow"
            ) as AuthFlow
        // A missing flow falls back to Unknown, which later starts at LoginPhoneFragment.
        flow = data ?: Unknown
    }

    override fun onToolbar(visible: Boolean) {
        binging {
            setToolbarVisible(visible, this)
        }
    }

    override fun setStartDestination() {
        // Login, PreRegisteredOnCashDesk and Registration return here, keeping the graph's
        // declared start and navigating nowhere.
        val actions = when (flow) {
            Unknown -> R.id.LoginPhoneFragment
            AddPhone -> R.id.AddPhoneFragment
            Relogin -> R.id.ReloginPinCodeFragment
            else -> return
        }

        val controller = findNavController(R.id.auth_host)
        controller.graph.setStartDestination(actions)
        // For AddPhone, LoginPhoneFragment is popped inclusively if it is on the back stack, so
        // back does not land on the login screen.
        if (actions == R.id.AddPhoneFragment) {
            controller.popBackStack(R.id.LoginPhoneFragment, true)
        }
        // The start fragment receives flow and source under the same keys that onExtras reads.
        controller.navigate(actions, bundleOf("flow" to flow, "source" to source))
    }

    companion object {
        /**
         * Building the intent here keeps the extra keys in step with onExtras.
         */
        fun getIntent(context: Context, flow: AuthFlow, source: String): Intent {
            return Intent(context, AuthNewActivity::class.java).apply {
                putExtra("flow", flow)
                putExtra("source", source)
            }
        }

        private fun setupToolbar(activity: AuthNewActivity, binding: ActivityAuthNewBinding) {
            binding.toolbar.setBackButton(activity)
            binding.toolbar.setTitle("")
        }

        private fun setToolbarVisible(visible: Boolean, binding: ActivityAuthNewBinding) {
            binding.toolbar.visibleOrGone(visible)
        }
    }
}
