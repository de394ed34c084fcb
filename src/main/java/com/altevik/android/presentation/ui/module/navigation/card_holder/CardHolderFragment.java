/*
 * Runs a card screen with two linked pagers: a top pager of card pages and a bottom pager of child
 * fragments, with discount cards at index 0 and related cards at index 1. Dragging either pager
 * scrolls the other and slides the toolbar title out while the enter-card button slides in.
 * Collapsing the app bar scales the title, fades a shadow, swaps the title text and forwards the
 * offset to both child fragments. configureUI wires every listener and needs the views that initUI
 * finds. onResume enables, and onPause disables, a sensor listener that opens full-screen card
 * details when the device turns to landscape.
 */
package com.altevik.android.presentation.ui.module.navigation.card_holder;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.WindowInsets;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.altevik.android.R;
import com.altevik.android.domain.model_kt.info.enums.InfoMessageScreen;
import com.altevik.android.presentation.toolbox.util.DeviceUtil;
import com.altevik.android.presentation.toolbox.util.StatusBarUtils;
import com.altevik.android.presentation.toolbox.util.ViewSizeUtil;
import com.altevik.android.presentation.toolbox.util.analytic.AnalyticUtilsImpl;
import com.altevik.android.presentation.ui.adapters.pager.CardHolderBottomPagerAdapter;
import com.altevik.android.presentation.ui.adapters.pager.CardHolderTopPagerAdapter;
import com.altevik.android.presentation.ui.module.base.activity.BaseActivity;
import com.altevik.android.presentation.ui.module.base.fragment.BaseFragment;
import com.altevik.android.presentation.ui.module.navigation.NavigationActivity;
import com.altevik.android.presentation.ui.module.navigation.base.BaseNavigationFragment;
import com.altevik.android.presentation.ui.module.navigation.card_holder.discount_cards.DiscountCardsFragment;
import com.altevik.android.presentation.ui.module.navigation.card_holder.fishka_card_details.FishkaCardDetailsActivity;
import com.altevik.android.presentation.ui.module.navigation.card_holder.related_cards.RelatedFishkaCardsFragment;
import com.altevik.android.presentation.ui.module.partners.partners.PartnersActivity;
import com.altevik.android.presentation.ui.widget.view_pager.LockableScrollViewPager;

import java.util.HashMap;

import me.relex.circleindicator.CircleIndicator;

public class CardHolderFragment extends BaseNavigationFragment<CardHolderContract.Presenter, NavigationActivity>
        implements CardHolderContract.View, View.OnClickListener, CardHolderTopPagerAdapter.OnActionClickListener{

	/**
	 * Indices shared by both pagers; the bottom adapter's registered child fragments are looked up
	 * by these.
	 */
	private static final int POSITION_DISCOUNT_CARDS = 0;
	private static final int POSITION_RELATED_CARDS = 1;
	/**
	 * Horizontal scroll distance of the top pager from page 0 to page 1, used to turn its scrollX
	 * into a 0..1 slide fraction. It is static, so once computed it carries over to later
	 * instances of this fragment.
	 */
	private static float topPageWidth;
	private final String TAG = "CardHolderFragment";
	private AppBarLayout appBarLayout;
	private View btnEnterNewCard;
	private View fishkaCardShadow;
	private View vHeader;
	private CircleIndicator topPagesIndicator;
	private TextView txtTitle;
	private LockableScrollViewPager vpBottomPages;
	private LockableScrollViewPager vpTopPages;
	private CardHolderTopPagerAdapter cardHolderTopPagerAdapter;
	private CardHolderBottomPagerAdapter cardHolderBottomPagerAdapter;
	/**
	 * True only while the app bar offset is 0; the orientation listener checks it before opening
	 * card details.
	 */
	private boolean isAppBarExpanded = true;
	/**
	 * Toggled by applyAppBarTranslationsForOffset so each title switch runs once per full collapse
	 * and once per full expand.
	 */
	private boolean isCardCollapsed;
	/**
	 * Last collapse fraction, compared with the new one to detect the bar moving back toward
	 * expanded.
	 */
	private float prevFraction;
	private OrientationEventListener orientationEventListener;
	/**
	 * Cleared after card details are launched, so holding the device in landscape launches them
	 * only once; any portrait reading sets it again.
	 */
	private boolean wasPortraitOrientation = true;
	private float titleRightOffset;
	/**
	 * Tracks which way the shadow was last faded, so each fade starts only once per change.
	 */
	private boolean shadowShown;
	/**
	 * When false, the next top-page selection sends no analytics event, and the flag then returns
	 * to true.
	 */
	private boolean trackPageChange = true;

	/**
	 * Maps the app bar offset, 0 when expanded down to -totalScrollRange when collapsed, to a
	 * collapse fraction. For example, range 400 and offset -200 give 0.5 and a title scale of
	 * 0.925. A range of 0 only updates isAppBarExpanded.
	 */
	@SuppressLint("WrongConstant")
	private void applyAppBarTranslationsForOffset(int verticalOffset) {
		isAppBarExpanded = verticalOffset == 0;
		int totalScrollRange = appBarLayout.getTotalScrollRange();
		if (totalScrollRange != 0) {
			float fraction = (float) (-verticalOffset) / ((float) totalScrollRange);
			DiscountCardsFragment discountCardsFragment = (DiscountCardsFragment) cardHolderBottomPagerAdapter.getRegisteredFragment(POSITION_DISCOUNT_CARDS);
			if (discountCardsFragment != null) {
				discountCardsFragment.applyAppBarTranslationsForOffset(verticalOffset, totalScrollRange);
			}
			RelatedFishkaCardsFragment relatedFishkaCardsFragment = (RelatedFishkaCardsFragment) cardHolderBottomPagerAdapter.getRegisteredFragment(POSITION_RELATED_CARDS);
			if (relatedFishkaCardsFragment != null) {
				relatedFishkaCardsFragment.applyAppBarTranslationsForOffset(verticalOffset, totalScrollRange);
			}
			// Pivot at the left edge and vertical middle, so the title shrinks toward its start.
			txtTitle.setPivotX(0.0f);
			txtTitle.setPivotY(((float) txtTitle.getHeight()) / 2.0f);
			float titleScale = 1.0f - (0.15f * fraction);
			txtTitle.setScaleX(titleScale);
			txtTitle.setScaleY(titleScale);
			// Hides the keyboard only when the fraction is nonzero and smaller than last time,
			// that is, while the bar is being expanded again.
			if (!(fraction == 0.0f || prevFraction <= fraction)) {
				hideKeyboard();
			}
			prevFraction = fraction;
			// Any partial collapse shows the shadow, but the title changes only at exactly 1.0, so
			// in-between fractions leave the text as it is.
			if (fraction != 0.0f) {
				if (((double) fraction) == 1.0d && isCardCollapsed) {
					performSwitchTitleAnimation(R.string.title_my_cards);
					isCardCollapsed ^= true;
				}
				if (!shadowShown) {
					shadowShown = true;
					fishkaCardShadow.animate().alpha(1.0f).setDuration(300);
				}
				return;
			}
			// Back at fully expanded, the card title returns and the shadow fades out. Since
			// isCardCollapsed starts false, the first call at offset 0 also sets this title.
			if (!isCardCollapsed) {
				performSwitchTitleAnimation(R.string.title_your_fishka_card);
				isCardCollapsed ^= true;
			}
			if (shadowShown) {
				shadowShown = false;
				fishkaCardShadow.animate().alpha(0.0f).setDuration(300);
			}
		}
	}

	/**
	 * Fraction 0 leaves the title in place and pushes the button right by its own width. Fraction
	 * 1 moves the title left by its width plus titleRightOffset and brings the button to rest. For
	 * example, a 300 px title with a 48 px offset moves -174 px at 0.5.
	 */
	private void applySlideTransformationForToolbar(float slideFraction) {
		hideKeyboard();
		txtTitle.setTranslationX((titleRightOffset + ((float) txtTitle.getWidth())) * (-slideFraction));
		btnEnterNewCard.setTranslationX(((float) btnEnterNewCard.getWidth()) * (1.0f - slideFraction));
	}

	/**
	 * The reported size is unused; calling this through ViewSizeUtil lets the slide transform read
	 * the widths of the title and button.
	 */
	private void resetToolbarTransition(int height, int width) {
		applySlideTransformationForToolbar(0.0f);
	}

	/**
	 * Pads the header by the top system inset so its content sits below the status bar, and hands
	 * the insets back as received.
	 */
	private WindowInsets applyHeaderInsets(View view, WindowInsets windowInsets) {
		if (vHeader != null) {
			vHeader.setPadding(0, windowInsets.getSystemWindowInsetTop(), 0, 0);
		}
		return windowInsets;
	}

	/**
	 * Size is unused; the page switch only waits for ViewSizeUtil to call back for the bottom
	 * pager.
	 */
	private void setBottomPageItem(int position, int height, int width) {
		vpBottomPages.setCurrentItem(position);
	}

	@Override
	public void configureUI(Bundle bundle) {
		btnEnterNewCard.setOnClickListener(this);
		cardHolderTopPagerAdapter = new CardHolderTopPagerAdapter(getContext(), this);
		vpTopPages.setAdapter(cardHolderTopPagerAdapter);
		vpTopPages.setPageMargin(getResources().getDimensionPixelOffset(R.dimen.offset_6dp));
		ViewSizeUtil.requestViewSize((View) txtTitle.getParent(),
				(height, width) -> resetToolbarTransition(height, width));
		float displayWidth = DeviceUtil.getDisplayWidth();
		// Computed only on first use: display width minus both page margins and both paddings,
		// times the adapter's width fraction for page 0. For example, a 1080 px display with a 16
		// px margin and 40 px paddings gives 1080 - 112 = 968, times a fraction of 1.0.
		if (topPageWidth == 0.0f) {
			topPageWidth = ((((float) (((vpTopPages.getPageMargin() * 2) + vpTopPages.getPaddingEnd()) + vpTopPages.getPaddingStart())) - displayWidth) * -1.0f) * cardHolderTopPagerAdapter.getPageWidth(POSITION_DISCOUNT_CARDS);
		}
		// Both pagers mirror each other's scroll position while one of them is dragged
		vpTopPages.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

			private int scrollState = ViewPager.SCROLL_STATE_IDLE;

			@Override
			public void onPageScrollStateChanged(int state) {
				scrollState = state;
				// While one pager is dragged or settling, the other is locked, so only one pager
				// drives the shared scroll at a time.
				vpBottomPages.setScrollEnabled(state == ViewPager.SCROLL_STATE_IDLE);
				if (state == ViewPager.SCROLL_STATE_IDLE) {
					// When idle on page 1, the real scrollX replaces the estimate; on page 0
					// scrollX is 0 and would make the divisor zero, so it is skipped.
					if (vpTopPages.getScrollX() != 0) {
						topPageWidth = (float) vpTopPages.getScrollX();
					}
					vpBottomPages.setCurrentItem(vpTopPages.getCurrentItem(), false);
				}
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				// Mirrors only while this pager is moving; scrollTo calls made on the idle pager
				// fall through its own idle check, so they do not echo back.
				if (scrollState != ViewPager.SCROLL_STATE_IDLE) {
					CardHolderFragment.this.applySlideTransformationForToolbar(((float) vpTopPages.getScrollX()) / CardHolderFragment.topPageWidth);
					// With topPageWidth 900 and a 1080 px display, a top scrollX of 450 gives
					// slide fraction 0.5 and bottom scrollX 540, capped at one full screen.
					vpBottomPages.scrollTo(
							(int) Math.min(((float) vpTopPages.getScrollX()) * displayWidth / CardHolderFragment.topPageWidth, displayWidth),
							vpTopPages.getScrollY());
				}
			}

			@Override
			public void onPageSelected(int position) {
				// The enter-card button works only on the related-cards page.
				btnEnterNewCard.setEnabled(position == 1);
				cardHolderTopPagerAdapter.enableClickForPage(position);
				// Destination and source name the pages being entered and left; a false flag set
				// by setCurrentItem swallows exactly one event.
				if (CardHolderFragment.this.trackPageChange) {
					HashMap<String, Object> map = new HashMap<>();
					map.put("destination", position == 1 ? "card_manage" : "bonus_cards");
					map.put("source", position == 1 ? "bonus_cards" : "card_manage");
					AnalyticUtilsImpl.getInstance().sendEvent("a_holder_fishka_cards_view", map);
					return;
				}
				CardHolderFragment.this.trackPageChange = true;
			}
		});
		vpBottomPages.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			private int scrollState = ViewPager.SCROLL_STATE_IDLE;

			@Override
			public void onPageScrollStateChanged(int state) {
				scrollState = state;
				vpTopPages.setScrollEnabled(state == ViewPager.SCROLL_STATE_IDLE);
				if (state == ViewPager.SCROLL_STATE_IDLE) {
					// When the bottom pager settles, the top pager follows with animation.
					vpTopPages.setCurrentItem(vpBottomPages.getCurrentItem(), true);
				}
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				if (scrollState != ViewPager.SCROLL_STATE_IDLE) {
					// Reverse mapping: with topPageWidth 900, a bottom scrollX of 540 on a 1080 px
					// display gives fraction 0.5 and top scrollX 450.
					CardHolderFragment.this.applySlideTransformationForToolbar(((float) vpBottomPages.getScrollX()) / displayWidth);
					vpTopPages.scrollTo(
							(int) ((CardHolderFragment.topPageWidth / displayWidth) * ((float) vpBottomPages.getScrollX())),
							vpBottomPages.getScrollY());
				}
			}
		});
		titleRightOffset = (float) getResources().getDimensionPixelOffset(R.dimen.offset_16dp);
		View rootView = getRootView();
		if (rootView != null) {
			rootView.setOnApplyWindowInsetsListener((view, windowInsets) -> applyHeaderInsets(view, windowInsets));
		}
		appBarLayout.addOnOffsetChangedListener((AppBarLayout.BaseOnOffsetChangedListener<AppBarLayout>) (appBarLayout, i) -> applyAppBarTranslationsForOffset(i));
		cardHolderBottomPagerAdapter = new CardHolderBottomPagerAdapter(getChildFragmentManager());
		vpBottomPages.setAdapter(cardHolderBottomPagerAdapter);
		// The indicator follows the bottom pager, which the idle sync keeps on the same page as
		// the top one.
		topPagesIndicator.setViewPager(vpBottomPages);
		// Turning the device to landscape opens the full-screen card details
		orientationEventListener = new OrientationEventListener(getActivityContext(), SensorManager.SENSOR_DELAY_NORMAL) {
			@Override
			public void onOrientationChanged(int orientation) {
				// Readings of 81..139 or 221..299 degrees count as landscape. Anything else,
				// including the unknown-orientation value -1, counts as portrait and re-arms the
				// launch.
				if ((orientation <= 80 || orientation >= 140) && (orientation <= 220 || orientation >= 300)) {
					wasPortraitOrientation = true;
					return;
				}
				if (wasPortraitOrientation) {
					// Opens details only from the first top page with the app bar fully expanded,
					// and disables the listener until the next onResume.
					if (CardHolderFragment.this.vpTopPages.getCurrentItem() == 0 && CardHolderFragment.this.isAppBarExpanded) {
						wasPortraitOrientation = false;
						CardHolderFragment.this.orientationEventListener.disable();
						Intent intent = new Intent(CardHolderFragment.this.getActivityContext(), FishkaCardDetailsActivity.class);
						boolean landscape270 = true;
						// The extra is true for the band around 270 degrees and false for 81..139;
						// for example, 100 gives false and 260 gives true.
						if (orientation <= 220) {
							landscape270 = false;
						}
						intent.putExtra("orientation", landscape270);
						CardHolderFragment.this.requireContext().startActivity(intent);
					}
				}
			}
		};
	}

	@Override
	public void onViewCreated(@NonNull View view, Bundle bundle) {
		super.onViewCreated(view, bundle);
		// Requests a fresh insets pass, so applyHeaderInsets runs for the newly created view.
		ViewCompat.requestApplyInsets(view);
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setDefaultStatusBarStyle();
	}

	@Override
	public int getInternetOffBackgroundColorResId() {
		return R.color.red_pink;
	}

	@Override
	public InfoMessageScreen getScreen() {
		return InfoMessageScreen.CARDS;
	}

	@Override
	public int getInternetOffTextColorResId() {
		return R.color.white;
	}

	@Override
	public int getInternetOffIconResId() {
		return R.drawable.ic_wifi_off_white;
	}

	@Override
	public void initUI() {
		super.initUI();
		txtTitle = (TextView) findViewById(R.id.txt_card_holder_fishka_title);
		btnEnterNewCard = findViewById(R.id.btn_card_holder_enter_card_number);
		appBarLayout = (AppBarLayout) findViewById(R.id.abl_card_holder);
		vpTopPages = (LockableScrollViewPager) findViewById(R.id.vp_card_holder_top_pages);
		topPagesIndicator = (CircleIndicator) findViewById(R.id.ci_card_holder);
		fishkaCardShadow = findViewById(R.id.card_holder_fishka_shadow);
		vpBottomPages = (LockableScrollViewPager) findViewById(R.id.vp_card_holder_bottom_pages);
		vHeader = findViewById(R.id.llHeader);
	}

	@Override
	public int getContentView() {
		return R.layout.fragment_card_holder;
	}

	@Override
	public void setCardNumber(String cardNumber) {
		cardHolderTopPagerAdapter.setCardNumber(cardNumber);
	}

	@Override
	public void copyCardClicked() {
		getPresenter().copyCardNumber();
	}

	@Override
	public void showCardClicked() {
		BaseActivity.startActivity(requireContext(), FishkaCardDetailsActivity.class);
	}

	@Override
	public void onScanCardClicked() {
		RelatedFishkaCardsFragment relatedFishkaCardsFragment = (RelatedFishkaCardsFragment) cardHolderBottomPagerAdapter.getRegisteredFragment(POSITION_RELATED_CARDS);
		if (relatedFishkaCardsFragment != null) {
			relatedFishkaCardsFragment.scanCard();
		}
	}

	@Override
	public void onPartnersClicked() {
		Intent intent = new Intent(getActivityContext(), PartnersActivity.class);
		intent.putExtra("transition_from", 7);
		startActivity(intent);
	}

	@Override
	public void onKeyboardHeightChanged(int keyboardHeight, int totalInsets) {
		// A visible keyboard collapses the app bar; the null checks cover calls made before initUI
		// and configureUI have run.
		if (keyboardHeight != 0 && appBarLayout != null) {
			appBarLayout.setExpanded(false);
		}
		if (cardHolderBottomPagerAdapter != null) {
			// Forwards the heights to each child fragment the bottom adapter currently holds,
			// walking its keys by index.
			for (int i = 0; i < cardHolderBottomPagerAdapter.getRegisteredFragments().size(); i++) {
				BaseFragment baseFragment = (BaseFragment) cardHolderBottomPagerAdapter.getRegisteredFragments().get(cardHolderBottomPagerAdapter.getRegisteredFragments().keyAt(i));
				if (baseFragment != null) {
					baseFragment.onKeyboardHeightChanged(keyboardHeight, totalInsets);
				}
			}
		}
	}

	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.btn_card_holder_enter_card_number) {
			RelatedFishkaCardsFragment relatedFishkaCardsFragment = (RelatedFishkaCardsFragment) cardHolderBottomPagerAdapter.getRegisteredFragment(POSITION_RELATED_CARDS);
			if (relatedFishkaCardsFragment != null) {
				relatedFishkaCardsFragment.enterCard();
			}
		}
	}

	public int getCurrentFragment() {
		return vpBottomPages.getCurrentItem();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Shows the barcode again on every resume; discountCardDetailsOpened hides it.
		cardHolderTopPagerAdapter.showFishkaCardBarCode(true, true);
		// Enabled only when the device can report orientation; onPause disables it, so nothing is
		// launched while the screen is hidden.
		if (orientationEventListener.canDetectOrientation()) {
			orientationEventListener.enable();
		}
		// Passing false here is undone by passing true in onPause.
		getActivityContext().changeTopSystemInsets(false);
	}

	@Override
	public void onPause() {
		orientationEventListener.disable();
		getActivityContext().changeTopSystemInsets(true);
		super.onPause();
	}

	public void setExpanded(boolean expanded) {
		// Jumps to the state without animation.
		appBarLayout.setExpanded(expanded, false);
	}

	public void showRelatedCard(String cardNumber) {
		RelatedFishkaCardsFragment relatedFishkaCardsFragment = (RelatedFishkaCardsFragment) cardHolderBottomPagerAdapter.getRegisteredFragment(POSITION_RELATED_CARDS);
		if (relatedFishkaCardsFragment != null) {
			relatedFishkaCardsFragment.showCard(cardNumber);
		}
	}

	public void discountCardDetailsOpened() {
		cardHolderTopPagerAdapter.showFishkaCardBarCode(false, true);
	}

	@Override
	public void setCurrentItem(int position) {
		// Tracking stays on only if the top pager is already on the target page, so a programmatic
		// switch is not reported as a user view.
		trackPageChange = vpTopPages.getCurrentItem() == position;
		// The switch waits for ViewSizeUtil to call back for the bottom pager.
		ViewSizeUtil.requestViewSize(vpBottomPages, (height, width) -> setBottomPageItem(position, height, width));
	}

	@Override
	public void setDefaultStatusBarStyle() {
		StatusBarUtils.setStatusBarColor(getActivityContext(), R.color.black_8);
	}

	/**
	 * Fades the title out and back in over two runs of duration_regular, swapping the text at the
	 * repeat point, when the title is fully transparent.
	 */
	private void performSwitchTitleAnimation(final int titleRes) {
		if (getContext() != null) {
			final String title = getString(titleRes);
			// A running fade is cancelled, and no new fade starts if the title already shows this
			// text. The getContext check skips the call when the fragment is detached.
			txtTitle.clearAnimation();
			if (!title.equals(String.valueOf(txtTitle.getText()))) {
				AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
				alphaAnimation.setDuration((long) getResources().getInteger(R.integer.duration_regular));
				alphaAnimation.setRepeatCount(1);
				alphaAnimation.setRepeatMode(Animation.REVERSE);
				alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
					@Override
					public void onAnimationEnd(Animation animation) {
					}

					@Override
					public void onAnimationRepeat(Animation animation) {
						txtTitle.setText(title);
					}

					@Override
					public void onAnimationStart(Animation animation) {
					}
				});
				txtTitle.startAnimation(alphaAnimation);
			}
		}
	}
}
