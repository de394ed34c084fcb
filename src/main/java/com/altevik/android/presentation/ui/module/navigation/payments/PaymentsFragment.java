/*
 * Runs a camera barcode scanner behind a draggable bottom sheet that lists payment sections, and
 * acts as the presenter's view for this screen. initUI looks up the views, and configureUI then
 * wires click handlers, the scanner helper, the sheet callback and the list adapter, so it relies
 * on the fields initUI filled. Each window-insets dispatch runs configureStatusBarOffsets, which
 * sizes the toolbar background and sheet margins and then, once the sheet size is reported,
 * applyBottomSheetOffsets sets the peek height. The presenter drives the screen through the show
 * and set methods, which insert or remove lock views at index 1 of scanInnerContainer and find
 * them again by ids made in the constructor. Scanned text and section clicks go back to the
 * presenter, and the sheet's expanded state decides whether the camera runs and what btnScan does.
 */
package com.altevik.android.presentation.ui.module.navigation.payments;

import com.altevik.android.presentation.ui.module.new_auth.analytics.GoodsAnalytics.Companion.ActionEvent;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.TransitionManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.altevik.android.R;
import com.altevik.android.common.navigation.OkkoDriverContractKt;
import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.data.fenronor.FenronorManager;
import com.altevik.android.data.fenronor.Source;
import com.altevik.android.domain.callback.PaymentScanError;
import com.altevik.android.domain.model.sections.SectionModel;
import com.altevik.android.domain.model.sections.SectionsModel;
import com.altevik.android.domain.model_kt.info.enums.InfoMessageScreen;
import com.altevik.android.presentation.dialog.HuaweiErrorDialog;
import com.altevik.android.presentation.dialog.HuaweiFuelDialog;
import com.altevik.android.presentation.dialog.bottom_sheet.ConfirmActionDialog;
import com.altevik.android.presentation.toolbox.helper.CaptureBarcodeHelper;
import com.altevik.android.presentation.toolbox.util.AnimUtils;
import com.altevik.android.presentation.toolbox.util.StatusBarUtils;
import com.altevik.android.presentation.toolbox.util.ViewSizeUtil;
import com.altevik.android.presentation.toolbox.util.analytic.AnalyticUtilsImpl;
import com.altevik.android.presentation.ui.adapters.rv.FishkaPaymentsAdapter;
import com.altevik.android.presentation.ui.adapters.rv.FishkapayItemModel;
import com.altevik.android.presentation.ui.module.base.activity.BaseActivity;
import com.altevik.android.presentation.ui.module.navigation.NavigationActivity;
import com.altevik.android.presentation.ui.module.navigation.base.BaseNavigationFragment;
import com.altevik.android.presentation.ui.module.navigation.payments.charity.CharityActivity;
import com.altevik.android.presentation.ui.module.navigation.payments.exchange_points.chose_partner.ChoosePartnerActivity;
import com.altevik.android.presentation.ui.module.navigation.payments.okko_pay_info.OkkoPayInfoActivity;
import com.altevik.android.presentation.ui.module.navigation.payments.points_transfer.PointsTransferActivity;
import com.altevik.android.presentation.ui.module.new_auth.analytics.ExchangePointsAnalytics;
import com.altevik.android.presentation.ui.module.new_auth.analytics.GoodsAnalytics;
import com.altevik.android.presentation.ui.widget.CaptureQRCodeMaskView;
import com.altevik.android.presentation.ui.widget.FractionArrowView;
import com.altevik.android.presentation.ui.widget.ProgressWheel;
import com.altevik.android.presentation.ui.widget.decoration.ItemDecorationAlbumColumns;
import com.altevik.android.presentation.ui.widget.fuel_invoice.ActiveInvoiceLockPaymentView;
import com.altevik.android.presentation.ui.widget.fuel_invoice.NegativeBalanceLockPaymentView;
import com.altevik.android.presentation.ui.widget.fuel_invoice.PendingInvoiceLockPaymentView;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The fragment registers itself as the click listener, scan callback, invoice-expiry listener and
 * scan-error handler, so every callback lands in one of its own methods.
 */
public class PaymentsFragment
extends BaseNavigationFragment<PaymentsContract.Presenter, NavigationActivity>
implements PaymentsContract.View, View.OnClickListener, CaptureBarcodeHelper.BarcodeScanCallback, ActiveInvoiceLockPaymentView.OnInvoiceExpireListener, PendingInvoiceLockPaymentView.OnInvoiceExpireListener, PaymentScanError {
	/**
	 * Ids for the three lock views that are created in code; they are fixed for the life of the
	 * instance, so a later show call finds an existing view with findViewById instead of adding a
	 * duplicate.
	 */
	private final int negativeBalanceContainerId;
	private final int activeInvoiceContainerId;
	private final int pendingInvoiceContainerId;
	private FrameLayout scanContainer;
	private LinearLayout scanInnerContainer;
	private View toolbarBackground;
	private ViewGroup toolbar;
	private ImageView btnScan;
	private View btnInfo;
	private CaptureQRCodeMaskView captureQRCodeMaskView;
	private ViewGroup scanTitleContainer;
	private TextView txtScanTitle;
	private CaptureBarcodeHelper captureBarcodeHelper;
	private ProgressWheel progressWheel;
	private DecoratedBarcodeView decoratedBarcodeView;
	private BottomSheetBehavior bottomSheetBehavior;
	private ViewGroup bottomSheet;
	private FractionArrowView fractionArrowView;
	private RecyclerView rvPayments;
	private FishkaPaymentsAdapter fishkaPaymentsAdapter;
	private View lShimmer;
	/**
	 * onCreate reads a feature flag from this, so it has to be set before onCreate runs.
	 */
	SharedPrefsDataManager sharedPrefsDataManager;
	GoodsAnalytics goodsAnalytics;
	protected ExchangePointsAnalytics exchangeAnalytics;
	protected FenronorManager fenronorManager;
	/**
	 * Read once in onCreate and used by loadItems to keep or drop PUSH_PRIVONOR sections.
	 */
	private boolean isPrivonorFeatureOn;

	/**
	 * View.generateViewId hands out a distinct id on each call, so the three containers never
	 * share an id with each other.
	 */
	public PaymentsFragment() {
		this.negativeBalanceContainerId = View.generateViewId();
		this.activeInvoiceContainerId = View.generateViewId();
		this.pendingInvoiceContainerId = View.generateViewId();
	}

	/**
	 * beginDelayedTransition must run before the views change, so each show method calls this
	 * first and the add, remove or visibility change that follows in the same frame is animated;
	 * with animate false, changes apply at once.
	 */
	private void animateInnerScanContainer(boolean animate) {
		if (animate) {
			TransitionManager.beginDelayedTransition((ViewGroup)this.scanInnerContainer);
		}
	}

	/**
	 * Sizes the sheet's peek height from the first row of the payments list. sheetTopMargin is the
	 * toolbar offset from configureStatusBarOffsets, bottomPadding is the 6dp offset, and width is
	 * the measured sheet width (ViewSizeUtil reports height first). It returns early when the
	 * fragment is detached, because getResources would throw.
	 */
	private void applyBottomSheetOffsets(int sheetTopMargin, int bottomPadding, int height, int width) {
		int firstRowBottom;
		if (!this.isAdded()) {
			return;
		}
		// If the list has no laid-out child yet, getChildAt(0) is null and getBottom throws. The
		// fallback uses a third of the sheet width, or 0 when the width is not positive. For
		// example, a width of 900 gives 300.
		try {
			firstRowBottom = this.rvPayments.getChildAt(0).getBottom();
		}
		catch (NullPointerException nullPointerException) {
			nullPointerException.printStackTrace();
			firstRowBottom = width > 0 ? width / 3 : 0;
		}
		// Example: a first row bottom of 200 plus a list parent top of 50 gives 250. Adding 40dp
		// (120px at 3x) gives 370. The peek height becomes 370 + sheetTopMargin and the scan
		// container's bottom margin becomes 370 - bottomPadding.
		int firstRowBottomInSheet = firstRowBottom + ((View)this.rvPayments.getParent()).getTop();
		int collapsedHeight = firstRowBottomInSheet + this.getResources().getDimensionPixelOffset(R.dimen.offset_40dp);
		this.bottomSheetBehavior.setPeekHeight(collapsedHeight + sheetTopMargin);
		this.bottomSheet.invalidate();
		((CoordinatorLayout.LayoutParams)this.scanContainer.getLayoutParams()).bottomMargin = collapsedHeight - bottomPadding;
		this.scanContainer.requestLayout();
	}

	/**
	 * Returning the insets unchanged lets them keep dispatching; because this runs on every
	 * dispatch, the offsets are recomputed whenever the top inset or banner state changes and
	 * insets are reapplied.
	 */
	private WindowInsets handleWindowInsets(View view, WindowInsets windowInsets) {
		this.configureStatusBarOffsets(windowInsets.getSystemWindowInsetTop());
		return windowInsets;
	}

	/**
	 * Index 1 places the lock view after the first child of scanInnerContainer.
	 */
	private void addActiveInvoiceContainer(ActiveInvoiceLockPaymentView activeInvoiceLockPaymentView) {
		this.scanInnerContainer.addView((View)activeInvoiceLockPaymentView, 1, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
	}

	private void addNegativeBalanceContainer(NegativeBalanceLockPaymentView negativeBalanceLockPaymentView) {
		// All lock views use the same index, so the most recently added one sits directly after
		// the first child and any earlier lock view moves down one slot.
		this.scanInnerContainer.addView((View)negativeBalanceLockPaymentView, 1, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
	}

	private void addPendingInvoiceContainer(PendingInvoiceLockPaymentView pendingInvoiceLockPaymentView) {
		this.scanInnerContainer.addView((View)pendingInvoiceLockPaymentView, 1, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
	}

	/**
	 * The section's element type becomes the item's view type, which is the string
	 * onBottomSheetSectionClick switches on; status and message feed its BLOCKED check.
	 */
	private FishkapayItemModel configureItem(SectionModel sectionModel) {
		FishkapayItemModel fishkapayItemModel = new FishkapayItemModel(sectionModel.getIconUrl(), sectionModel.getTitle());
		fishkapayItemModel.setStatus(sectionModel.getStatusViewSection());
		fishkapayItemModel.setMessage(sectionModel.getMessage());
		fishkapayItemModel.setViewType(sectionModel.getElementType());
		return fishkapayItemModel;
	}

	/**
	 * topInset is the raw top system inset. topOffset adds the no-internet banner height when that
	 * banner is shown. Example at 3x with no banner: inset 72 plus toolbar 168 plus 6dp (18) gives a
	 * background height of 258. The background starts translated by -258, fully hidden, until
	 * onSlide brings it back.
	 */
	private void configureStatusBarOffsets(int topInset) {
		int topOffset = topInset;
		if (this.isNetworkStateBannerShown()) {
			topOffset = topInset + this.getResources().getDimensionPixelOffset(R.dimen.banner_no_internet_height);
		}
		int bottomPadding = this.getResources().getDimensionPixelOffset(R.dimen.offset_6dp);
		int backgroundHeight = topOffset + this.getResources().getDimensionPixelOffset(R.dimen.toolbar_height) + bottomPadding;
		this.toolbarBackground.getLayoutParams().height = backgroundHeight;
		this.toolbarBackground.requestLayout();
		this.toolbarBackground.setTranslationY((float)(-backgroundHeight));
		// The padding uses the raw inset, not topOffset.
		this.toolbar.setPadding(0, topInset, 0, bottomPadding);
		// Unlike the background height, this leaves out the 6dp padding; with the example numbers
		// it is 72 + 168 = 240, while the background is 258.
		int sheetTopMargin = topOffset + this.getResources().getDimensionPixelOffset(R.dimen.toolbar_height);
		((FrameLayout.LayoutParams)this.bottomSheet.getChildAt(0).getLayoutParams()).topMargin = sheetTopMargin;
		this.bottomSheet.getChildAt(0).requestLayout();
		// The peek height depends on the list's first laid-out row, so it is computed in the
		// callback given to ViewSizeUtil rather than right away; the two offsets are captured for
		// that callback.
		ViewSizeUtil.requestViewSize((View)this.bottomSheet, (height, width) -> this.applyBottomSheetOffsets(sheetTopMargin, bottomPadding, height, width));
	}

	/**
	 * Larger system font scales pick smaller text dimensions for the adapter. Checks run from the
	 * largest threshold down and each is strict: a scale of 1.4 passes the 1.3 test and gives
	 * text_12sp, exactly 1.3 falls through to text_13sp, and 1.0 gives text_14sp.
	 */
	private int getFishPaymentAdapterTextSizeResId() {
		float fontScale = this.getResources().getConfiguration().fontScale;
		if (fontScale > 2.0f) {
			return R.dimen.text_8sp;
		}
		if (fontScale > 1.8f) {
			return R.dimen.text_9sp;
		}
		if (fontScale > 1.6f) {
			return R.dimen.text_10sp;
		}
		if (fontScale > 1.5f) {
			return R.dimen.text_11sp;
		}
		if (fontScale > 1.3f) {
			return R.dimen.text_12sp;
		}
		if (fontScale > 1.15f) {
			return R.dimen.text_13sp;
		}
		return R.dimen.text_14sp;
	}

	/**
	 * Fallback list of three fixed items, built from enum values rather than server sections, used
	 * when setSections receives nothing.
	 */
	private void loadDefault() {
		ArrayList<FishkapayItemModel> arrayList = new ArrayList<FishkapayItemModel>();
		arrayList.add(new FishkapayItemModel(FishkapayItemModel.FishkaPayItem.FUEL_COUPON));
		arrayList.add(new FishkapayItemModel(FishkapayItemModel.FishkaPayItem.CHARITY));
		arrayList.add(new FishkapayItemModel(FishkapayItemModel.FishkaPayItem.POINTS_TRANSFER));
		this.fishkaPaymentsAdapter.setNewData(arrayList);
	}

	/**
	 * Sections marked HIDDEN are dropped. PUSH_PRIVONOR is kept only when the flag cached in onCreate
	 * is on. Server order is preserved.
	 */
	private void loadItems(ArrayList<SectionModel> arrayList) {
		ArrayList<FishkapayItemModel> items = new ArrayList<FishkapayItemModel>();
		Iterator<SectionModel> iterator = arrayList.iterator();
		while (iterator.hasNext()) {
			SectionModel sectionModel = iterator.next();
			if (sectionModel.getStatusViewSection() == SectionModel.STATUS.HIDDEN) continue;
			if (sectionModel.getElementType().equals("PUSH_PRIVONOR")) {
				// With the flag off, the section is skipped even though the server did not mark it
				// hidden.
				if (!this.isPrivonorFeatureOn) continue;
				items.add(this.configureItem(sectionModel));
				continue;
			}
			items.add(this.configureItem(sectionModel));
		}
		// setNewData replaces the whole list, so sections from an earlier call do not linger.
		this.fishkaPaymentsAdapter.setNewData(items);
	}

	/**
	 * The item comes from the clicked view's tag, not from position. BLOCKED is checked first
	 * and shows the section's own message. A null view type, or one not listed below, shows a
	 * generic "unavailable" dialog.
	 */
	private void onBottomSheetSectionClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
		FishkapayItemModel fishkapayItemModel = (FishkapayItemModel)view.getTag();
		if (fishkapayItemModel.getStatus() == SectionModel.STATUS.BLOCKED) {
			this.showDialog(ConfirmActionDialog.newInstance(0, this.getString(R.string.title_service_unavailable), fishkapayItemModel.getMessage(), null, this.getString(R.string.title_good)));
			return;
		}
		if (fishkapayItemModel.getViewType() == null) {
			this.showDialog(ConfirmActionDialog.newInstance(0, this.getString(R.string.title_service_unavailable), null, null, this.getString(R.string.title_good)));
			return;
		}
		// The null check above is needed because a switch on a null String throws
		// NullPointerException.
		String viewType = fishkapayItemModel.getViewType();
		switch (viewType) {
			case "PUSH_CHANGE_POINTS": {
				this.exchangeAnalytics.send(ExchangePointsAnalytics.PartnerEvent.A_EXCHANGE_PARTNERS_CLICK);
				BaseActivity.startActivity(this.requireContext(), ChoosePartnerActivity.Companion.getIntent(this.requireContext(), null));
				break;
			}
			case "PUSH_OKKO_DRIVER": {
				OkkoDriverContractKt.launchOkkoDriverAuth(this.requireContext(), null, false);
				break;
			}
			case "PUSH_FISHKA_PAY_TRANSFER_POINTS": {
				AnalyticUtilsImpl.getInstance().sendEvent("e_pay_transfer");
				BaseActivity.startActivity(this.requireContext(), PointsTransferActivity.class);
				break;
			}
			case "PUSH_PRIVONOR": {
				AnalyticUtilsImpl.getInstance().sendEvent("e_privonor_payment_click");
				// getActivity is null once the fragment is detached, and then nothing is launched.
				FragmentActivity activity = this.getActivity();
				if (activity != null) {
					this.getPresenter().launchPrivonor(activity);
				}
				break;
			}
			case "PUSH_FISHKA_PAY_OKKO_PAY": {
				AnalyticUtilsImpl.getInstance().sendEvent("e_pay_gas_wallet");
				this.getPresenter().buyFuelClicked();
				break;
			}
			case "PUSH_GOODS_SHOP": {
				this.goodsAnalytics.event(ActionEvent.A_FP_NEPAL_CLICK);
				this.getPresenter().buyGoodsClicked();
				break;
			}
			case "PUSH_FISHKA_PAY_CHARITY": {
				AnalyticUtilsImpl.getInstance().sendEvent("a_fishkapay_charity_click");
				CharityActivity.performTransaction(this.getContext(), "list");
				break;
			}
			case "PUSH_INSURANCE": {
				this.getPresenter().insuranceClicked();
				// The presenter is told first, then the page view is recorded with the insurance
				// source's event name.
				this.fenronorManager.viewPage(Source.INSURANCE.getEventName());
				break;
			}
			default: {
				this.showDialog(ConfirmActionDialog.newInstance(0, this.getString(R.string.title_service_unavailable), null, null, this.getString(R.string.title_good)));
				break;
			}
		}
	}

	/**
	 * The presenter's flag is the inverse of the isGoogle boolean resource, so it follows
	 * whichever resource value the build supplies; it runs in onCreate before any dialog that
	 * depends on it can be shown.
	 */
	private void resolveIsHuawei() {
		this.getPresenter().setIsHuawei(!this.getResources().getBoolean(R.bool.isGoogle));
	}

	private void setupTestDataConfig() {
	}

	/**
	 * Scans are ignored when the fragment is dead, the result or text is null or empty, or the
	 * sheet is expanded. Text containing one of the listed link hosts goes to dynamic-link
	 * handling. Anything else is passed on as a scanned code.
	 */
	@Override
	public void barcodeRecognized(BarcodeResult result) {
		String text;
		// The conditions short-circuit in order: result is checked for null before getText, and
		// text is assigned inside the condition only after the earlier checks pass. Scans arriving
		// while the sheet covers the camera are dropped.
		if (!this.isDead() && result != null && this.bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED && (text = result.getText()) != null && !TextUtils.isEmpty((CharSequence)text)) {
			if (text.contains("shortlink.example") || text.contains("applinks.example") || text.contains("appsite.example/page")) {
				this.getPresenter().dynamicLinkScanned(text);
			} else {
				this.getPresenter().onScanned(text, null);
			}
		}
	}

	@Override
	public void configureUI(Bundle bundle) {
		// getRootView can be null, and then no inset listener is set, so configureStatusBarOffsets
		// never runs and the sheet keeps its layout defaults.
		View rootView = this.getRootView();
		if (rootView != null) {
			rootView.setOnApplyWindowInsetsListener(this::handleWindowInsets);
		}
		this.btnScan.setOnClickListener((View.OnClickListener)this);
		this.btnInfo.setOnClickListener((View.OnClickListener)this);
		// The scanner's own status text and viewfinder are hidden.
		this.decoratedBarcodeView.getStatusView().setVisibility(View.GONE);
		this.decoratedBarcodeView.getViewFinder().setVisibility(View.GONE);
		// The wheel's enabled flag doubles as the loading state that setLoading and onSlide read;
		// starting disabled means not loading.
		this.progressWheel.setEnabled(false);
		// The helper is bound to the activity and the scanner view; the callback is registered
		// before decode starts, so results reach barcodeRecognized.
		this.captureBarcodeHelper = new CaptureBarcodeHelper(this.getActivity(), this.decoratedBarcodeView);
		this.captureBarcodeHelper.setBarcodeScanCallback((CaptureBarcodeHelper.BarcodeScanCallback)this);
		this.captureBarcodeHelper.decode();
		// isAnimationEnd becomes true on reaching STATE_EXPANDED. It is cleared once the sheet
		// slides back below 0.995, so each icon animation plays once per expand/collapse cycle.
		this.bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback(){
			boolean isAnimationEnd;
			{
				this.isAnimationEnd = false;
			}

			@Override
			public void onSlide(@NonNull View view, float slideOffset) {
				// The arrow follows the raw slide offset on every call.
				PaymentsFragment.this.fractionArrowView.setFraction(slideOffset);
				// The band between 0.8 and 0.995 is where the sheet is leaving or near the
				// expanded state. Example: 0.9 with no loading and the scan title visible resumes
				// the camera, while 0.5 does nothing here; resume can be called on many slide
				// events in a row.
				if ((double)slideOffset < 0.995 && (double)slideOffset > 0.8) {
					if (!PaymentsFragment.this.progressWheel.isEnabled() && PaymentsFragment.this.scanTitleContainer.getVisibility() == View.VISIBLE) {
						PaymentsFragment.this.captureBarcodeHelper.resume();
					}
					if (this.isAnimationEnd) {
						this.isAnimationEnd = false;
						if (PaymentsFragment.this.scanTitleContainer.getVisibility() == View.VISIBLE) {
							// Restores the flash icon to match the helper's current flash state,
							// or, with the scan UI hidden, calls the show animation with false.
							AnimUtils.performImageSwitchAnimation(PaymentsFragment.this.btnScan, PaymentsFragment.this.captureBarcodeHelper.isFlashOn() ? R.drawable.ic_flash_on : R.drawable.ic_flash_off);
						} else {
							AnimUtils.performShowAnimation((View)PaymentsFragment.this.btnScan, false);
						}
					}
				}
				// The toolbar background tracks the sheet. A fraction of 1 gives translation 0
				// (fully shown) and 0 gives -height. Example: a height of 258 at slideOffset = 0.5 gives
				// -129.
				PaymentsFragment.this.toolbarBackground.setTranslationY((1.0f - slideOffset) * (float)(-PaymentsFragment.this.toolbarBackground.getHeight()));
			}

			@Override
			public void onStateChanged(@NonNull View view, int newState) {
				if (newState == BottomSheetBehavior.STATE_EXPANDED) {
					// Expanding pauses the camera; it is resumed again from onSlide or
					// setAvailableScan.
					PaymentsFragment.this.captureBarcodeHelper.pause();
					if (!this.isAnimationEnd) {
						if (PaymentsFragment.this.scanTitleContainer.getVisibility() == View.VISIBLE) {
							// The gray scan icon marks the button's other role, collapsing the
							// sheet, which onClick performs while expanded.
							AnimUtils.performImageSwitchAnimation(PaymentsFragment.this.btnScan, R.drawable.ic_scan_card_gray);
						} else {
							AnimUtils.performShowAnimation((View)PaymentsFragment.this.btnScan, true);
						}
					}
					// Set after the check, so reaching expanded twice without sliding down plays
					// the icon change only once.
					this.isAnimationEnd = true;
				}
			}
		});
		// getDimension returns pixels, so the adapter receives a pixel size already scaled for the
		// screen density.
		float dimension = this.getResources().getDimension(this.getFishPaymentAdapterTextSizeResId());
		this.fishkaPaymentsAdapter = new FishkaPaymentsAdapter(dimension);
		this.fishkaPaymentsAdapter.bindToRecyclerView(this.rvPayments);
		this.rvPayments.addItemDecoration((RecyclerView.ItemDecoration)new ItemDecorationAlbumColumns(this.getResources().getDimensionPixelOffset(R.dimen.offset_12dp), 2));
		// Clicks go through onBottomSheetSectionClick, which reads the item from the clicked
		// view's tag.
		this.fishkaPaymentsAdapter.setOnItemClickListener(this::onBottomSheetSectionClick);
		this.setupTestDataConfig();
	}

	@Override
	public int getContentView() {
		return R.layout.fragment_paymets;
	}

	@Override
	public int getInternetOffBackgroundColorResId() {
		return R.color.transparent;
	}

	@Override
	public int getInternetOffIconResId() {
		return R.drawable.ic_wifi_off_white;
	}

	@Override
	public int getInternetOffTextColorResId() {
		return R.color.white;
	}

	@Override
	public InfoMessageScreen getScreen() {
		return InfoMessageScreen.FISHKA_PAY;
	}

	@Override
	public void hideNetworkConnectionDialog() {
		// Only the activity's dialog whose request code is 200 is dismissed; any other open dialog
		// stays.
		if (this.getActivityContext().getDialog() != null && this.getActivityContext().getDialog().getRequestCode() == 200) {
			this.getActivityContext().getDialog().dismiss();
		}
	}

	@Override
	public void initUI() {
		// The base class runs first; fractionArrowView and rvPayments are then looked up inside
		// bottomSheet rather than the whole layout.
		super.initUI();
		this.scanContainer = (FrameLayout)this.findViewById(R.id.payments_scan_container);
		this.scanInnerContainer = (LinearLayout)this.findViewById(R.id.payments_scan_inner_container);
		this.toolbarBackground = this.findViewById(R.id.payments_toolbar_background);
		this.toolbar = (ViewGroup)this.findViewById(R.id.payments_toolbar);
		this.btnScan = (ImageView)this.findViewById(R.id.btn_payments_scan);
		this.btnInfo = this.findViewById(R.id.btn_payments_info);
		this.captureQRCodeMaskView = (CaptureQRCodeMaskView)this.findViewById(R.id.cqrcmv_payments);
		this.scanTitleContainer = (ViewGroup)this.findViewById(R.id.payments_scan_title_container);
		this.txtScanTitle = (TextView)this.findViewById(R.id.txt_payments_scan_title);
		this.progressWheel = (ProgressWheel)this.findViewById(R.id.pw_payments);
		this.decoratedBarcodeView = (DecoratedBarcodeView)this.findViewById(R.id.dbv_payments);
		this.bottomSheet = (ViewGroup)this.findViewById(R.id.bottom_sheet_payments);
		// BottomSheetBehavior.from throws IllegalArgumentException unless the sheet's layout
		// params carry a BottomSheetBehavior inside a CoordinatorLayout.
		this.bottomSheetBehavior = BottomSheetBehavior.from((View)this.bottomSheet);
		this.fractionArrowView = (FractionArrowView)this.bottomSheet.findViewById(R.id.faw_bottom_sheet_payments);
		this.rvPayments = (RecyclerView)this.bottomSheet.findViewById(R.id.rv_bottom_sheet_payments);
		this.lShimmer = this.findViewById(R.id.l_shimmer);
		// The info button is hidden from the start, though onClick still handles it if it is
		// shown.
		this.btnInfo.setVisibility(View.GONE);
	}

	/**
	 * btnScan has two roles. While the sheet is expanded, it collapses it.
	 * Otherwise it toggles the flash, but only while the scan title is VISIBLE.
	 */
	@Override
	public void onClick(View button) {
		// This button exists only after showNoCameraPermissionsUi has inflated the permission
		// layout and set this listener on it.
		if (button.getId() == R.id.btn_payments_camera_permission) {
			this.getPresenter().requestCameraPermissions();
			return;
		}
		if (button.getId() == R.id.btn_payments_scan) {
			AnalyticUtilsImpl.getInstance().sendEvent("a_pay_scan");
			if (this.bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
				this.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
			} else {
				if (this.scanTitleContainer.getVisibility() != View.VISIBLE) return;
				this.captureBarcodeHelper.setFlash(!this.captureBarcodeHelper.isFlashOn());
				AnimUtils.performImageSwitchAnimation(this.btnScan, this.captureBarcodeHelper.isFlashOn() ? R.drawable.ic_flash_on : R.drawable.ic_flash_off);
			}
		} else if (button.getId() == R.id.btn_payments_info) {
			BaseActivity.startActivity(this.requireContext(), OkkoPayInfoActivity.class);
		} else if (button.getId() == R.id.btn_invoice_lock_payment_pay || button.getId() == R.id.active_invoice_lock_payment_title_container) {
			this.getPresenter().payInvoiceClicked();
		}
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		this.setDefaultStatusBarStyle();
		this.resolveIsHuawei();
		// Read once per onCreate, so a flag change shows up in loadItems only after the fragment
		// is created again.
		this.isPrivonorFeatureOn = this.sharedPrefsDataManager.getFeature("fishkaArcadeOkkoPayScreen");
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The helper is created in configureUI, and its resources are released here after the base
		// teardown.
		this.captureBarcodeHelper.destroy();
	}

	/**
	 * Passes extra data straight to the presenter; it is public and not an override, so callers
	 * use it directly.
	 */
	public void onExtraData(String extraData) {
		this.getPresenter().onExtraData(extraData);
	}

	@Override
	public void onInvoiceExpired(float amount) {
		this.getPresenter().invoiceExpired(false);
	}

	@Override
	public void onPause() {
		// The activity's top inset mode and the camera are both switched off before the base
		// pause; onResume switches the insets back after the presenter has resumed.
		this.getActivityContext().changeTopSystemInsets(true);
		this.captureBarcodeHelper.pause();
		super.onPause();
	}

	@Override
	public void onPaymentScanError(boolean isForeignError, Boolean isForeignQrCode) {
		FragmentActivity activity = this.getActivity();
		// The error is handed to the host activity only when it implements the same interface;
		// otherwise it is dropped.
		if (activity instanceof PaymentScanError) {
			((PaymentScanError)activity).onPaymentScanError(isForeignError, isForeignQrCode);
		}
	}

	@Override
	public void onPendingInvoiceExpired() {
		this.getPresenter().invoiceExpired(true);
	}

	@Override
	public void onResume() {
		super.onResume();
		this.getPresenter().onResume();
		this.getActivityContext().changeTopSystemInsets(false);
	}

	@Override
	public void onViewCreated(@NonNull View view, Bundle bundle) {
		super.onViewCreated(view, bundle);
		// Requests a new inset dispatch so handleWindowInsets runs for the new view even if insets
		// were applied earlier.
		ViewCompat.requestApplyInsets(view);
	}

	@Override
	public void setAvailableScan(boolean available) {
		// Clickability follows availability, so the button ignores taps while scanning is
		// unavailable.
		this.btnScan.setClickable(available);
		if (available) {
			// While the sheet is expanded the camera stays paused; onSlide resumes it once the
			// sheet moves down.
			if (this.bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
				this.captureBarcodeHelper.resume();
			}
		} else {
			if (this.captureBarcodeHelper.isFlashOn()) {
				// Only the icon is switched to off here; the helper's flash state is not changed
				// by this line.
				AnimUtils.performImageSwitchAnimation(this.btnScan, R.drawable.ic_flash_off);
			}
			this.captureBarcodeHelper.pause();
		}
	}

	@Override
	public void setDefaultStatusBarStyle() {
		StatusBarUtils.setStatusBarColor(this.getActivityContext(), R.color.black_8);
	}

	@Override
	public void setLoading(boolean loading) {
		// The enabled flag mirrors the last requested state, so a repeat call such as
		// setLoading(true) twice returns early and does not restart the fade.
		if (loading == this.progressWheel.isEnabled()) {
			return;
		}
		this.progressWheel.setVisibility(View.VISIBLE);
		this.progressWheel.setEnabled(loading);
		this.progressWheel.animate().alpha(loading ? 1.0f : 0.0f).setListener((Animator.AnimatorListener)new AnimatorListenerAdapter(){

			@Override
			public void onAnimationEnd(Animator animator) {
				// The state is checked again when the fade ends, because a later setLoading(true)
				// may have re-enabled the wheel during a fade-out; only a wheel that is still
				// disabled is hidden.
				if (!PaymentsFragment.this.progressWheel.isEnabled()) {
					PaymentsFragment.this.progressWheel.setVisibility(View.GONE);
				}
			}
		});
	}

	/**
	 * loading is inverted before it is passed on. The call does nothing if no pending view is shown.
	 */
	@Override
	public void setPendingInvoiceLoading(boolean loading, boolean animate) {
		PendingInvoiceLockPaymentView pendingInvoiceLockPaymentView = (PendingInvoiceLockPaymentView)this.scanInnerContainer.findViewById(this.pendingInvoiceContainerId);
		if (pendingInvoiceLockPaymentView != null) {
			pendingInvoiceLockPaymentView.setTitle(!loading, animate);
		}
	}

	@Override
	public void setSections(SectionsModel sectionsModel) {
		// A null model or an empty element list both fall back to the defaults, and the shimmer is
		// hidden either way.
		if (sectionsModel != null && !sectionsModel.getElements().isEmpty()) {
			this.loadItems(sectionsModel.getElements());
		} else {
			this.loadDefault();
		}
		this.showLoading(false);
	}

	/**
	 * The lock view is added right away, so a later call finds it again by id. The
	 * listener and invoice are set on the new view as well. Its pay button and title
	 * container both lead to payInvoiceClicked in onClick.
	 */
	@Override
	public void showActiveInvoiceUi(boolean show, float liters, float amount, long expirationTime, boolean animate) {
		this.animateInnerScanContainer(animate);
		// The lookup uses the id from the constructor; a null result means no active lock view is
		// currently shown.
		ActiveInvoiceLockPaymentView activeInvoiceLockPaymentView = (ActiveInvoiceLockPaymentView)this.scanInnerContainer.findViewById(this.activeInvoiceContainerId);
		if (show) {
			if (activeInvoiceLockPaymentView == null) {
				ActiveInvoiceLockPaymentView newView = new ActiveInvoiceLockPaymentView(this.getContext());
				newView.setId(this.activeInvoiceContainerId);
				newView.findViewById(R.id.btn_invoice_lock_payment_pay).setOnClickListener(this);
				newView.findViewById(R.id.active_invoice_lock_payment_title_container).setOnClickListener(this);
				this.addActiveInvoiceContainer(newView);
				activeInvoiceLockPaymentView = newView;
			}
			activeInvoiceLockPaymentView.setOnInvoiceExpireListener(this);
			activeInvoiceLockPaymentView.setInvoice(liters, amount, expirationTime);
		} else if (activeInvoiceLockPaymentView != null) {
			// Hiding removes the view entirely, so showing it again builds a fresh one with its
			// listeners set again.
			this.scanInnerContainer.removeView((View)activeInvoiceLockPaymentView);
		}
	}

	@Override
	public void showFuelForHuawei() {
		this.showDialog(new HuaweiFuelDialog());
	}

	@Override
	public void showHuaweiCantPayError() {
		this.showDialog(HuaweiErrorDialog.newInstance(R.string.cant_access_for_fuel));
	}

	@Override
	public void showHuaweiGoodsError() {
		this.showDialog(HuaweiErrorDialog.newInstance(R.string.cant_access_for_goods));
	}

	@Override
	public void showLoading(boolean loading) {
		// The shimmer placeholder is shown while loading and removed from layout otherwise;
		// setSections always clears it.
		if (loading) {
			this.lShimmer.setVisibility(View.VISIBLE);
		} else {
			this.lShimmer.setVisibility(View.GONE);
		}
	}

	@Override
	public void showNegativeBalanceUi(boolean show, float balance, boolean animate) {
		this.animateInnerScanContainer(animate);
		// Unlike the invoice views, this one gets no click or expiry listener; only its balance is
		// updated on each show call.
		NegativeBalanceLockPaymentView negativeBalanceLockPaymentView = (NegativeBalanceLockPaymentView)this.scanInnerContainer.findViewById(this.negativeBalanceContainerId);
		if (show) {
			if (negativeBalanceLockPaymentView == null) {
				NegativeBalanceLockPaymentView newView = new NegativeBalanceLockPaymentView(this.getContext());
				newView.setId(this.negativeBalanceContainerId);
				this.addNegativeBalanceContainer(newView);
				negativeBalanceLockPaymentView = newView;
			}
			negativeBalanceLockPaymentView.setBalance(balance);
		} else if (negativeBalanceLockPaymentView != null) {
			this.scanInnerContainer.removeView((View)negativeBalanceLockPaymentView);
		}
	}

	@Override
	public void showNoCameraPermissionsUi(boolean show, boolean animate) {
		this.animateInnerScanContainer(animate);
		// The permission container is found by its layout id, not a generated one.
		ViewGroup viewGroup = (ViewGroup)this.scanInnerContainer.findViewById(R.id.payments_camera_permission_container);
		if (show) {
			if (viewGroup == null) {
				// Inflating against scanContainer without attaching gives the root layout params
				// from that parent; the view is then added to scanInnerContainer at the same index
				// as the lock views.
				viewGroup = (ViewGroup)LayoutInflater.from(this.getContext()).inflate(R.layout.layout_scan_camera_permissions, this.scanContainer, false);
				viewGroup.findViewById(R.id.btn_payments_camera_permission).setOnClickListener((View.OnClickListener)this);
				this.scanInnerContainer.addView((View)viewGroup, 1);
			}
		} else if (viewGroup != null) {
			this.scanInnerContainer.removeView((View)viewGroup);
		}
	}

	@Override
	public void showPendingInvoiceUi(boolean show, long expirationTime, boolean networkUnavailable, boolean animate) {
		this.animateInnerScanContainer(animate);
		PendingInvoiceLockPaymentView pendingInvoiceLockPaymentView = (PendingInvoiceLockPaymentView)this.scanInnerContainer.findViewById(this.pendingInvoiceContainerId);
		if (show) {
			if (pendingInvoiceLockPaymentView == null) {
				PendingInvoiceLockPaymentView newView = new PendingInvoiceLockPaymentView(this.getContext());
				newView.setId(this.pendingInvoiceContainerId);
				this.addPendingInvoiceContainer(newView);
				pendingInvoiceLockPaymentView = newView;
			}
			pendingInvoiceLockPaymentView.setOnInvoiceExpireListener(this);
			// The second argument is the inverse of networkUnavailable, so true means the network
			// is available.
			pendingInvoiceLockPaymentView.setInvoice(expirationTime, !networkUnavailable);
		} else if (pendingInvoiceLockPaymentView != null) {
			this.scanInnerContainer.removeView((View)pendingInvoiceLockPaymentView);
		}
	}

	/**
	 * show shows or hides the scan UI, trustedClient selects the trusted title and shows the title
	 * container's first child, and animate animates. The flash icon is used unless the sheet is expanded, where
	 * the gray scan icon is used.
	 */
	@Override
	public void showScanUi(boolean show, boolean trustedClient, boolean animate) {
		this.animateInnerScanContainer(animate);
		if (show) {
			this.btnScan.setImageResource(this.bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED ? (this.captureBarcodeHelper.isFlashOn() ? R.drawable.ic_flash_on : R.drawable.ic_flash_off) : R.drawable.ic_scan_card_gray);
			// The show animation runs only when the button is not already visible; otherwise it is
			// just made visible.
			if (animate && this.btnScan.getVisibility() != View.VISIBLE) {
				AnimUtils.performShowAnimation((View)this.btnScan, true);
			} else {
				this.btnScan.setVisibility(View.VISIBLE);
			}
		} else {
			this.btnScan.setImageResource(R.drawable.ic_scan_card_gray);
			// With scan hidden, the button stays VISIBLE only while expanded, where it still
			// collapses the sheet. Otherwise it is INVISIBLE and keeps its space.
			this.btnScan.setVisibility(this.bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED ? View.VISIBLE : View.INVISIBLE);
		}
		// The scan title container's visibility is what onSlide and onClick check to decide
		// whether the scan UI is active.
		this.captureQRCodeMaskView.setVisibility(show ? View.VISIBLE : View.GONE);
		this.scanTitleContainer.setVisibility(show ? View.VISIBLE : View.GONE);
		// The title text and the first child's visibility are set even when the scan UI is being
		// hidden, so they are ready the next time it is shown.
		this.txtScanTitle.setText(trustedClient ? R.string.text_scan_gas_station_qr_trusted : R.string.text_scan_gas_station_qr);
		this.scanTitleContainer.getChildAt(0).setVisibility(trustedClient ? View.VISIBLE : View.GONE);
	}

	@Override
	public void vibrate() {
		// getContext is null while detached, and getSystemService may return null, so either case
		// skips the vibration.
		if (this.getContext() != null) {
			Vibrator vibrator = (Vibrator)this.getContext().getSystemService(Context.VIBRATOR_SERVICE);
			if (vibrator != null) {
				// A one-shot 700 ms vibration at the default amplitude. Nothing happens while
				// detached.
				vibrator.vibrate(VibrationEffect.createOneShot((long)700, VibrationEffect.DEFAULT_AMPLITUDE));
			}
		} else {
			return;
		}
	}

}
