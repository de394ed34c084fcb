package com.altevik.android.presentation.ui.module.transactions.analytics.month_filter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.altevik.android.R;
import com.altevik.android.presentation.ui.adapters.rv.MonthFilterAdapter;
import com.altevik.android.presentation.ui.widget.toolbar.Toolbar;

import java.util.Calendar;

/**
 * Picks the analytics period: months of the last 12 months, the caller's "filter" range
 * {fromYear, fromMonth, toYear, toMonth} preselected. Apply returns the range in the "filter"
 * extra; a single chosen month is returned as a range from that month to itself.
 */
public class MonthFilterActivity extends AppCompatActivity implements MonthFilterAdapter.OnRangeChangeListener {

    private int[] range;
    private View btnApply;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_month_filter);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.initDefault(this, getString(R.string.title_period));

        int[] filter = getIntent().getIntArrayExtra("filter");
        range = filter != null ? filter.clone() : new int[4];

        MonthFilterAdapter adapter = new MonthFilterAdapter(this);
        RecyclerView rvMonths = findViewById(R.id.rv_month_filter);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        // Year headers take the whole row, the months sit three to a row.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return adapter.getItemViewType(position) == MonthFilterAdapter.SECTION_HEADER_VIEW ? 3 : 1;
            }
        });
        rvMonths.setLayoutManager(layoutManager);
        adapter.bindToRecyclerView(rvMonths);

        Calendar c = Calendar.getInstance();
        int endYear = c.get(Calendar.YEAR);
        int endMonth = c.get(Calendar.MONTH) + 1;
        c.add(Calendar.MONTH, -11);
        adapter.setNewData(c.get(Calendar.YEAR), endYear, c.get(Calendar.MONTH) + 1, endMonth, range);

        btnApply = findViewById(R.id.btn_month_filter_apply);
        btnApply.setEnabled(range[0] != 0);
        btnApply.setOnClickListener(v -> {
            int[] result = range.clone();
            if (result[2] == 0) {
                result[2] = result[0];
                result[3] = result[1];
            }
            setResult(RESULT_OK, new Intent().putExtra("filter", result));
            finish();
        });
    }

    @Override
    public void onRangeChanged(int[] prevRange, int[] newRange) {
        range = newRange;
        btnApply.setEnabled(newRange[0] != 0);
    }
}
