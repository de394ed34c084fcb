/*
 * Runs a reward search. Text typed in the search toolbar arrives at showQueryResult, which picks
 * the empty-state message and asks the presenter to search unless a load is already running.
 * Results come back through showRewards into a two-column grid. setSearchLoading fades the grid
 * out and back while a search runs. Tapping a result opens its detail screen using the
 * RewardViewModel stored in the item view's tag.
 */
package com.altevik.android.presentation.ui.module.navigation.main.rewards.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altevik.android.R;
import com.altevik.android.presentation.ui.adapters.rv.RewardsAdapter;
import com.altevik.android.presentation.ui.module.navigation.main.rewards.reward_detailing.RewardDetailingActivity;
import com.altevik.android.presentation.ui.widget.toolbar.SearchToolbar;
import com.altevik.android.presentation.view_model.RewardViewModel;

import java.util.List;

import unnamed.BaseActivity;

public class RewardsSearchActivity
        extends BaseActivity<RewardsSearchPresenter>
        implements RewardsSearchView, SearchToolbar.SearchListener
{
    private SearchToolbar   searchToolbar;
    private RecyclerView    resultsList;
    private RewardsAdapter  adapter;
    private TextView        emptyText;

    @Override
    protected void initToolbar(View toolbar)
    {
        searchToolbar = (SearchToolbar) toolbar;
    }

    @Override
    protected void initViews(Bundle savedInstanceState)
    {
        hideKeyboard();
        adapter = new RewardsAdapter(this);
        resultsList.setLayoutManager(new GridLayoutManager(this, 2));
        int offset = getResources().getDimensionPixelOffset(R.dimen.offset_16dp);
        resultsList.setPadding(offset, offset, offset, offset);
        // The adapter's empty view shows while there are no results; its description text is kept
        // so showQueryResult can swap its message.
        adapter.setEmptyView(R.layout.layout_empty, resultsList);
        View empty = adapter.getEmptyView();
        emptyText = empty.findViewById(R.id.txt_empty_description);
        emptyText.setText(R.string.title_error_no_search_query);
        // This activity becomes the toolbar's search listener, with 500L as the second argument.
        searchToolbar.setSearchListener(this, 500L);
        adapter.bindToRecyclerView(resultsList);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener()
        {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position)
            {
                hideKeyboard();
                // Assumes each item view's tag holds its RewardViewModel; the id and the constant
                // 10 go to the detail screen.
                RewardDetailingActivity.start(RewardsSearchActivity.this,
                        ((RewardViewModel) view.getTag()).getId(), 10);
            }
        });
    }

    @Override
    protected void bindViews()
    {
        resultsList = findViewById(R.id.rv_search);
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_search;
    }

    @Override
    public void showQueryResult(String query)
    {
        // An empty or null query shows the "no query" message; any other query shows "no results",
        // which is visible only if the grid stays empty.
        emptyText.setText(TextUtils.isEmpty(query) ? R.string.title_error_no_search_query :
                R.string.title_error_no_search_result);
        // A query that arrives while a search is loading is dropped, not queued.
        if (!isLoading())
        {
            getPresenter().search(query);
        }
    }

    @Override
    public void showRewards(List<RewardViewModel> data)
    {
        adapter.setNewData(data);
    }

    @Override
    public void setSearchLoading(boolean isLoading)
    {
        searchToolbar.setLoading(isLoading);
        // Fades the list to invisible while loading and back to full opacity afterwards.
        resultsList.animate().alpha(isLoading ? 0 : 1);
    }
}
