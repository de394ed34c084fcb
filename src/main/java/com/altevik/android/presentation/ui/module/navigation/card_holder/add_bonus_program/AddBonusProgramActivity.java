package com.altevik.android.presentation.ui.module.navigation.card_holder.add_bonus_program;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.altevik.android.R;
import com.altevik.android.presentation.ui.adapters.rv.BonusProgramAdapter;
import com.altevik.android.presentation.ui.module.base.activity.BaseActivity;
import com.altevik.android.presentation.ui.widget.ProgressWheel;
import com.altevik.android.presentation.ui.widget.input.InputWidget;
import com.altevik.android.presentation.ui.widget.toolbar.Toolbar;
import com.altevik.android.presentation.view_model.discount_card.DiscountPartnerViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * Partners whose loyalty card can be added, with a search field. A tap on a partner goes on to
 * entering the card.
 */
public class AddBonusProgramActivity extends BaseActivity<AddBonusProgramContract.Presenter>
        implements AddBonusProgramContract.View, InputWidget.OnValidateListener {

    private InputWidget iwSearch;
    private RecyclerView rvPartners;
    private ProgressWheel progressView;
    private TextView txtEmpty;

    private BonusProgramAdapter bonusProgramAdapter;

    public static Unit handleDiscountPartner(AddBonusProgramActivity activity, DiscountPartnerViewModel partner) {
        activity.getPresenter().partnerChosen(partner);
        return Unit.INSTANCE;
    }

    @Override
    public int getContentView() {
        return R.layout.activity_add_bonus_program;
    }

    @Override
    public void initView() {
        iwSearch = findViewById(R.id.iw_add_bonus_program_search);
        rvPartners = findViewById(R.id.rv_add_bonus_program);
        progressView = findViewById(R.id.pw_add_bonus_program);
        txtEmpty = findViewById(R.id.txt_add_bonus_program_empty);
    }

    @Override
    public void configureToolbar(@NonNull View toolbarView) {
        ((Toolbar) toolbarView).initDefault(this, R.string.title_add_bonus_program);
    }

    @Override
    public void configureView(Bundle savedInstanceState) {
        bonusProgramAdapter = new BonusProgramAdapter(partner -> handleDiscountPartner(this, partner));
        bonusProgramAdapter.bindToRecyclerView(rvPartners);
        iwSearch.setOnValidateListener(this);
    }

    @Override
    public void onValidate(InputWidget inputWidget) {
        getPresenter().searchQueryChanged(inputWidget.getText());
    }

    @Override
    public boolean onHandleValidation(InputWidget inputWidget, String fieldValue) {
        return true;
    }

    @Override
    public void setPartners(List<DiscountPartnerViewModel> partners) {
        List<BonusProgramAdapter.BonusProgramSection> sections = new ArrayList<>();
        for (DiscountPartnerViewModel partner : partners) {
            sections.add(new BonusProgramAdapter.BonusProgramSection(partner));
        }
        bonusProgramAdapter.setNewData(sections);
    }

    @Override
    public void setLoading(boolean isLoading) {
        progressView.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showEmptyView(boolean visible) {
        txtEmpty.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
