/*
 * Shows the partner list as a grid and animates the toolbar title as the app bar collapses.
 * configureView reads the fields that initView fills with findViewById, so initView must have run
 * before it. The presenter sends data into the adapter through setPartners. Item clicks go back to
 * the presenter's partnerClicked, and the back button finishes the screen through onBackPressed.
 */
package com.altevik.android.presentation.ui.module.partners.partners;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.altevik.android.R;
import com.altevik.android.presentation.toolbox.util.ViewSizeUtil;
import com.altevik.android.presentation.ui.adapters.rv.PartnersAdapter;
import com.altevik.android.presentation.ui.module.base.activity.BaseActivity;
import com.altevik.android.presentation.ui.widget.decoration.ItemDecorationAlbumColumns;
import com.altevik.android.presentation.view_model.PartnerViewModel;

import java.util.List;

public class PartnersActivity extends BaseActivity<PartnersContract.Presenter>
        implements PartnersContract.View, View.OnClickListener {

    private PartnersAdapter partnersAdapter;

    private RecyclerView rvPartners;
    private ImageView btnBack;

    private AppBarLayout appBarLayout;

    private TextView txtTitle;

    /**
     * Horizontal title shift in pixels at full collapse, read from the offset_32dp dimension.
     */
    private int titleOffset;

    /**
     * Upward title shift in pixels at full collapse, measured asynchronously from the title's
     * height.
     */
    private int titleHeightDifference;

    @Override
    public void configureView(Bundle savedInstanceState) {
        titleOffset = getResources().getDimensionPixelSize(R.dimen.offset_32dp);

        // Stays 0 until this size callback runs, so until then the title moves only sideways. The
        // value is 5% of the title height: a 200 px title gives a 10 px upward shift.
        ViewSizeUtil.requestViewSize(txtTitle, (height, width) -> {
            titleHeightDifference = (int) (height * 0.05);
        });

        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appbar, offset) -> {
            // The offset is 0 when the bar is expanded and minus the total scroll range when it is
            // collapsed, so ratio runs from 0 to 1. For example, a range of 300 and an offset of
            // -150 give 0.5.
            float ratio = -offset / (float) appbar.getTotalScrollRange();
            // At ratio 0.5 the title moves right by half of titleOffset and up by half of
            // titleHeightDifference; the int casts truncate to whole pixels.
            txtTitle.setTranslationX((int) (titleOffset * ratio));
            txtTitle.setTranslationY(-(int) (titleHeightDifference * ratio));

            // Scale falls linearly from 1 when expanded to 0.7 when collapsed, giving 0.85 at
            // ratio 0.5.
            txtTitle.setScaleX(1F - 0.3F * ratio);
            txtTitle.setScaleY(1F - 0.3F * ratio);
        });

        btnBack.setOnClickListener(this);

        rvPartners.addItemDecoration(new ItemDecorationAlbumColumns(
                getResources().getDimensionPixelSize(R.dimen.offset_8dp),
                2));

        partnersAdapter = new PartnersAdapter();
        partnersAdapter.bindToRecyclerView(rvPartners);

        partnersAdapter.setOnItemClickListener((adapter,view,position) -> {
            // The item view's tag must hold a PartnerViewModel; a different tag makes this cast
            // throw, and a null tag reaches partnerClicked as null.
            PartnerViewModel model = (PartnerViewModel) view.getTag();

            getPresenter().partnerClicked(model);
        });
    }

    @Override
    public int getContentView() {
        return R.layout.activity_partners;
    }

    @Override
    public void initView() {
        rvPartners = findViewById(R.id.rv_partners);
        btnBack = findViewById(R.id.btn_partners_back);
        appBarLayout = findViewById(R.id.abl_partners);
        txtTitle = findViewById(R.id.txt_partners_title);
    }


    @Override
    public void onClick(View v) {
        // The back button is the only view registered with this listener, so other clicks are
        // ignored.
        if (v.getId() == R.id.btn_partners_back) {
            onBackPressed();
        }
    }

    @Override
    public void setPartners(List<PartnerViewModel> partners) {
        // Replaces the adapter's whole data set; the adapter exists only after configureView, so
        // calling this earlier would hit a null field.
        partnersAdapter.setNewData(partners);
    }
}
