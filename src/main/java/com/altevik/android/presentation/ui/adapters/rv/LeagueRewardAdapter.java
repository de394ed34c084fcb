/*
 * Binds league rewards: each row shows the reward's title, its description passed through
 * RewardTextFormatter with the argument 63, and its image loaded by Glide from the reward's image
 * URL; the reward is kept as the row's tag.
 */
package com.altevik.android.presentation.ui.adapters.rv;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altevik.android.R;
import com.altevik.android.presentation.view_model.LeagueRewardViewModel;

import java.util.List;

import unnamed.RewardTextFormatter;

public class LeagueRewardAdapter extends BaseQuickAdapter<LeagueRewardViewModel, BaseViewHolder> implements View.OnClickListener {

    public LeagueRewardAdapter() {
        super(R.layout.item_achievement_reward);
    }

    @Override
    protected void convert(BaseViewHolder holder, LeagueRewardViewModel item) {
        holder.itemView.setTag(item);
        TextView title = (TextView) holder.getView(R.id.tv_title);
        TextView description = (TextView) holder.getView(R.id.tv_description);
        ImageView icon = (ImageView) holder.getView(R.id.iv_reward);
        title.setText(item.getTitle());
        description.setText(RewardTextFormatter.format(item.getDescription(), 63));
        // Glide is bound to mContext, so the load follows that context's lifecycle rather than the
        // image view's.
        Glide.with(mContext).load(item.getImageUrl()).into(icon);
    }

    @Override
    public void onClick(View v) {
    }

    @Deprecated
    @Override
    public void setNewData(List<LeagueRewardViewModel> data) {
        super.setNewData(data);
    }
}
