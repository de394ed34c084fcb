/*
 * Shows the details of one offer and lets the user act on its buttons. onCreate sets up the
 * toolbar and back handling, then subscribes to the view model's card number, activation and offer
 * streams through started, and only after that reads the intent extras and asks the view model for
 * the offer. Each offer that arrives passes through validation, which may finish the screen. If it
 * passes, a fixed series of set* methods fills the binding, and setActivityResult records the
 * offer id and activation flag as the result. The countDownTimer field is shared between
 * setCountDownTimer and onDestroy.
 */
package com.altevik.android.presentation.ui.module.offer.offer_details.new_offer

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.altevik.android.R
import com.altevik.android.common.util.AppUtil
import com.altevik.android.databinding.ActivityOfferNewBinding
import com.altevik.android.domain.model_kt.offer.Button
import com.altevik.android.domain.model_kt.offer.OfferDomainModel
import com.altevik.android.presentation.extentions.openLink
import com.altevik.android.presentation.extentions.started
import com.altevik.android.presentation.toolbox.helper.HtmlTagHandler
import com.altevik.android.presentation.toolbox.util.TextUtil
import com.altevik.android.presentation.toolbox.util.formatTime
import com.altevik.android.presentation.toolbox.util.gone
import com.altevik.android.presentation.toolbox.util.visible
import com.altevik.android.presentation.toolbox.util.visibleViews
import com.altevik.android.presentation.toolbox.util.analytic.AnalyticUtilsImpl
import com.altevik.android.presentation.ui.module.base.activity.BaseActKt
import com.altevik.android.presentation.ui.module.navigation.web.WebViewActivity
import com.altevik.android.presentation.ui.module.offer.offer_details.new_offer.base.BaseFragmentKt
import com.altevik.android.presentation.ui.module.partners.partner_detailing.PartnerDetailingActivity
import com.altevik.android.presentation.ui.util.navigateInternal
import com.altevik.android.presentation.ui.util.removeLetters
import com.altevik.android.presentation.ui.util.showVideoBanner
import com.altevik.android.presentation.view_model.SpartaNotificationViewModel
import java.text.SimpleDateFormat
import java.util.HashMap
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class OfferActivity : BaseActKt<ActivityOfferNewBinding, OfferNewViewModel>(), DescriptionFragment.Navigation {

    companion object {
        /**
         * Puts the offer id under "id" and the source under "SOURCE"; getExtras reads them back
         * with the same keys. A null offerId makes the screen open all offers and finish instead
         * of loading anything.
         */
        fun getIntent(context: Context, offerId: String?, source: String): Intent {
            val intent = Intent(context, OfferActivity::class.java)
            intent.putExtra("id", offerId)
            intent.putExtra("SOURCE", source)
            return intent
        }
    }

    /**
     * Read from the "SOURCE" extra, sent with the view analytics event and passed to whichever
     * description fragment is created.
     */
    private var source: String? = null
    /**
     * Starts as the extra's id and is replaced by model.id once an offer passes validation;
     * setBanner and setActivityResult read this field, not the model.
     */
    private var offerId: String? = null
    private var offerName: String? = null
    /**
     * Stays null until viewModel.cardNumber emits, so navigation before that passes a null card
     * number.
     */
    private var userCardNumber: String? = null
    /**
     * Sent back in the result intent; set from the offer's accepted flag and again from each
     * viewModel.activated emission.
     */
    private var activated = false
    private var countDownTimer: CountDownTimer? = null

    override val viewModel: OfferNewViewModel by viewModels { viewModelFactory }

    override fun initBinding(): ActivityOfferNewBinding {
        return ActivityOfferNewBinding.inflate(layoutInflater)
    }

    /**
     * Three overloads build each piece of the reward line. This one adds the points icon at the
     * end of the text with 4dp padding. The two-argument one sets the size, and the one-argument
     * one sets the accent colour, bold font and bottom gravity.
     */
    private fun getTextPart(text: String, size: Int, showFishka: Boolean): TextView {
        val textView = getTextPart(text, size)
        if (showFishka) {
            textView.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(this, R.drawable.ic_uah_points_fishka_24),
                null
            )
            textView.compoundDrawablePadding =
                resources.getDimensionPixelOffset(R.dimen.offset_4dp)
        }
        return textView
    }

    private fun getTextPart(text: String, size: Int): TextView {
        val textView = getTextPart(text)
        // Size 1 is the large 24sp amount and any other value gives 16sp. Both are applied in
        // pixels taken from dimension resources, so density scaling happens only once.
        if (size == 1) {
            textView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimensionPixelSize(R.dimen.text_24sp).toFloat()
            )
        } else {
            textView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimensionPixelSize(R.dimen.text_16sp).toFloat()
            )
        }

        return textView
    }

    private fun getTextPart(text: String): TextView {
        val textView = TextView(this)
        textView.setTextColor(
            ResourcesCompat.getColor(
                textView.resources,
                R.color.colorAccent,
                null
            )
        )
        textView.typeface = ResourcesCompat.getFont(this, R.font.rotondac_bold)
        textView.text = text
        textView.gravity = Gravity.BOTTOM
        return textView
    }

    /**
     * Clears the container first, so a new offer emission replaces the old buttons rather than
     * adding to them. A null list leaves the container empty. A button with a null main flag, or a
     * layout that does not inflate to a Button, is skipped.
     */
    private fun setButtons(container: LinearLayoutCompat, buttons: List<Button>?, offerId: String?, digestOffer: Boolean?) {
        container.removeAllViews()

        val list = buttons ?: return

        for (button in list) {
            val main = button.main ?: continue

            val layout: Int = if (main) {
                R.layout.button_new_offer_contained // Main button
            } else {
                R.layout.button_new_offer_outlined // Secondary button
            }

            // Inflated with no parent, so the container supplies the layout params when the view
            // is added.
            val view = layoutInflater.inflate(layout, null) as? android.widget.Button ?: continue

            view.text = button.label
            container.addView(view)

            val value = button.value
            if (value != null) {
                view.isEnabled = true
                view.setOnClickListener {
                    // Every click on an enabled button sends the generic click event before any
                    // action. Values that match none of the branches below send only this event.
                    sendClickEvent(button.label, offerId, offerName)

                    when {
                        // The exact value is checked before the generic "#" prefix; otherwise it
                        // would reach navigate. Its result intent replaces the one from
                        // setActivityResult, so id and activated are not returned on this path.
                        value == "#PUSH_MAIN=offers" -> {
                            val intent = Intent()
                            intent.putExtra("top", true)
                            setResult(Activity.RESULT_OK, intent)
                            finish()
                        }

                        value.startsWith("https") -> openLink(digestOffer == true, value)
                        value.startsWith("#") -> navigate(value)
                        // An "&" value sends the activate event as well as the click event, then
                        // asks the view model to activate the offer. The outcome comes back
                        // through viewModel.activated.
                        value.startsWith("&") -> {
                            sendActivateClickEvent(button.label, offerId, offerName)
                            viewModel.activateThisOffer(offerId)
                        }
                    }
                }
            } else {
                view.isEnabled = false
            }
        }
    }

    /**
     * Top buttons are always rebuilt. The bottom container and its shadow are filled and shown
     * only when the offer has at least one bottom button.
     */
    private fun setButtons(offer: OfferDomainModel) {
        binging {
            setButtons(topButtonsContainer, offer.topButtons, offer.id, offer.digestOffer)

            if (!offer.bottomButtons.isNullOrEmpty()) {
                setButtons(bottomButtonsContainer, offer.bottomButtons, offer.id, offer.digestOffer)
                visibleViews(bottomButtonsContainer, shadowBottomButtons)
            }
        }
    }

    private fun setChatBots(offer: OfferDomainModel) {
        binging {
            // A null chatBotsOn counts as off, so the chat bot section stays in its layout state.
            // Each bot button logs its own name before opening the bot.
            if (offer.chatBotsOn ?: false) {
                visibleViews(chatBotsContainer, chatBotsTitle)

                messenger.setOnClickListener {
                    sendEventChatBot("facebook")
                    AppUtil.openMessengerBot(this@OfferActivity)
                }
                telegram.setOnClickListener {
                    sendEventChatBot("telegram")
                    AppUtil.openTelegramBot(this@OfferActivity)
                }
                viber.setOnClickListener {
                    sendEventChatBot("viber")
                    AppUtil.openViberBot(this@OfferActivity)
                }
            }
        }
    }

    /**
     * Needs a description; without one no fragment is shown, even if an additional description
     * exists. A non-empty additional description selects the tabbed fragment, which takes the
     * whole offer. Otherwise the plain description fragment gets the individual fields.
     */
    private fun setDescription(offer: OfferDomainModel) {
        val description = offer.description ?: return

        val fragment: BaseFragmentKt<*>
        val additionalDescription: String? = offer.additionalDescription

        if (!additionalDescription.isNullOrEmpty()) {
            fragment = TabsFragment.newInstance(offer, source)
        } else {
            fragment = DescriptionFragment.newInstance(
                description,
                offer.id,
                offer.digestOffer,
                offer.name,
                offer.partnerIds,
                source
            )
        }

        val manager: FragmentManager = supportFragmentManager
        val transaction: FragmentTransaction = manager.beginTransaction()
        transaction.setCustomAnimations(R.anim.fragment_in, R.anim.fragment_out)
        // Uses replace, so a later offer emission swaps the fragment in descriptionContainer
        // instead of stacking a second one.
        transaction.replace(R.id.descriptionContainer, fragment)
        transaction.commit()
    }

    private fun setTitle(offer: OfferDomainModel) {
        binging {
            title.text = offer.name
        }
    }

    private fun setHeader(offer: OfferDomainModel) {
        val header = offer.header ?: return

        binging {
            visible(headerTv)

            // The header is parsed as HTML in compact mode, and HtmlTagHandler handles the tags
            // the framework parser does not handle itself.
            headerTv.text = HtmlCompat.fromHtml(header, HtmlCompat.FROM_HTML_MODE_COMPACT, null, HtmlTagHandler())
        }
    }

    private fun setReward(offer: OfferDomainModel) {
        binging {
            // Old pieces are removed first. If either reward or rewardType is null or empty, the
            // block returns with the view cleared and its visibility unchanged.
            rewardTv.removeAllViews()

            val reward = offer.reward
            val rewardType = offer.rewardType

            if (reward.isNullOrEmpty()) {
                return@binging
            }
            if (rewardType.isNullOrEmpty()) {
                return@binging
            }
            visible(rewardTv)

            // Each known type adds a large amount followed by a small label. For example,
            // rewardType "DSC" with reward "15" adds the removeLetters result of "15" plus the
            // percent string at 24sp, then title_by_points at 16sp with the points icon. Unknown
            // types hide the view again.
            when (rewardType) {
                "PTS" -> {
                    addTextPart(reward.removeLetters(), 1, false)
                    addTextPart(getString(R.string.title_uan_by_points), 0, true)
                }

                "DSC" -> {
                    addTextPart(reward.removeLetters() + getString(R.string.percent), 1, false)
                    addTextPart(getString(R.string.title_by_points), 0, true)
                }

                "AWA" -> {
                    addTextPart(reward.removeLetters(), 1, false)
                    addTextPart(getString(R.string.title_uan), 0, false)
                }

                else -> gone(rewardTv)
            }
        }
    }

    private fun addTextPart(text: String, size: Int, showFishka: Boolean) {
        binging {
            rewardTv.addView(getTextPart(text, size, showFishka))
        }
    }

    private fun initToolbar() {
        binging {
            toolbar.setBackButton(this@OfferActivity)
            toolbar.setTitle(null)
        }
    }

    private fun initBackPressed() {
        val onBackPressedDispatcher = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // The view model job is cancelled before the screen closes. The result set by
                // setActivityResult still goes back to the caller.
                viewModel.onJobCancel()
                finish()
            }
        }
        this.onBackPressedDispatcher.addCallback(this, onBackPressedDispatcher)
    }

    private fun setPartners(offer: OfferDomainModel) {
        // A null icon list leaves the partner list hidden.
        val partners: List<String> = offer.partnerIcons ?: return
        binging {
            visible(rvOfferPartners)

            val adapter: BaseQuickAdapter<String, BaseViewHolder> = OfferPartnersAdapter()
            adapter.setOnItemClickListener { _, _, position ->
                val partnerIds = offer.partnerIds
                if (partnerIds != null) {
                    val s: String = partnerIds[position]

                    val intent = Intent(this@OfferActivity, PartnerDetailingActivity::class.java)
                    intent.putExtra("id", s)
                    startActivity(intent)
                }
            }

            adapter.bindToRecyclerView(rvOfferPartners)
            adapter.setNewData(partners)
        }
    }

    private fun setCountDownTimer(offer: OfferDomainModel) {
        // Any earlier timer is cancelled first, so repeated offer emissions never run two timers
        // on the same view.
        countDownTimer?.cancel()
        countDownTimer = null
        // Only the first timer with format "TIMETO" is used, and its value is an end time in epoch
        // milliseconds. A value of 0, or an end time already past, shows nothing. For example, an
        // end 90_000 ms from now starts a 90 s countdown, and onFinish hides the container.
        val timer = offer.timers?.firstOrNull { timer -> timer.format == "TIMETO" } ?: return
        val s = timer.value ?: return

        val l = s.toLong()
        if (l == 0L) {
            return
        }
        val timeLeft = l - System.currentTimeMillis()
        if (timeLeft <= 0) {
            return
        }

        binging {
            visible(timerContainer)

            val secInMillis = TimeUnit.SECONDS.toSeconds(1L)
            countDownTimer = object : CountDownTimer(timeLeft, secInMillis) {
                override fun onTick(millisUntilFinished: Long) {
                    timerTv.text = formatTime(this@OfferActivity, millisUntilFinished)
                }

                override fun onFinish() {
                    gone(timerContainer)
                }
            }.start()
        }
    }

    private fun setValidUntilTimer(offer: OfferDomainModel) {
        // For an extended offer the end date comes from the first "DATE" timer. Otherwise it comes
        // from dateFinish, where Long.MAX_VALUE counts as no end date and hides the line.
        val b = offer.extended ?: false
        val expiredMillis: Long? = if (b) {
            offer.timers?.firstOrNull { timer -> timer.format == "DATE" }?.value
        } else {
            val dateFinish: Long? = offer.dateFinish
            if (dateFinish == null || dateFinish == Long.MAX_VALUE) {
                null
            } else {
                dateFinish
            }
        }

        if (expiredMillis == null) {
            return
        }

        // Formats the date as day.month.year in the device's default time zone, so an end time
        // near midnight UTC can show a different day depending on the zone.
        val dateFormat = object : SimpleDateFormat("dd.MM.yyyy") {
            init {
                timeZone = TimeZone.getDefault()
            }
        }
        val formatted: String = dateFormat.format(expiredMillis)

        val validUntilStr: String = getString(R.string.valid_until) + " " + formatted

        binging {
            validUntilTv.text = validUntilStr
            visible(validUntilTv)
        }
    }

    private fun setBanner(offer: OfferDomainModel) {
        // Reads the field, which subscribeOffer has already set to model.id before calling this
        // method.
        val offerId: String? = offerId

        val videoBanner = binding?.bannerVideo

        // The first callback shows the video over a black banner background. The second hides the
        // video and falls back to the offer's first image. The rounded container is shown only
        // when that image URL is not empty.
        showVideoBanner(
            this,
            offerId,
            videoBanner,
            {
                binding?.bannerIv?.setBackgroundColor(Color.BLACK)
                visible(binding?.bannerVideo)
            },
            {
                gone(binding?.bannerVideo)

                val url: String? = offer.images?.firstOrNull()?.url

                if (!TextUtil.isEmpty(url)) {
                    binging {
                        visible(roundedContainer)
                    }
                    showImageBanner(url)
                }
            }
        )

        val binding = binding ?: return
        val rvOfferPartners = binding.rvOfferPartners

        // Anchor the partners list to the rounded banner container
        val constraintLayoutParams = rvOfferPartners.layoutParams as ConstraintLayout.LayoutParams

        // -1 clears the top-to-top constraint. With both its top and bottom tied to the rounded
        // container's bottom edge, the list is centred on that edge.
        constraintLayoutParams.topToTop = -1
        constraintLayoutParams.bottomToBottom = R.id.rounded_container
        constraintLayoutParams.topToBottom = R.id.rounded_container

        rvOfferPartners.setLayoutParams(constraintLayoutParams)
    }

    private fun setContainerHeight(offer: OfferDomainModel) {
        binging {
            // Passes the bottom button count, which is null when the offer has no bottom buttons.
            container.fixHeight(
                cardView,
                textBottomPadding,
                bottomButtonsContainer,
                offer.bottomButtons?.size
            )
        }
    }

    private fun showImageBanner(bannerUrl: String?) {
        binging {
            Glide.with(this@OfferActivity)
                .load(bannerUrl)
                .apply(RequestOptions().placeholder(R.drawable.img_placeholder_offers))
                .into(bannerIv)
        }
    }

    private fun getExtras() {
        // Without extras no offer is requested and the screen stays as the layout left it.
        val extras = intent.extras ?: return

        offerId = extras.getString("id")
        source = extras.getString("SOURCE")

        getOfferById(offerId)
    }

    private fun getOfferById(offerId: String?) {
        if (offerId == null) {
            navigateToAllOffers()
            finish()

            return
        }

        viewModel.getOffer(offerId)
    }

    private fun navigateToWebOffers() {
        val webIntent = WebViewActivity.getIntent(this, "OFR", offerId, "offer")
        startActivity(webIntent)
    }

    private fun navigateToAllOffers() {
        // A notification view model is created here only to carry the "PUSH_OFFERS" section to
        // navigateToScreen.
        val notificationViewModel = SpartaNotificationViewModel()
        notificationViewModel.setTypeSection("PUSH_OFFERS")
        val isUserWithPhone: Boolean = viewModel.isUserWithPhone
        val cardNumber: String? = userCardNumber
        val callback = dialogCallback

        SpartaNotificationViewModel.navigateToScreen(
            this,
            notificationViewModel,
            isUserWithPhone,
            cardNumber,
            "offer",
            callback
        )
    }

    private fun subscribeOffer() {
        started(viewModel.offer) { state ->
            val model = state as? OfferDomainModel
            if (model != null) {
                validation(model) {
                    // The id and name are stored before the setters run, because setBanner, the
                    // button click events and setActivityResult read these fields.
                    offerId = model.id
                    offerName = model.name

                    sendEventView(model)
                    setCountDownTimer(model)
                    setValidUntilTimer(model)
                    setBanner(model)
                    setPartners(model)
                    setTitle(model)
                    setReward(model)
                    setHeader(model)
                    setDescription(model)
                    setChatBots(model)
                    setButtons(model)
                    setContainerHeight(model)

                    // Runs last, so the result reflects the loaded offer's accepted flag. A null
                    // flag counts as not activated.
                    activated = model.accepted ?: false
                    setActivityResult()
                }
            }
        }
    }

    private fun subscribeUserCardNumber() {
        started(viewModel.cardNumber) { cardNumber ->
            userCardNumber = cardNumber
        }
        // Each activation emission, for example after an "&" button calls activateThisOffer,
        // updates the flag and rewrites the result.
        started(viewModel.activated) { activated ->
            this.activated = activated
            setActivityResult()
        }
    }

    /**
     * Called by the "#" buttons here and by DescriptionFragment through its Navigation interface.
     */
    override fun navigate(ref: String) {
        navigateInternal(
            this,
            ref,
            viewModel.isUserWithPhone,
            userCardNumber,
            dialogCallback,
            "offer"
        )
    }

    /**
     * Nothing is sent if the label, id or name is null. The id is sent under both "id" and
     * "template_id".
     */
    private fun sendActivateClickEvent(label: String?, offerId: String?, offerName: String?) {
        if (label == null) {
            return
        }
        if (offerId == null) {
            return
        }
        if (offerName == null) {
            return
        }
        val stringPair = hashMapOf<String, Any>("button_name" to label, "id" to offerId)
        stringPair["template_id"] = offerId
        stringPair["offer_name"] = offerName

        AnalyticUtilsImpl.getInstance().sendEvent("a_offer_details_activate_click", stringPair)
    }

    /**
     * Same payload and null rules as the activate event, under the generic button click event
     * name.
     */
    private fun sendClickEvent(label: String?, offerId: String?, offerName: String?) {
        if (label == null) {
            return
        }
        if (offerId == null) {
            return
        }
        if (offerName == null) {
            return
        }
        val stringPair = hashMapOf<String, Any>("button_name" to label, "id" to offerId)
        stringPair["template_id"] = offerId
        stringPair["offer_name"] = offerName

        AnalyticUtilsImpl.getInstance().sendEvent("a_offer_details_button_click", stringPair)
    }

    private fun sendEventChatBot(chatBot: String?) {
        AnalyticUtilsImpl.getInstance().sendEvent("a_offer_details_chatbot_click", "chat_bot", chatBot)
    }

    private fun sendEventView(offer: OfferDomainModel) {
        val parameters = HashMap<String, Any>()

        offer.id?.let {
            parameters["id"] = it
            parameters["template_id"] = it
        }
        source?.let {
            parameters["source"] = it
        }
        offer.name?.let {
            parameters["offer_name"] = it
        }
        // Only privateOffer true counts as personal. Only "DSC" is reported as non decimal, so a
        // null or unknown reward type is reported as decimal.
        parameters["type"] = if (offer.privateOffer == true) "personal" else "general"
        parameters["reward_type"] = if (offer.rewardType == "DSC") "non decimal" else "decimal"

        AnalyticUtilsImpl.getInstance().sendEvent("e_offer_details_view", parameters)
    }

    /**
     * An offer without a name opens the web offers page and finishes. An offer whose dateFinish is
     * already past finishes without running then. For example, dateFinish of now minus 1000 gives
     * timeLeft -1000. A null dateFinish, or Long.MAX_VALUE, always passes.
     */
    private fun validation(offer: OfferDomainModel, then: () -> Unit) {
        if (offer.name.isNullOrEmpty()) {
            navigateToWebOffers()
            finish()
        } else {
            val expiredMillis: Long? = offer.dateFinish
            if (expiredMillis != null) {
                val timeLeft = expiredMillis - System.currentTimeMillis()
                if (timeLeft < 0) {
                    finish()
                    return
                }
            }
            then()
        }
    }

    private fun setActivityResult() {
        // Built fresh each time, so the latest call decides the id and flag the caller receives.
        val intent = Intent()
        intent.putExtra("id", offerId)
        intent.putExtra("activated", activated)
        setResult(Activity.RESULT_OK, intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initToolbar()
        initBackPressed()
        // The subscriptions are registered before getExtras starts the load.
        subscribeUserCardNumber()
        subscribeOffer()

        getExtras()
    }

    override fun onDestroy() {
        // Cancelling here stops onTick from writing to the timer view after the activity is
        // destroyed.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }
}
