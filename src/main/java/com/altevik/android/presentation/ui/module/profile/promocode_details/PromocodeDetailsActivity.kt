/*
 * Shows the details of one promocode, looked up by the id passed in the launching intent. onCreate
 * sets up the toolbar, then getPromocodeById registers collectors on the view model's promocode
 * and goToAll streams before asking for the load, and closes the screen if no id was passed. Each
 * non-null promocode that is emitted is stored in a field and drawn by a fixed chain of setters:
 * banner, partner logo, expiry, code text, CODE_128 barcode, title, description and buttons. Copy,
 * open-site, hyperlink and back actions are reported through PromocodesActivity tracking calls. A
 * true goToAll value opens the promocode list and finishes this screen.
 */
package com.altevik.android.presentation.ui.module.profile.promocode_details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.style.URLSpan
import android.text.util.Linkify
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.activity.viewModels
import androidx.core.text.HtmlCompat

import com.bumptech.glide.Glide
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.altevik.android.R
import com.altevik.android.common.util.AppUtil
import com.altevik.android.common.util.DateFormatUtil
import com.altevik.android.databinding.ActivityPromocodeDetailsBinding
import com.altevik.android.presentation.extentions.started
import com.altevik.android.presentation.toolbox.helper.HtmlTagHandler
import com.altevik.android.presentation.toolbox.util.DeviceUtil
import com.altevik.android.presentation.ui.module.base.activity.BaseActKt
import com.altevik.android.presentation.ui.module.base.activity.BaseActivity
import com.altevik.android.presentation.ui.module.profile.promocodes.PromocodesActivity
import com.altevik.android.presentation.ui.widget.BetterLinkMovementMethod
import com.altevik.android.presentation.util.ViewUtil
import com.altevik.android.presentation.view_model.PromocodeViewModel

class PromocodeDetailsActivity :
    BaseActKt<ActivityPromocodeDetailsBinding, PromocodeDetailsViewModel>() {

    override val viewModel by viewModels<PromocodeDetailsViewModel> { viewModelFactory }

    /**
     * Holds the last promocode that was drawn. It is null until the first emission, and the
     * back-press and link-click tracking read it.
     */
    private var promocode: PromocodeViewModel? = null

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after super, so it passes the nullable field, which is still null if back is
        // pressed before any promocode has loaded.
        PromocodesActivity.trackPromocode(promocode, "a_promocodedetails_arrowback_click")
    }

    private fun copyToClipBoard(promocode: PromocodeViewModel) {
        // The toast and the tracking event happen only when the copy call reports success.
        val isCopied = AppUtil.copyToClipboard(this, "Promocode", promocode.barcode)
        if (isCopied) {
            Toast
                .makeText(this, R.string.title_promocode_copied, Toast.LENGTH_SHORT)
                .show()
            PromocodesActivity.trackPromocode(promocode, "a_promocodedetails_copycode")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolbar()
        getPromocodeById()
    }

    private fun getPromocodeById() {
        // The collectors are registered before the load is requested. A missing extras bundle or
        // id string reaches finish() through the elvis operator.
        intent.extras?.getString(ARG_ID)?.let {
            subscribePromocode()
            viewModel.getPromocodeById(it)
        } ?: finish()
    }

    private fun initPromocode(promocode: PromocodeViewModel) {
        // The content container stays in its layout visibility until a promocode arrives.
        binding?.container?.visibility = View.VISIBLE
        this.promocode = promocode
        PromocodesActivity.trackPromocode(promocode, "e_promocodedetails_view")
        setBanner(promocode)
        setPartner(promocode)
        setExpDate(promocode)
        setCopyNumber(promocode)
        setBarCode(promocode)
        setTitle(promocode)
        setDescription(promocode)
        setButtons(promocode)
    }

    private fun initToolbar() {
        binging {
            toolbar.run {
                setBackButton(this@PromocodeDetailsActivity)
                setTitle(R.string.title_promocode)
            }
        }
    }

    override fun initBinding() = ActivityPromocodeDetailsBinding.inflate(layoutInflater)

    private fun setExpDate(promocode: PromocodeViewModel) {
        binging {
            // An expireDate of 0 hides the row, but the date text is still formatted from that
            // value.
            ViewUtil.visibleOrGone(llExpDate, promocode.expireDate != 0L)
            txtExpDate.text = getString(
                R.string.text_date_to,
                DateFormatUtil.dateDMY.format(promocode.expireDate)
            )
        }
    }

    private fun setPartner(promocode: PromocodeViewModel) {
        binging {
            Glide.with(this@PromocodeDetailsActivity)
                .load(promocode.logo)
                .into(ivPromocodeItemPartnerLogo)
        }
    }

    private fun setCopyNumber(promocode: PromocodeViewModel) {
        binging {
            txtPromocodeCode.text = promocode.barcode
            llPromocodeCode.setOnClickListener {
                copyToClipBoard(promocode)
            }
        }
    }

    private fun setBanner(promocode: PromocodeViewModel) {
        binging {
            Glide.with(this@PromocodeDetailsActivity)
                .load(promocode.bannerImage)
                .into(bannerIv)
        }
    }

    private fun setBarCode(promocode: PromocodeViewModel) {
        // The barcode bitmap is sized in pixels converted from 400 by 68 dp, so its resolution
        // follows the device density.
        val height = DeviceUtil.dp2px(68)
        val width = DeviceUtil.dp2px(400)

        val multiFormatWriter = MultiFormatWriter()
        try {
            // A WriterException or IllegalArgumentException thrown while encoding is only logged,
            // and the barcode image is left unset.
            val matrix =
                multiFormatWriter.encode(promocode.barcode, BarcodeFormat.CODE_128, width, height)
            val barcodeEncoder = BarcodeEncoder()
            val bitmap = barcodeEncoder.createBitmap(matrix)
            binding?.imgPromocodeBarcode?.setImageBitmap(bitmap)
        } catch (e: WriterException) {
            e.printStackTrace()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    private fun setButtons(promocode: PromocodeViewModel) {
        binging {
            btnCopyCode.setOnClickListener {
                copyToClipBoard(promocode)
            }
            // The site button is made visible only when the link is non-null. Otherwise it keeps
            // the visibility set in the layout.
            promocode.externalLink?.let {
                btnOpenSite.visibility = View.VISIBLE
                btnOpenSite.setOnClickListener {
                    PromocodesActivity.trackPromocode(promocode, "a_promocodedetails_open_site_click")
                    // Reads promocode.externalLink again instead of the let parameter. The
                    // tracking event is sent before the link opens.
                    AppUtil.openLink(this@PromocodeDetailsActivity, promocode.externalLink)
                }
            }
        }
    }

    private fun setDescription(promocode: PromocodeViewModel) {
        binding?.tvDescription?.let {
            // A null or empty description leaves the view
            // untouched.
            val description = promocode.description.orEmpty()
            if (description.isNotEmpty()) {
                setTextAndHandleLinks(it, description)
            }
        }

    }

    companion object {
        /**
         * The intent extra key that showPromocodeDetails writes and getPromocodeById reads.
         */
        private const val ARG_ID = "id"

        fun showPromocodeDetails(context: Context, promocode: PromocodeViewModel) {
            val intent = Intent(context, PromocodeDetailsActivity::class.java)
            intent.putExtra(ARG_ID, promocode.id)
            context.startActivity(intent)
        }
    }

    @Suppress("SameParameterValue")
    private fun setTextAndHandleLinks(textView: TextView, text: String) {
        // Any text containing '<' is parsed as HTML with clickable links. Other text is set as
        // plain text, with no link handling.
        if (text.contains("<")) {
            // Legacy mode, with HtmlTagHandler processing tags that the platform parser does not
            // handle itself.
            val html = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY, null, HtmlTagHandler())
            val linked = SpannableString(html)
            Linkify.addLinks(linked, Linkify.WEB_URLS)
            // Linkify drops the anchors from the HTML, so they are put back.
            html.getSpans(0, html.length, URLSpan::class.java).forEach { span ->
                linked.setSpan(span, html.getSpanStart(span), html.getSpanEnd(span), html.getSpanFlags(span))
            }
            textView.text = linked
            // Link taps are sent to onLinkClicked instead of the default link handling.
            textView.movementMethod = BetterLinkMovementMethod.getInstance()
                .setOnLinkClickListener(::onLinkClicked)
        } else {
            textView.text = text
        }
    }

    private fun onLinkClicked(textView: TextView?, url: String?): Boolean {
        PromocodesActivity.trackPromocodeLinkClick(promocode, "a_promocodedetails_hyperlinkclick", url)
        // Tracks the click with the raw url, then opens it with surrounding whitespace trimmed.
        // Returning true tells the movement method that the click was handled.
        AppUtil.openUrl(this, url!!.trim())
        return true
    }

    private fun setTitle(promocode: PromocodeViewModel) {
        binding?.tvTitle?.let {
            // An empty customerName falls back to name. For example, customerName "" and name
            // "Spring Sale" give the title "Spring Sale". The !! requires a non-null result.
            val title = promocode.customerName.ifEmpty { promocode.name }!!
            if (title.isNotEmpty()) {
                setTextAndHandleLinks(it, title)
            }
        }
    }

    private fun subscribePromocode() {
        // Null promocode emissions are skipped, so the screen stays hidden until real data
        // arrives.
        started(viewModel.promocode) {
            it?.run(this@PromocodeDetailsActivity::initPromocode)
        }
        // A false value does nothing. A true value replaces this screen with the full promocode
        // list.
        started(viewModel.goToAll) {
            if (it) {
                BaseActivity.startActivity(this@PromocodeDetailsActivity, PromocodesActivity::class.java)
                finish()
            }
        }
    }
}
