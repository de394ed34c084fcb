/*
 * Hosts the eye-for-an-eye screens in one navigation graph and opens the screen named by the
 * launch intent. getIntent packs a section type and an extra data string into the intent, and
 * onExtras copies them into fields. initUI then looks up the NavController and calls navigate,
 * which closes the activity when the dronopadGame feature is off and otherwise maps the section to
 * a destination. The ActivityCallback methods use that same NavController, so none of them may run
 * before initNavigation has set it. isDronopadEnabled decides which destination a section opens
 * and which presents list showPresents shows.
 */
package com.altevik.android.eyeforaneye.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.altevik.android.common.constant.isDronopadEnabled
import com.altevik.android.common.prefs.SharedPrefsDataManager
import com.altevik.android.domain.model_kt.eye_for_an_eye.my_prizes.MyPrizeModel
import com.altevik.android.eyeforaneye.R
import com.altevik.android.eyeforaneye.databinding.ActivityGameBinding
import com.altevik.android.eyeforaneye.ui.base.BaseActivity
import com.altevik.android.eyeforaneye.ui.fragment.main.MainEyeForAnEyeFragmentDirections
import com.altevik.android.eyeforaneye.ui.fragment.my_presents.MyPresentsEyeForAnEyeFragmentDirections
import com.altevik.android.eyeforaneye.ui.fragment.type_of_presents.TypeOfPresentsEyeForAnEyeFragmentDirections
import javax.inject.Inject

class EyeForAnEyeActivity : BaseActivity<ActivityGameBinding>(), ActivityCallback {

    companion object {
        /**
         * getIntent and onExtras share these keys. Either value may be null, and getString then
         * gives null back.
         */
        private const val EXTRA_TYPE_SECTION = "EXTRA_TYPE_SECTION"
        private const val EXTRA_DATA = "EXTRA_DATA"

        fun getIntent(context: Context, typeSection: String?, extraData: String?): Intent {
            return Intent(context, EyeForAnEyeActivity::class.java).apply {
                putExtra(EXTRA_TYPE_SECTION, typeSection)
                putExtra(EXTRA_DATA, extraData)
            }
        }
    }

    @Inject
    lateinit var sharedPrefDataManager: SharedPrefsDataManager

    /**
     * Only initNavigation sets this. Every navigation callback reads it, so calling one earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var navController: NavController
    private var typeSection: String? = null
    private var extraData: String? = null

    private val viewModel: EyeForAnEyeViewModel by viewModels { viewModelFactory }

    override fun initBinding(): ActivityGameBinding {
        return ActivityGameBinding.inflate(layoutInflater)
    }

    private fun initNavigation() {
        navController = findNavController(R.id.game_host)
        navigate()
    }

    private fun navigate() {
        // The feature check runs before the section check, so a disabled feature closes the
        // activity even on a plain launch. The return stops the navigation below from running
        // after finish.
        if (!sharedPrefDataManager.getFeature("dronopadGame")) {
            finish()
            return
        }

        // A null or empty section is a plain launch, so the graph's start destination stays on
        // screen. This is also the case if onExtras has not stored a value before initUI.
        if (typeSection.isNullOrEmpty()) return
        if (isDronopadEnabled) {
            // Every listed section except the rules one goes through showPresents. With the flag
            // set, that opens the type-of-presents list and forwards the section. Unlisted
            // sections do nothing.
            when (typeSection) {
                "PUSH_FISHKA_PLAY_GAME_RULES" -> showRules(typeSection, extraData)
                "PUSH_FISHKA_PLAY_ABOUT_AUTO" -> showPresents(typeSection, extraData)
                "PUSH_FISHKA_PLAY_AUTO_CHANCES" -> showPresents(typeSection, extraData)
                "PUSH_FISHKA_PLAY_MY_GIFTS" -> showPresents(typeSection, extraData)
                "PUSH_FISHKA_PLAY_GIFTS" -> showPresents(typeSection, extraData)
                "PUSH_FISHKA_PLAY_GIFT_DETAILS" -> showPresents(typeSection, extraData)
            }
        } else {
            // Without the flag, only the two gift sections navigate, straight to the finished-game
            // presents list. Rules and any other section leave the start screen showing.
            when (typeSection) {
                "PUSH_FISHKA_PLAY_MY_GIFTS" -> showMyPresentsFinishedGame(typeSection, extraData)
                "PUSH_FISHKA_PLAY_GIFT_DETAILS" -> showMyPresentsFinishedGame(typeSection, extraData)
            }
        }
    }

    override fun initUI() {
        super.initUI()
        initNavigation()
    }

    /**
     * This only stores the values. Navigation reads them later, from initUI.
     */
    override fun onExtras(bundle: Bundle) {
        super.onExtras(bundle)
        typeSection = bundle.getString(EXTRA_TYPE_SECTION)
        extraData = bundle.getString(EXTRA_DATA)
    }

    override fun backPressed() {
        navController.popBackStack()
    }

    override fun showPresentDetails(presentModel: MyPrizeModel) {
        navController.navigate(MyPresentsEyeForAnEyeFragmentDirections.presentDetails(presentModel))
    }

    override fun showGame(gameId: Int) {
        navController.navigate(MainEyeForAnEyeFragmentDirections.startGame(gameId))
    }

    override fun showAutoChances(typeSection: String?, extraData: String?) {
        navController.navigate(TypeOfPresentsEyeForAnEyeFragmentDirections.autoChances(typeSection, extraData))
    }

    override fun noGameFinish() {
        finish()
    }

    override fun showPresents(typeSection: String?, extraData: String?) {
        if (isDronopadEnabled) {
            navController.navigate(
                MainEyeForAnEyeFragmentDirections.showTypeOfPresents(
                    typeSection = typeSection,
                    extraData = extraData
                )
            )
        } else {
            // This is the same destination that navigate uses when the flag is off, so callers get
            // the finished-game presents list either way.
            showMyPresentsFinishedGame(
                typeSection = typeSection,
                extraData = extraData
            )
        }
    }

    override fun showRules(typeSection: String?, extraData: String?) {
        navController.navigate(MainEyeForAnEyeFragmentDirections.showRules(typeSection, extraData))
    }

    override fun showMyPresents(typeSection: String?, extraData: String?) {
        navController.navigate(TypeOfPresentsEyeForAnEyeFragmentDirections.myPresents(typeSection, extraData))
    }

    /**
     * It is not part of ActivityCallback and uses the main fragment's myPresents action, whereas
     * showMyPresents uses the type-of-presents action.
     */
    fun showMyPresentsFinishedGame(typeSection: String?, extraData: String?) {
        navController.navigate(MainEyeForAnEyeFragmentDirections.myPresents(typeSection, extraData))
    }
}
