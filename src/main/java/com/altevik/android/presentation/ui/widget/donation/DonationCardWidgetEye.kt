/*
 * A donation card view that inflates its layout into itself, plays an animated GIF poster and
 * forwards taps to a listener. setContent fills in the title, description and sum. setOffer only
 * stores the section values, and the click handler reads them at tap time, so they must be set
 * before a tap for it to carry them. The listener is a public property that is also read at tap
 * time, so it may be set or replaced after construction.
 */
package com.altevik.android.presentation.ui.widget.donation

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.altevik.android.R
import com.altevik.android.presentation.util.ViewUtil

class DonationCardWidgetEye(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The primary constructor has default arguments but no JvmOverloads, so this two-argument
     * constructor is what XML inflation calls.
     */
    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)

    private var dtvSum: DonationTextViewEye? = null

    private var tvTitle: TextView? = null
    private var tvDescription: TextView? = null

    private var sectionType: String? = null
    private var sectionExtraData: String? = null

    var donationCardWidgetListener: DonationCardWidgetListener? = null

    init {
        inflate(context)
    }

    private fun inflate(context: Context) {
        View.inflate(context, R.layout.layout_donation_card_eye, this)
        // Lets child views draw outside this frame's bounds.
        clipChildren = false

        tvTitle = findViewById<TextView>(R.id.tvTitle)
        tvDescription = findViewById(R.id.tvDescription)
        dtvSum = findViewById(R.id.dtvSum)

        with(ViewUtil) {
            // Taps go through ViewUtil's debounce, and a null listener makes them do nothing.
            rootView.clickWithDebounce {
                donationCardWidgetListener?.onCharityDetailsClick(sectionType, sectionExtraData)
            }
        }

        val ivPoster = findViewById<ImageView>(R.id.ivPoster)
        // Glide.with(this) ties the GIF request to this view's host lifecycle.
        Glide
            .with(this)
            .asGif()
            .load(R.drawable.donation_eye)
            .into(ivPoster)
    }

    fun setContent(title: String?, description: String?, amount: Long) {
        // A two-line title gets its second line in a larger text size
        val lines = title?.split('\n')?.takeIf { it.size == 2 }
        // lines is non-null only when the title has exactly one newline. For example, "Help\nnow"
        // becomes two styled lines, while a title with no newline or two newlines is set as plain
        // text.
        if (lines != null) {
            tvTitle?.text = SpannableStringBuilder().apply {
                append(lines[0])
                append('\n')
                append(lines[1])
                val size = context.resources.getDimension(R.dimen.text_32sp).toInt()
                // The span starts just after the newline and runs to the end, so only the second
                // line changes size. The false flag means the size is in pixels, which is what
                // getDimension returns.
                setSpan(AbsoluteSizeSpan(size, false), indexOf('\n') + 1, length, 33)
            }
        } else {
            tvTitle?.text = title
        }

        tvDescription?.text = description

        // The amount is passed to the sum view unchanged.
        dtvSum?.setContent(amount)
    }

    /**
     * Only stores the values, so nothing on screen is redrawn.
     */
    fun setOffer(sectionType: String?, sectionExtraData: String?) {
        this.sectionType = sectionType
        this.sectionExtraData = sectionExtraData
    }
}
