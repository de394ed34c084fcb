/*
 * Shows the online partners of one category in a two-column list, with a placeholder when there
 * are none. newInstance stores the category under "type". initUI takes the root view as the
 * RecyclerView, and configureUI then builds the adapter, the spacing and the empty view on it.
 * setPartners later swaps the adapter data, and a tapped item is sent to analytics and then handed
 * to the presenter.
 */
package com.altevik.android.presentation.ui.module.navigation.fishka_online.online_list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altevik.android.R;
import com.altevik.android.presentation.toolbox.util.DeviceUtil;
import com.altevik.android.presentation.toolbox.util.analytic.AnalyticUtilsImpl;
import com.altevik.android.presentation.ui.adapters.rv.OnlinePartnersAdapter;
import com.altevik.android.presentation.ui.module.base.fragment.BaseFragment;
import com.altevik.android.presentation.ui.module.navigation.NavigationActivity;
import com.altevik.android.presentation.ui.widget.decoration.ItemDecorationAlbumColumns;
import com.altevik.android.presentation.view_model.OnlinePartnerViewModel;

import java.util.List;

public class FishkaOnlineListFragment extends BaseFragment<FishkaOnlineListContract.Presenter, NavigationActivity>
        implements FishkaOnlineListContract.View {

    private OnlinePartnersAdapter onlineAdapter;

    private RecyclerView recyclerView;

    /**
     * Takes the partner from the clicked view's tag rather than from pos, so each item view must
     * carry its OnlinePartnerViewModel as tag; without one, model is null and getName() throws.
     */
    private void handleItemClick(BaseQuickAdapter adapter, View view, int pos) {
        OnlinePartnerViewModel model = (OnlinePartnerViewModel) view.getTag();
        AnalyticUtilsImpl.getInstance().sendEvent("a_fo_shop_pick", "partner", model.getName());
        getPresenter().partnerClicked(model);
    }

    public FishkaOnlineListFragment() {

    }

    /**
     * The category travels as a string under "type", the key the presenter's obtainTransaction
     * reads and parses with Integer.valueOf, so it must be a decimal number such as "3".
     */
    public static FishkaOnlineListFragment newInstance(String categoryType) {
        FishkaOnlineListFragment fr = new FishkaOnlineListFragment();

        Bundle b = new Bundle();
        b.putString("type", categoryType);

        fr.setArguments(b);
        return fr;
    }

    @Override
    public void configureUI(Bundle savedInstanceState) {
        // Uses recyclerView, so initUI must already have run; the decoration spaces items by 8dp
        // across 2 columns.
        recyclerView.addItemDecoration(new ItemDecorationAlbumColumns(
                getContext().getResources().getDimensionPixelOffset(R.dimen.offset_8dp), 2));

        onlineAdapter = new OnlinePartnersAdapter();
        onlineAdapter.bindToRecyclerView(recyclerView);
        onlineAdapter.setOnItemClickListener(this::handleItemClick);

        // Inflated against recyclerView without attaching, so it gets that parent's layout params;
        // the casts below expect an ImageView first and a TextView second in layout_empty.
        LinearLayout emptyView = (LinearLayout) LayoutInflater.from(getContext())
                .inflate(R.layout.layout_empty, recyclerView, false);
        ImageView imageView = (ImageView) emptyView.getChildAt(0);
        TextView textView = (TextView) emptyView.getChildAt(1);
        imageView.setImageResource(R.drawable.img_placeholder_fishka_online_large);
        textView.setText(R.string.title_no_online_shops_in_this_category);
        emptyView.setPadding(0, 0, 0, DeviceUtil.dp2px(100));

        onlineAdapter.setEmptyView(emptyView);
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_online_list;
    }

    @Override
    public void initUI() {
        recyclerView = (RecyclerView) getRootView();
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        if (enter) {
            return super.onCreateAnimation(transit, true, nextAnim);
        } else {
            return AnimationUtils.loadAnimation(getActivity(), R.anim.fragment_out);
        }
    }

    @Override
    public void setPartners(List<OnlinePartnerViewModel> partners) {
        // onlineAdapter exists only after configureUI has run; an empty list leaves the
        // placeholder visible.
        onlineAdapter.setNewData(partners);
    }
}
