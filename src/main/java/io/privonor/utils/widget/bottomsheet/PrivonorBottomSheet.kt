/*
 * Builds and shows a bottom sheet dialog over an activity from a PrivonorBottomSheetParam. It
 * locks orientation, tints the window, inflates a fixed layout and rounds the top corners. It then
 * fills an optional header image, title and description and up to two action buttons. Whether the
 * user can close it by dragging, tapping outside or pressing back follows param.cancelable. Both
 * buttons run their callback and then cancel the dialog, which fires the dismiss listener that
 * calls onDismiss and restores the saved orientation.
 */
package io.privonor.utils.widget.bottomsheet

import android.app.Activity
import android.content.DialogInterface
import android.content.pm.ActivityInfo
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

import io.privonor.R
import io.privonor.utils.toDp

object PrivonorBottomSheet {
    fun show(
        activity: Activity,
        param: PrivonorBottomSheetParam,
    ): BottomSheetDialog {
        // Locks rotation while the sheet is open; the dismiss listener then restores whatever
        // orientation was requested before.
        val previousOrientation = activity.requestedOrientation
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LOCKED

        val dialog = BottomSheetDialog(activity)
        dialog.dismissWithAnimation = true
        // When cancelable is false, back, outside taps, dragging and hiding are all blocked, so
        // only the action buttons close the sheet.
        dialog.setCancelable(param.cancelable)
        dialog.setCanceledOnTouchOutside(param.cancelable)

        dialog.behavior.run {
            isDraggable = param.cancelable
            // skipCollapsed, together with the expanded state set below, makes the sheet open
            // fully and go straight to hidden when dragged down, with no half-height stop.
            skipCollapsed = true
            isHideable = param.cancelable
        }

        // Runs on any dismissal, including the cancel calls made by the buttons.
        dialog.setOnDismissListener { dialogInterface: DialogInterface ->
            param.onDismiss?.invoke()
            activity.requestedOrientation = previousOrientation
        }

        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED

        val dim = ColorDrawable(Color.parseColor("#AEBACB"))

        // 255 × 0.6 = 153.0, truncated to alpha 153.
        dim.alpha = (255 * .6f).toInt() // 60% opacity
        dialog.window?.setBackgroundDrawable(dim)
        // The system dim is turned off so the translucent window background above is the only
        // shade behind the sheet.
        dialog.window?.setDimAmount(0f)

        val layoutInflater = activity.layoutInflater
        val bottomSheetView = layoutInflater.inflate(R.layout.foundation_privonor_bottom_sheet_layout, null)
        dialog.setContentView(bottomSheetView)

        // Clears the material container's own background so that the rounded white background set
        // on the layout's container is what shows at the top corners.
        dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)?.also { design_bottom_sheet ->
            design_bottom_sheet.background = null

            dialog.findViewById<FrameLayout>(R.id.bottom_sheet_container)?.also { bottom_sheet_container ->

                val bottomSheetBackground =
                    MaterialShapeDrawable().apply {
                        // Only the top corners are rounded, by 20 passed through toDp; the bottom
                        // corners stay square.
                        setShapeAppearanceModel(
                            ShapeAppearanceModel
                                .builder()
                                .setTopLeftCorner(CornerFamily.ROUNDED, 20f.toDp())
                                .setTopRightCorner(CornerFamily.ROUNDED, 20f.toDp())
                                .build(),
                        )
                        fillColor = ColorStateList.valueOf(Color.WHITE)
                    }
                bottom_sheet_container.background = bottomSheetBackground
            }

        }

        val titleTextView = bottomSheetView.findViewById<TextView>(R.id.title_textview)
        val descriptionTextView = bottomSheetView.findViewById<TextView>(R.id.description_textview)
        val primaryAction = bottomSheetView.findViewById<TextView>(R.id.primary_action)
        val secondaryAction = bottomSheetView.findViewById<TextView>(R.id.secondary_action)
        val headerImage = bottomSheetView.findViewById<ImageView>(R.id.header_image)
        val cardView = bottomSheetView.findViewById<CardView>(R.id.login_card_view)

        // The card gets a separate shape drawable with the same 20 top-corner rounding, built from
        // a default model.
        val shapeAppearanceModel =
            ShapeAppearanceModel().toBuilder()

        shapeAppearanceModel.setTopLeftCorner(CornerFamily.ROUNDED) { 20.toDp() }
        shapeAppearanceModel.setTopRightCorner(CornerFamily.ROUNDED) { 20.toDp() }

        cardView.background = MaterialShapeDrawable(shapeAppearanceModel.build())

        // A URI wins over a resource id; with neither, the header image is hidden.
        val imageURI = param.imageURI
        val imageResource = param.imageResource
        if (imageURI != null) {
            headerImage.setImageURI(imageURI)
        } else if (imageResource != null) {
            headerImage.setImageResource(imageResource)
        } else {
            headerImage.isVisible = false
        }

        // A null or blank title hides the view instead of showing empty text.
        if (param.title.isNullOrBlank()) {
            titleTextView.isVisible = false
        } else {
            titleTextView.text = param.title
            titleTextView.isVisible = true
        }

        // With no description, the view keeps its state from the layout. When the fixed phrase
        // occurs, only its first occurrence gets a style span taken from the bold font's style,
        // and if that font resolves to null the text is set without a span.
        param.description?.let { desc ->
            val targetText = "Rewards Connect"
            val startIndex = desc.indexOf(targetText)
            if (startIndex != -1) {
                val spannableString = SpannableString(desc)
                val boldTypeface = ResourcesCompat.getFont(activity, R.font.bold)
                if (boldTypeface != null) {
                    spannableString.setSpan(
                        StyleSpan(boldTypeface.style),
                        startIndex,
                        startIndex + targetText.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                descriptionTextView.text = spannableString
            } else {
                if (desc.isNullOrBlank()) {
                    descriptionTextView.visibility = View.GONE
                } else {
                    descriptionTextView.text = desc
                    descriptionTextView.visibility = View.VISIBLE
                }
            }
        }

        // The primary button has white text on a fill tinted with primaryColor. The secondary
        // below inverts this, with primaryColor text on a transparent tint.
        configureAction(
            textView = primaryAction,
            text = param.primaryActionTitle,
            textColor = Color.WHITE,
            tintColor = param.primaryColor,
            onClick = {
                param.onPrimaryActionClick?.invoke()
                dialog.cancel()
            }
        )
        configureAction(
            textView = secondaryAction,
            text = param.secondaryActionTitle,
            textColor = param.primaryColor,
            tintColor = Color.TRANSPARENT,
            onClick = {
                param.onSecondaryActionClick?.invoke()
                dialog.cancel()
            }
        )

        dialog.show()
        return dialog
    }

    /**
     * Shows or hides the button according to its text, then always applies the colors and the
     * click listener, even to a hidden button.
     */
    private fun configureAction(
        textView: TextView?,
        text: String?,
        textColor: Int,
        tintColor: Int,
        onClick: () -> Unit,
    ) {
        // If the view is missing from the inflated layout, the action does nothing.
        if (textView == null) return

        if (text.isNullOrBlank()) {
            textView.visibility = View.GONE
        } else {
            textView.text = text
            textView.visibility = View.VISIBLE
        }

        textView.setTextColor(textColor)
        textView.backgroundTintList = ColorStateList.valueOf(tintColor)

        textView.setOnClickListener { onClick() }
    }
}
