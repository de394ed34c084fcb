/*
 * Shows the details of one reward: a swipeable image gallery, name with an optional marker, code,
 * price and old price, and an HTML description, with order, get-points, share and favorite
 * actions. initView looks up the views, configureView attaches scroll and click listeners to them,
 * and the presenter later pushes data through showReward, so the view fields must be set before
 * the other two run. Every click goes through onClick, which sends an analytics event built from
 * the loaded reward and then hands the action to the presenter. A favorite toggle is reported back
 * to the caller as RESULT_OK with the "FAVORITE_CHANGED" extra.
 */
package com.altevik.android.presentation.ui.module.navigation.main.rewards.reward_detailing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.altevik.android.R;
import com.altevik.android.common.util.FormatUtils;
import com.altevik.android.presentation.toolbox.util.CollectionUtils;
import com.altevik.android.presentation.toolbox.util.TextUtil;
import com.altevik.android.presentation.toolbox.util.analytic.AnalyticUtilsImpl;
import com.altevik.android.presentation.ui.adapters.rv.OrderImageAdapter;
import com.altevik.android.presentation.ui.module.base.activity.BaseActivity;
import com.altevik.android.presentation.ui.module.profile.orders.order_reward.OrderRewardActivity;
import com.altevik.android.presentation.ui.module.profile.orders.order_reward.lifecell.OrderLifecellActivity;
import com.altevik.android.presentation.ui.widget.DetectHorizontalScrollFrameLayout;
import com.altevik.android.presentation.ui.widget.MarkSpan;
import com.altevik.android.presentation.ui.widget.ProgressWheel;
import com.altevik.android.presentation.ui.widget.decoration.CircleIndicatorDecoration;
import com.altevik.android.presentation.ui.widget.toolbar.Toolbar;
import com.altevik.android.presentation.view_model.RewardViewModel;

import java.util.HashMap;
import java.util.List;

/**
 * Детальный просмотр приза
 */
public class RewardDetailingActivity extends BaseActivity<RewardDetailingContract.Presenter> implements RewardDetailingContract.View, View.OnClickListener {

	private DetectHorizontalScrollFrameLayout detectHorizontalScrollContainer;

	private ScrollView scrollView;
	private View wrpDetail;
	private RecyclerView rvGallery;
	private TextView txtName;
	private TextView txtCode;
	private TextView txtPrice;
	private ImageView btFavorite;
	private TextView txtPriceCurrency;
	private TextView txtOldPrice;
	private View wrpPrice;
	private View wrpOldPrice;
	private TextView txtDescription;
	private View btnOrder;
	private View btnGetPoints;
	private ProgressWheel progressWheel;

	private Toolbar toolbar;

	/**
	 * Created together with the activity and reused by each showReward call, which replaces its
	 * data instead of creating a new adapter.
	 */
	private final OrderImageAdapter orderImageAdapter = new OrderImageAdapter();

	/**
	 * Null until showReward runs; the favorite toggle and the analytics params check it so early
	 * clicks do nothing.
	 */
	private RewardViewModel rewardViewModel;
	/**
	 * Set once any favorite toggle happens and never cleared, so onBackPressed still reports the
	 * change even after a second toggle undoes it.
	 */
	private boolean isFavoriteChanged;
	/**
	 * Built lazily by getAnalyticsParams and then cached; it keeps the id and name of the first
	 * loaded reward.
	 */
	private HashMap<String,Object> analyticParams;

	/**
	 * Flips the favorite flag on the local model first, so the icon, the presenter call and the
	 * analytics event all use the new value; for example, a reward that was not a favorite becomes
	 * one and sends the "mark" event.
	 */
	private void favoriteIconChange() {
		if (rewardViewModel == null) return;
		isFavoriteChanged = true;
		rewardViewModel.setFavorite(!rewardViewModel.isFavorite());
		Intent intent = new Intent();
		intent.putExtra("FAVORITE_CHANGED", true);
		// The result is set right away so a caller started for result learns of the change however
		// the screen closes.
		setResult(RESULT_OK, intent);
		setFavoriteIcon(rewardViewModel.isFavorite());
		getPresenter().onFavoriteClick(rewardViewModel.getId(), rewardViewModel.isFavorite());
		sendEvent(rewardViewModel.isFavorite() ? "a_rewards_reward_details_favorite_mark" :
				"a_rewards_reward_details_favorite_unmark");
	}

	/**
	 * Параметры аналитики для текущего приза
	 * @return параметры или null, если приз ещё не загружен
	 */
	private HashMap<String,Object> getAnalyticsParams(){

		// Built only once a reward is loaded; before that it returns null without caching
		// anything, so a later call can still build the map.
		if (analyticParams==null && rewardViewModel!=null){
			analyticParams = new HashMap<>();
			analyticParams.put("id",rewardViewModel.getId());
			analyticParams.put("name",rewardViewModel.getName());
		}
		return analyticParams;
	}

	/**
	 * Формируем интент для пвоторного использования
	 * @param packageContext контекст
	 * @param rewardId ид приза
	 * @param orderRequestCode значение для extra "transition_from"
	 * @return интент
	 */
	@NonNull
	private static Intent getIntent(final Context packageContext, final String rewardId, final int orderRequestCode) {
		// Both extras are read by code outside this class, so their keys must stay as they are.
		final Intent intent = new Intent(packageContext, RewardDetailingActivity.class);
		intent.putExtra("reward_id", rewardId);
		intent.putExtra("transition_from", orderRequestCode);
		return intent;
	}

	@Override
	public void configureToolbar(@NonNull final View toolbar) {
		this.toolbar = (Toolbar) toolbar;
		this.toolbar.setBackButton(this);
		this.toolbar.setTitle(R.string.title_reward);
	}

	/**
	 * Изменяем состояние toolbar
	 */
	private void updateToolbarSelected() {

		// canScrollVertically(-1) is true once the content has scrolled away from its top, so the
		// toolbar is selected exactly while the user is below the top.
		toolbar.setSelected(scrollView.canScrollVertically(-1));
	}


	/**
	 * Обновляем состояние тулбара при изменении позиции скролла
	 */
	public static void refreshToolbarSelected(final RewardDetailingActivity rewardDetailingActivity) {

		rewardDetailingActivity.updateToolbarSelected();
	}

	/**
	 * Получаем view галереи
	 * @return view галереи
	 */

	public static RecyclerView getGalleryView(final RewardDetailingActivity rewardDetailingActivity) {

		return rewardDetailingActivity.rvGallery;
	}

	@Override
	public void configureView(final Bundle savedInstanceState) {

		// Fires on every scroll change in the view tree, so the toolbar state follows the scroll
		// position continuously.
		scrollView.getViewTreeObserver().addOnScrollChangedListener(
				() -> refreshToolbarSelected(this));

		// The snap helper makes the gallery settle on one image per page, and it is reused below
		// to compute the snap distance.
		final PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
		pagerSnapHelper.attachToRecyclerView(rvGallery);

		rvGallery.addItemDecoration(new CircleIndicatorDecoration());
		rvGallery.setAdapter(orderImageAdapter);

		detectHorizontalScrollContainer.setOnHorizontalScrollListener(new DetectHorizontalScrollFrameLayout.OnHorizontalScrollListener() {
			@Override
			public void onScroll(float delta) {

				// Horizontal drags caught by the container are passed on to the gallery and
				// amplified by 1.5; for example, a delta of 10 scrolls 15 pixels, and the int cast
				// truncates, so a delta of 0.5 scrolls 0.
				getGalleryView(RewardDetailingActivity.this).scrollBy((int) (delta * 1.5), 0);
			}

			@Override
			public void onScrollStateChanged(int newState) {

				// When the container reports idle, the gallery is moved by the distance the snap
				// helper computes, so the view nearest the snap point is aligned. Each null check
				// gives up and leaves the gallery where it is.
				if (newState == RecyclerView.SCROLL_STATE_IDLE) {
					final RecyclerView.LayoutManager layoutManager = getGalleryView(RewardDetailingActivity.this).getLayoutManager();
					if (layoutManager == null)
						return;
					final View snapView = pagerSnapHelper.findSnapView(layoutManager);
					if (snapView == null)
						return;
					final int[] snapDistance = pagerSnapHelper.calculateDistanceToFinalSnap(layoutManager, snapView);
					if (snapDistance == null)
						return;
					// A zero distance in both axes means the gallery is already aligned, so no
					// scroll is started.
					if (snapDistance[0] != 0 || snapDistance[1] != 0) {
						getGalleryView(RewardDetailingActivity.this).smoothScrollBy(snapDistance[0], snapDistance[1]);
					}
				}
			}
		});

		// Without a movement method, links in the HTML description would be shown but not
		// clickable.
		txtDescription.setMovementMethod(LinkMovementMethod.getInstance());

		// All four clickable views report to onClick; the toolbar share button is registered with
		// this listener later, in showReward.
		btFavorite.setOnClickListener(this);

		btnOrder.setOnClickListener(this);
		btnGetPoints.setOnClickListener(this);
	}

	@Override
	public void enableBtnGetPoints(boolean isEnable) {
		// Visibility and enabled state change together, so a hidden button cannot be clicked
		// either.
		btnGetPoints.setVisibility(isEnable ? View.VISIBLE : View.GONE);
		btnGetPoints.setEnabled(isEnable);
	}

	@Override
	public void enableBtnOrder(boolean isEnable) {
		btnOrder.setVisibility(isEnable ? View.VISIBLE : View.GONE);
		btnOrder.setEnabled(isEnable);
	}

	@Override
	public int getContentView() {

		return R.layout.activity_reward_detailing;
	}

	@Override
	public void initView() {

		detectHorizontalScrollContainer = (DetectHorizontalScrollFrameLayout)findViewById(R.id.dhsfl_reward_detailing);
		scrollView = (ScrollView) findViewById(R.id.sv_reward_detailing);
		wrpDetail = findViewById(R.id.wrp_reward_detailing);
		rvGallery = (RecyclerView) findViewById(R.id.rv_reward_detailing_gallery);
		txtName = (TextView) findViewById(R.id.txt_reward_detailing_name);
		txtCode = (TextView)findViewById(R.id.txt_reward_detailing_code);
		txtPrice = (TextView)findViewById(R.id.txt_reward_detailing_price);
		txtPriceCurrency = (TextView)findViewById(R.id.txt_reward_detailing_price_currency);
		txtOldPrice = (TextView)findViewById(R.id.txt_reward_detailing_old_price);
		wrpPrice = findViewById(R.id.wrp_reward_detailing_price);
		wrpOldPrice = findViewById(R.id.wrp_reward_detailing_old_price);
		txtDescription = (TextView)findViewById(R.id.txt_reward_detailing_description);
		btnOrder = findViewById(R.id.btn_reward_detailing_order);
		btnGetPoints = findViewById(R.id.btn_reward_get_points);
		progressWheel = (ProgressWheel) findViewById(R.id.pw_reward_detailing);
		btFavorite = (ImageView)findViewById(R.id.ic_favorite_bt);
	}

	/**
	 * Отрываем экран с деталью приза
	 * @param packageContext контекст
	 * @param rewardId ид приза
	 * @param orderRewardRequestCode значение для extra "transition_from"
	 */
	public static void performTransaction(final Context packageContext, final String rewardId, final int orderRewardRequestCode) {
		packageContext.startActivity(getIntent(packageContext, rewardId, orderRewardRequestCode));
	}

	/**
	 * Отрываем экран с деталью приза с ожиданием результат
	 * @param activity контекст
	 * @param rewardId ид приза
	 * @param requestCode идетификатор для возврата результата
	 */
	public static void performTransactionForResult(final Activity activity, final String rewardId, final int orderRewardRequestCode, final int requestCode) {
		// The result returned through requestCode carries the "FAVORITE_CHANGED" extra when the
		// favorite was toggled.
		activity.startActivityForResult(getIntent(activity, rewardId,orderRewardRequestCode), requestCode);
	}

	/**
	 * Отпраляем анаитику
	 * @param key лейбел
	 */
	private void sendEvent(String key){
		// No event is sent until a reward has been loaded, because there are no params to attach.
		HashMap<String, Object> params = getAnalyticsParams();
		if(params==null) return;
		AnalyticUtilsImpl.getInstance().sendEvent(key, params);
	}

	@Override
	public void onBackPressed() {

		// The result is set again before the screen finishes, so a toggle is still reported back.
		if (isFavoriteChanged) {
			Intent intent = new Intent();
			intent.putExtra("FAVORITE_CHANGED", true);
			setResult(RESULT_OK, intent);
		}
		super.onBackPressed();
		// Sent after super.onBackPressed has started finishing the screen; if no reward was
		// loaded, sendEvent sends nothing.
		sendEvent("a_rewards_reward_details_arrowback");

	}

	@Override
	public void onClick(final View view) {
		final int id = view.getId();
		// Each branch logs its analytics event before calling the presenter, so the event is sent
		// even if the action then fails.
		if (id == R.id.btn_reward_detailing_order) {
			sendEvent("a_rewards_reward_details_buy");
			getPresenter().performOrderReward();
		} else if (id == R.id.btn_toolbar_right_first) {
			sendEvent("a_rewards_reward_details_share");
			getPresenter().performShareClick();
		}else if (id==R.id.btn_reward_get_points) {
			sendEvent("a_rewards_reward_details_getpoints");
			getPresenter().howToGetPoints(rewardViewModel.getId(),rewardViewModel.getName());
		}else if (id==R.id.ic_favorite_bt){
			favoriteIconChange();
		}
	}

	@Override
	public void showLoadingState(final boolean isLoading) {
		// Cross-fades the content and the progress wheel in opposite directions over the same
		// duration, so while loading the details fade to 0 and the wheel to 1, and the reverse
		// afterwards.
		final int animDuration = getResources().getInteger(R.integer.duration_regular);
		wrpDetail.animate().alpha(isLoading ? 0f : 1f).setDuration(animDuration);
		progressWheel.animate().alpha(isLoading ? 1f : 0f).setDuration(animDuration);
	}

	/**
	 * Выставляем иконку лайка
	 * @param on состояние лайка
	 */
	private void setFavoriteIcon(boolean on) {
		btFavorite.setImageResource(on ? R.drawable.ic_heart_red : R.drawable.ic_heart_grey);
	}

	@Override
	public void showReward(final RewardViewModel rewardViewModel) {
		this.rewardViewModel = rewardViewModel;
		setFavoriteIcon(rewardViewModel.isFavorite());
		// Sharing needs both the category code and the reward code, so the share button is added
		// only when neither is empty.
		if (!TextUtils.isEmpty(rewardViewModel.getCategoryCode()) && !TextUtils.isEmpty(rewardViewModel.getCode())) {
			toolbar.setFirstRightButton(this, R.drawable.ic_share, false);
		}

		final List<String> urls = rewardViewModel.getImages();
		// Horizontal drag forwarding is enabled only for more than one image; with one image or
		// none, drags on the container do not move the gallery.
		detectHorizontalScrollContainer.setHorizontalScrollEnabled(urls != null && urls.size() > 1);

		if (!CollectionUtils.isEmpty(urls)) {
			rvGallery.setVisibility(View.VISIBLE);
			orderImageAdapter.setNewData(urls);
		} else {
			rvGallery.setVisibility(View.GONE);
		}
		String mark = rewardViewModel.getMarker();

		if(mark!=null){
			// The marker is added after the name with one space, and the span covers its last
			// mark.length() characters; for example, the name "Cup" and the marker "NEW" give "Cup
			// NEW", with the span from 4 to 7.
			SpannableString str = new SpannableString(rewardViewModel.getName()+ " " + mark);
			str.setSpan(new MarkSpan(), str.length() - mark.length(), str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			txtName.setText(str);
		}else{
			txtName.setText(rewardViewModel.getName());
		}

		txtCode.setText(getString(R.string.text_reward_code, rewardViewModel.getCode()));

		wrpPrice.setVisibility(View.VISIBLE);
		txtPrice.setText(FormatUtils.formatRoundedValue(rewardViewModel.getPrice(), false));

		// A positive old price shows the crossed-out block and colors the current price and its
		// currency red_pink; zero or less hides the old price block.
		if(rewardViewModel.getOldPrice() > 0.0f) {
			wrpOldPrice.setVisibility(View.VISIBLE);
			txtOldPrice.setText(FormatUtils.formatRoundedValue(rewardViewModel.getOldPrice(), false));
			txtPrice.setTextColor(ContextCompat.getColor(this, R.color.red_pink));
			txtPriceCurrency.setTextColor(ContextCompat.getColor(this, R.color.red_pink));
		}
		else {
			wrpOldPrice.setVisibility(View.GONE);
		}

		final String text = rewardViewModel.getDescription();
		// An empty description leaves the field's current text as it is. Otherwise the HTML is
		// parsed in legacy mode and trailing whitespace is trimmed, so the text ends without extra
		// blank lines.
		if (!TextUtils.isEmpty(text)) {
			txtDescription.setText(TextUtil.trimTrailingWhitespace(HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)));
		}
	}

	@Override
	public void openOrderRewardScreen(RewardViewModel reward) {
		// The presenter chooses between this screen and the lifecell one; both receive the whole
		// loaded reward and the flag false.
		OrderRewardActivity.performTransaction(RewardDetailingActivity.this, reward, false);
	}

	@Override
	public void openOrderRewardLifeSellScreen(RewardViewModel reward) {
		OrderLifecellActivity.performTransaction(RewardDetailingActivity.this, reward, false);
	}
}
