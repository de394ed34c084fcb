/*
 * Partner detail screen that the presenter fills with title, HTML description, logo, banner and
 * two lists of point schemas. initView looks up the views and configureView then wires listeners,
 * adapters and the scroll view, so initView must run first. After that, scrolling toggles the
 * toolbar's selected state, which uses the view from configureToolbar. Each list and its heading
 * are hidden together when the presenter sends no data for it.
 */
package com.altevik.android.presentation.ui.module.partners.partner_detailing;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.text.HtmlCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.altevik.android.R;
import com.altevik.android.presentation.ui.adapters.rv.PartnerPointSchemasAdapter;
import com.altevik.android.presentation.ui.module.base.activity.BaseActivity;
import com.altevik.android.presentation.ui.widget.ExpandableTextView;
import com.altevik.android.presentation.ui.widget.decoration.SpaceItemDecoration;
import com.altevik.android.presentation.view_model.PointSchemaViewModel;

import java.util.List;

/**
 * Partner detail screen. The presenter fills it through PartnerDetailingContract.View, and button
 * clicks are passed back to the presenter.
 */
public class PartnerDetailingActivity extends BaseActivity<PartnerDetailingContract.Presenter>
		implements
		PartnerDetailingContract.View,
		NestedScrollView.OnScrollChangeListener,
		View.OnClickListener {

	// views
	private View toolbar;
	/**
	 * Looked up in configureView, not initView, so scrollToTop and the scroll listener depend on
	 * configureView having run.
	 */
	private NestedScrollView scrollView;
	private ImageView btnBack;
	private TextView btnMap;
	private TextView btnPartnerOffers;
	private TextView txtTitle;
	private ImageView imgPartnerLogo;
	private ImageView imgBanner;
	/**
	 * Expanding this view fades btnExpandDescription through the listener added in configureView.
	 */
	private ExpandableTextView txtDescription;
	private TextView btnExpandDescription, btnGoToSite;
	private RecyclerView rvWithdrawPointSchema;
	private TextView txtWithdrawPointSchema;
	private RecyclerView rvDepositPointSchema;
	private TextView txtDepositPointSchema;
	/**
	 * Created in configureView; setWithdrawPointSchema and setDepositPointSchema call setNewData
	 * on these, so they must exist before the presenter delivers data.
	 */
	private PartnerPointSchemasAdapter withdrawPointSchemasAdapter;
	private PartnerPointSchemasAdapter depositPointSchemasAdapter;

	@Override
	public void configureToolbar(@NonNull View toolbar) {
		this.toolbar = toolbar;
	}

	/**
	 * Every button field is dereferenced here, so initView must already have filled them or this
	 * throws a NullPointerException.
	 */
	@Override
	public void configureView(Bundle savedInstanceState) {
		btnBack.setOnClickListener(this);
		btnMap.setOnClickListener(this);
		btnPartnerOffers.setOnClickListener(this);
		btnExpandDescription.setOnClickListener(this);
		btnGoToSite.setOnClickListener(this);
		txtDescription.addOnExpandListener(new ExpandableTextView.OnExpandListener() {
			@Override
			public void onExpand(@NonNull ExpandableTextView view) {
				// Only the alpha changes, so the button stays in the layout and keeps its space
				// once the description is expanded.
				btnExpandDescription.animate().alpha(0f);
			}
		});
		// Both lists get the same spacing; getDimensionPixelOffset turns the dimension into whole
		// pixels for this screen's density.
		rvWithdrawPointSchema.addItemDecoration(new SpaceItemDecoration(getResources().getDimensionPixelOffset(R.dimen.offset_8dp)));
		rvDepositPointSchema.addItemDecoration(new SpaceItemDecoration(getResources().getDimensionPixelOffset(R.dimen.offset_8dp)));

		withdrawPointSchemasAdapter = new PartnerPointSchemasAdapter();
		withdrawPointSchemasAdapter.bindToRecyclerView(rvWithdrawPointSchema);

		depositPointSchemasAdapter = new PartnerPointSchemasAdapter();
		depositPointSchemasAdapter.bindToRecyclerView(rvDepositPointSchema);
		scrollView = findViewById(R.id.nsv_partner);
		// Registered only after the lookup above; onScrollChange then reads toolbar, so
		// configureToolbar must have run before the first scroll.
		scrollView.setOnScrollChangeListener(this);
	}

	@Override
	public int getContentView() {
		return R.layout.activity_partner_detailing;
	}


	@Override
	public void initView() {
		btnBack = findViewById(R.id.btn_partner_back);
		btnMap = findViewById(R.id.btn_partner_show_on_map);
		txtTitle = findViewById(R.id.txt_partner_title);
		imgBanner = findViewById(R.id.img_partner_banner);
		imgPartnerLogo = findViewById(R.id.img_partner_logo);
		btnPartnerOffers = findViewById(R.id.txt_partner_offers);
		txtDescription = findViewById(R.id.txt_partner_description);
		btnExpandDescription = findViewById(R.id.btn_partner_expand_description);
		btnGoToSite = findViewById(R.id.txt_partner_go_to_site);
		rvWithdrawPointSchema = findViewById(R.id.rv_partner_withdraw_point_schema);
		txtWithdrawPointSchema = findViewById(R.id.txt_partner_withdraw_point_schema);
		rvDepositPointSchema = findViewById(R.id.rv_partner_deposit_point_schema);
		txtDepositPointSchema = findViewById(R.id.txt_partner_deposit_point_schema);

	}

	@Override
	public void onClick(View v) {
		// Dispatches on the ids bound in initView. Expand and back are handled on this screen, the
		// map, offers and site buttons go to the presenter, and any other id does nothing.
		int id = v.getId();
		if (id == R.id.btn_partner_expand_description) {
			txtDescription.expand();
		} else if (id == R.id.btn_partner_back) {
			onBackPressed();
		} else if (id == R.id.btn_partner_show_on_map) {
			getPresenter().showOnMapClicked();
		} else if (id == R.id.txt_partner_offers) {
			getPresenter().showOffers();
		} else if (id == R.id.txt_partner_go_to_site) {
			getPresenter().goToSite();
		}
	}

	@Override
	public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
		// canScrollVertically(-1) is true once content has moved up from the top, so at scrollY 0
		// the toolbar is unselected and at scrollY 40 it is selected.
		toolbar.setSelected(v.canScrollVertically(-1));
	}

	@Override
	public void scrollToTop() {
		// Posting delays the scroll until after the views already queued for update, so it lands
		// after the content set just before by the presenter.
		scrollView.post(() -> scrollView.scrollTo(0, 0));
	}

	@Override
	public void setBanner(String url) {
		Glide.with(this).load(url).into(imgBanner);
	}

	@Override
	public void setDepositPointSchema(List<PointSchemaViewModel> viewModels) {
		// A null list and an empty list are treated alike. When hidden, the adapter keeps whatever
		// data it was last given, since setNewData is skipped.
		if (viewModels != null && !viewModels.isEmpty()) {
			rvDepositPointSchema.setVisibility(View.VISIBLE);
			txtDepositPointSchema.setVisibility(View.VISIBLE);
			depositPointSchemasAdapter.setNewData(viewModels);
		} else {
			rvDepositPointSchema.setVisibility(View.GONE);
			txtDepositPointSchema.setVisibility(View.GONE);
		}
	}

	@SuppressLint("WrongConstant")
	@Override
	public void setDescription(String description) {
		// TextUtils.isEmpty is true for both null and "", so either hides the description.
		if (TextUtils.isEmpty(description)) {
			txtDescription.setVisibility(View.GONE);
		} else {
			txtDescription.setVisibility(View.VISIBLE);
			Spanned html = HtmlCompat.fromHtml(description, HtmlCompat.FROM_HTML_MODE_COMPACT);
			SpannableString text = new SpannableString(html);
			// Turns plain web addresses into links, then puts back the links from the HTML anchors.
			// The movement method set next is what makes the links respond to taps.
			Linkify.addLinks(text, Linkify.WEB_URLS);
			// Linkify.addLinks removes URLSpans already on the text before adding its own, which
			// is why the anchor spans are copied back from html with their original start, end and
			// flags.
			for (URLSpan span : html.getSpans(0, html.length(), URLSpan.class)) {
				text.setSpan(span, html.getSpanStart(span), html.getSpanEnd(span), html.getSpanFlags(span));
			}
			txtDescription.setText(text);
			txtDescription.setMovementMethod(LinkMovementMethod.getInstance());
		}
	}

	@Override
	public void setLogo(String url) {
		// The placeholder is shown until the logo loads; the banner in setBanner has none.
		Glide.with(this)
				.load(url)
				.apply(new RequestOptions()
						.placeholder(R.drawable.ic_placeholder_partner)
				)

				.into(imgPartnerLogo);
	}

	@Override
	public void setTitle(String title) {
		// This String overload is the one a String argument resolves to, so it sets the screen's
		// title text view, not the activity's window title.
		txtTitle.setText(title);
	}

	@Override
	public void setWithdrawPointSchema(List<PointSchemaViewModel> viewModels) {
		if (viewModels != null && !viewModels.isEmpty()) {
			rvWithdrawPointSchema.setVisibility(View.VISIBLE);
			txtWithdrawPointSchema.setVisibility(View.VISIBLE);
			withdrawPointSchemasAdapter.setNewData(viewModels);
		} else {
			rvWithdrawPointSchema.setVisibility(View.GONE);
			txtWithdrawPointSchema.setVisibility(View.GONE);
		}
	}

	@Override
	public void showGoToSiteButton(boolean show) {
		btnGoToSite.setVisibility(show ? View.VISIBLE : View.GONE);
	}

	@Override
	public void showPointSchemaDivider(boolean show) {
		// The divider is looked up on each call instead of being kept in a field.
		findViewById(R.id.points_schema_divider).setVisibility(show ? View.VISIBLE : View.GONE);
	}

	@Override
	public void showShowOnMapBtn(boolean show) {
		btnMap.setVisibility(show ? View.VISIBLE : View.GONE);
	}
}
