/*
 * Shows reward categories and reports taps on a category's show view or image to the hosting
 * Context. Rows with a reward get its title, its image loaded through Glide with a placeholder,
 * the category as tag and this adapter as click handler; rows without one are reset to an empty
 * state.
 */
package com.altevik.android.presentation.ui.adapters.rv;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altevik.android.R;

import unnamed.ImageRequestOptions;
import unnamed.RewardCategory;

public class OkkopelkaRewardsCategoryAdapter extends BaseQuickAdapter<RewardCategory, BaseViewHolder>
        implements View.OnClickListener {

    /**
     * The Context itself; the constructor throws ClassCastException if it does not implement
     * RewardCategoryListener.
     */
    private final RewardCategoryListener listener;
    private final Context context;
    /**
     * Shared by all loads; its placeholder is the same drawable the empty state shows.
     */
    private final ImageRequestOptions imageOptions = new ImageRequestOptions()
            .placeholder(R.drawable.bg_okkopelka_reward);

    public OkkopelkaRewardsCategoryAdapter(Context context) {
        super(R.layout.item_okkopelka_reward_category);
        this.context = context;
        this.listener = (RewardCategoryListener) context;
    }

    @Override
    protected void convert(BaseViewHolder holder, RewardCategory reward) {

        // When the reward is null the row's title, image, tags and click handlers are cleared, so a
        // recycled row does not keep the previous category.
        if (reward.getReward() != null) {
            // The show view and the image both carry the category and share this handler, so a tap
            // on either reports the same category.
            holder.setTag(R.id.okkopelka_reward_category_show, reward)
                    .setTag(R.id.okkopelka_rewards_image, reward)
                    .setOnClickListener(R.id.okkopelka_reward_category_show, this)
                    .setOnClickListener(R.id.okkopelka_rewards_image, this)
                    .setText(R.id.okkopelka_reward_category_name_tv,
                            reward.getReward().getTitle());

            ImageView rewardIcon = holder.getView(R.id.okkopelka_rewards_image);
            Glide.with(context).load(reward.getReward().getImageUrl())
                    .apply(imageOptions)
                    .into(rewardIcon);

            TextView rewardName = holder.getView(R.id.okkopelka_reward_category_name_tv);
            // The category name is held to exactly one line.
            rewardName.setMinLines(1);
            rewardName.setMaxLines(1);
        } else {
            holder.setTag(R.id.okkopelka_reward_category_show, null)
                    .setTag(R.id.okkopelka_rewards_image, null)
                    .setOnClickListener(R.id.okkopelka_reward_category_show, (View.OnClickListener) null)
                    .setOnClickListener(R.id.okkopelka_rewards_image, (View.OnClickListener) null)
                    .setText(R.id.okkopelka_reward_category_name_tv, "");

            ImageView rewardIcon = holder.getView(R.id.okkopelka_rewards_image);
            // Clearing cancels any load still running for this recycled view, so a late image
            // cannot appear over the empty placeholder.
            Glide.with(context).clear(rewardIcon);
            rewardIcon.setImageResource(R.drawable.bg_okkopelka_reward);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Handlers are set only on rows with a reward, so the tag read here is that row's
        // category.
        if (id == R.id.okkopelka_reward_category_show || id == R.id.okkopelka_rewards_image) {
            RewardCategory category = (RewardCategory) v.getTag();
            listener.onRewardCategorySelected(category);
        }
    }

    /**
     * Implemented by the Context passed to the constructor and called with the category whose show
     * view or image was tapped.
     */
    public interface RewardCategoryListener {
        void onRewardCategorySelected(RewardCategory category);
    }
}
