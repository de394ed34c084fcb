/*
 * Drives a two-page card pager: page 0 shows a card with its number and an EAN-13 barcode, and
 * page 1 holds a scan button. Views found during instantiateItem are kept in fields, and the card
 * number and barcode visibility are cached, so setters called before page 0 exists are applied
 * when it inflates. Taps and a long press go to OnActionClickListener. enableClickForPage keeps
 * only the current page's controls enabled.
 */
package com.altevik.android.presentation.ui.adapters.pager

import android.content.Context
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.viewpager.widget.PagerAdapter

import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.altevik.android.R

class CardHolderTopPagerAdapter(
    private val context: Context,
    private val onActionClickListener: OnActionClickListener
) : PagerAdapter(), View.OnClickListener {

    /**
     * Last position passed to enableClickForPage. It is applied again after every inflation, so a
     * newly created page starts with the right enabled state.
     */
    private var currentPosition = 0
    private var btnPartners: TextView? = null
    private var btnScanCard: View? = null
    private var fishkaCard: View? = null
    private var fishkaCardNumber: TextView? = null
    private var fishkaCardBarCode: ImageView? = null
    /**
     * The cached number and visibility are kept even while page 0 is not inflated, so
     * instantiateItem can apply them.
     */
    private var cardNumber: String? = null
    private var showFishkaCardBarCode = true

    override fun getCount(): Int {
        return 2
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return obj === view
    }

    /**
     * Each page takes 95% of the pager width, so a 5% strip of the neighbouring page stays
     * visible.
     */
    override fun getPageWidth(position: Int): Float {
        return 0.95f
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view: View? = LayoutInflater.from(context).inflate(
            if (position == 0) {
                R.layout.layout_card_holder_fishka_card
            } else {
                R.layout.layout_card_holder_add_card
            },
            container,
            false
        )
        view?.tag = position
        if (position == 0) {
            fishkaCard = view?.findViewById(R.id.card_holder_fishka_card)
            fishkaCardBarCode = view?.findViewById(R.id.iv_card_holder_barcode)
            fishkaCardNumber = view?.findViewById(R.id.txt_card_holder_barcode)
            btnPartners = view?.findViewById(R.id.btn_card_holder_partners)
            fishkaCard?.setOnClickListener(this)
            // Returning true consumes the long press, so the tap handler does not also fire
            // showCardClicked.
            fishkaCard?.setOnLongClickListener {
                onActionClickListener.copyCardClicked()
                true
            }
            btnPartners?.setOnClickListener(this)
            // Applies the cached state without animation, since the page is only now appearing.
            setCardNumber(cardNumber)
            showFishkaCardBarCode(showFishkaCardBarCode, false)
        } else {
            btnScanCard = view?.findViewById(R.id.btn_card_holder_scan_card)
            btnScanCard?.setOnClickListener(this)
        }
        container.addView(view)
        // Applied after addView so the controls of the new page match the page the pager is
        // currently on.
        enableClickForPage(currentPosition)

        return view!!
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.card_holder_fishka_card -> onActionClickListener.showCardClicked()
            R.id.btn_card_holder_partners -> onActionClickListener.onPartnersClicked()
            R.id.btn_card_holder_scan_card -> onActionClickListener.onScanCardClicked()
        }
    }

    fun setCardNumber(cardNumber: String?) {
        this.cardNumber = cardNumber
        fishkaCardNumber?.let { view ->
            view.text = cardNumber
            try {
                val barcodeEncoder = BarcodeEncoder()
                // EAN-13 needs a numeric string of a fixed length. A null, empty or malformed
                // number makes encodeBitmap throw and ends in the catch. The bitmap size comes
                // from dimension resources.
                val bitmap = barcodeEncoder.encodeBitmap(
                    cardNumber, BarcodeFormat.EAN_13,
                    context.resources.getDimensionPixelOffset(R.dimen.fishka_var_code_width),
                    context.resources.getDimensionPixelOffset(R.dimen.fishka_var_code_height)
                )
                fishkaCardBarCode?.setImageBitmap(bitmap)
            } catch (ignored: Exception) {
                // An invalid number clears the barcode image
                fishkaCardBarCode?.setImageDrawable(null)
            }
        }
    }

    fun showFishkaCardBarCode(visible: Boolean, animate: Boolean) {
        showFishkaCardBarCode = visible
        // INVISIBLE rather than GONE keeps the barcode's space, so the card layout does not shift.
        val visibility = if (visible) View.VISIBLE else View.INVISIBLE
        fishkaCardBarCode?.let { barCodeImage ->
            if (barCodeImage.visibility != visibility) {
                // The transition runs only when requested and when the card root is a ViewGroup,
                // the type beginDelayedTransition takes.
                if (animate) (fishkaCard as? ViewGroup)?.let {
                    TransitionManager.beginDelayedTransition(it)
                }
                barCodeImage.visibility = visibility
                fishkaCardNumber?.visibility = visibility
            }
        }
    }

    /**
     * Enabling only the current page's controls makes a tap on the peeking neighbour do nothing.
     * Example: position 1 disables the card and the partners button and enables scan.
     */
    fun enableClickForPage(position: Int) {
        currentPosition = position
        fishkaCard?.isEnabled = position == 0
        btnPartners?.isEnabled = position == 0
        btnScanCard?.isEnabled = position != 0
    }

    interface OnActionClickListener {
        fun copyCardClicked()
        fun showCardClicked()
        fun onPartnersClicked()
        fun onScanCardClicked()
    }

    companion object
}
