package com.altevik.android.presentation.ui.module.choose_settlement;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import androidx.annotation.NonNull;

import com.altevik.android.R;
import com.altevik.android.presentation.ui.module.base.activity.BaseActivity;
import com.altevik.android.presentation.ui.widget.toolbar.Toolbar;

import java.util.List;

/**
 * Settlement picker: the settlements of the caller's region, searched by the typed text, with the
 * caller's settlement checked. A tap returns the chosen settlement.
 */
public class ChooseSettlementActivity extends BaseActivity<ChooseSettlementContract.Presenter>
        implements ChooseSettlementContract.View {

    private EditText etSearch;
    private ListView lvSettlements;

    @Override
    public int getContentView() {
        return R.layout.activity_choose_settlement;
    }

    @Override
    public void initView() {
        etSearch = findViewById(R.id.et_choose_settlement_search);
        lvSettlements = findViewById(R.id.lv_choose_settlement);
    }

    @Override
    public void configureToolbar(@NonNull View toolbarView) {
        ((Toolbar) toolbarView).initDefault(this, R.string.title_choose_settlement);
    }

    @Override
    public void configureView(Bundle savedInstanceState) {
        lvSettlements.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        lvSettlements.setOnItemClickListener((parent, view, position, id) ->
                getPresenter().settlementChosen((String) parent.getItemAtPosition(position)));
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                getPresenter().search(s.toString());
            }
        });
    }

    @Override
    public void showSettlements(List<String> settlements, String checked) {
        lvSettlements.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, settlements));
        int position = settlements.indexOf(checked);
        if (position >= 0) {
            lvSettlements.setItemChecked(position, true);
        }
    }
}
