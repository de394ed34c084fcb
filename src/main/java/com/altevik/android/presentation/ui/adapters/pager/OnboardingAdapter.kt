/*
 * Builds a three-page onboarding pager in which each page shows a title, a description and a
 * Lottie animation chosen by position. Each page is tagged with its position so the page listeners
 * can find inflated pages among the pager's children. setViewPager attaches the adapter and plays
 * the selected page's animation. It also rewinds the other pages once scrolling settles and
 * installs a parallax transformer that moves the page parts at different speeds.
 */
package com.altevik.android.presentation.ui.adapters.pager

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.airbnb.lottie.LottieAnimationView
import com.altevik.android.R
import com.altevik.android.presentation.toolbox.util.ViewSizeUtil

class OnboardingAdapter : PagerAdapter() {

    override fun getCount(): Int {
        return 3
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return obj === view
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(container.context)
            .inflate(R.layout.layout_onboarding, container, false)
        // The tag is the only link from a child view back to its position; getViewByPosition and
        // onPageScrolled both read it.
        view.tag = position
        val title = view.findViewById<TextView>(R.id.txt_onboarding_title)
        title.text = getTitle(position, container.context)
        val description = view.findViewById<TextView>(R.id.txt_onboarding_description)
        val animation = view.findViewById<LottieAnimationView>(R.id.lav_onboarding)
        animation.playAnimation()
        animation.progress = 0f
        // The asset name is chosen by position, and any position other than 1 or 2 falls back to
        // the first animation.
        animation.setAnimation(
            when (position) {
                1 -> "Onboarding2.json"
                2 -> "Onboarding3.json"
                else -> "Onboarding1.json"
            }
        )
        description.text = getDescription(position, container.context)
        container.addView(view)
        // Shrinks the animation when title, description and animation don't fit together
        ViewSizeUtil.requestViewSize(view) { viewHeight, _ ->
            val titleHeight = title.height
            val descriptionHeight = description.height
            val fullHeight = titleHeight + descriptionHeight + animation.height
            // Example: page height 600, title 100, description 150 and animation 400 give a full
            // height of 650. With a layout height of 400, the animation drops by 50 to 350. Width
            // gets the same value to keep it square, and neither goes below 0.
            if (viewHeight < fullHeight) {
                val height = fullHeight - viewHeight
                var animationHeight = animation.layoutParams.height
                animationHeight -= height
                if (animationHeight < 0) animationHeight = 0
                animation.layoutParams.height = animationHeight
                animation.layoutParams.width = animationHeight
                animation.requestLayout()
            }
        }
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    /**
     * Returns null outside 0..2; a count of 3 keeps positions in that range.
     */
    private fun getTitle(position: Int, context: Context): String? {
        return when (position) {
            0 -> context.getString(R.string.title_offers)
            1 -> context.getString(R.string.title_fishka_pay)
            2 -> context.getString(R.string.title_cardholder)
            else -> null
        }
    }

    private fun getDescription(position: Int, context: Context): String? {
        return when (position) {
            0 -> context.getString(R.string.text_onboarding_offers)
            1 -> context.getString(R.string.text_onboarding_fishka_pay)
            2 -> context.getString(R.string.text_onboarding_cardholder)
            else -> null
        }
    }

    fun setViewPager(viewPager: ViewPager) {
        viewPager.adapter = this
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            private var lastPosition = -1

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // An offset of 0 means the pager has settled on position. lastPosition makes the
                // reset run once per new page instead of on every settled callback.
                if (positionOffset == 0f && lastPosition != position) {
                    lastPosition = position
                    for (i in 0 until viewPager.childCount) {
                        val view = viewPager.getChildAt(i)
                        val animation = view.findViewById<LottieAnimationView>(R.id.lav_onboarding)
                        // Every page except the settled one is rewound to its first frame, so it
                        // replays from the start when shown next.
                        if (!(view.tag is Int && (view.tag as Int) == position)) {
                            animation.progress = 0f
                        }
                    }
                }
            }

            // Plays the selected page's animation, found by its tag. Nothing happens if that page
            // is not yet a child of the pager.
            override fun onPageSelected(position: Int) {
                getViewByPosition(viewPager, position)?.findViewById<LottieAnimationView>(
                    R.id.lav_onboarding
                )?.playAnimation()
            }

        })
        // Parallax: title, description and animation move at different speeds
        viewPager.setPageTransformer(false) { page, position ->
            val width = page.width
            val parallax = width * position
            // Only pages within one width of the centre are moved. Example: width 1080 at position
            // 0.5 gives a parallax of 540. That shifts the title by 67.5 pixels and the
            // description and animation by about 154.3.
            if (position in -1f..1f) {
                val title = page.findViewById<View>(R.id.txt_onboarding_title)
                title?.translationX = parallax / 8
                val description = page.findViewById<View>(R.id.txt_onboarding_description)
                description?.translationX = parallax / 3.5f
                val animation = page.findViewById<LottieAnimationView>(R.id.lav_onboarding)
                animation?.translationX = parallax / 3.5f
            }
        }
    }

    /**
     * Scans the attached children and compares each Int tag with the requested position. Returns
     * null when no child matches.
     */
    private fun getViewByPosition(viewPager: ViewPager, position: Int): View? {
        for (i in 0 until viewPager.childCount) {
            val childAt = viewPager.getChildAt(i)
            if (childAt.tag is Int && (childAt.tag as Int) == position) return childAt
        }
        return null
    }

    companion object
}
