/*
 * Binds reward entries into list rows showing a capitalised name, an image, an action button and,
 * for used rewards, the usage date and fuel details. The constructor casts the context to
 * OnRewardClickListener, so the hosting context must implement it. Clicks on the action button,
 * and on the image of unused rewards, come back to this adapter's onClick. onClick reads the
 * reward from the view tag and forwards it to that listener. Rows are recycled, so convert sets
 * line limits, visibility and image click handling in every bind rather than relying on the
 * layout's defaults.
 */
package com.altevik.android.presentation.ui.adapters.rv;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altevik.android.R;
import com.altevik.android.presentation.toolbox.util.AmountFormatter;
import com.altevik.android.presentation.view_model.SubPrizeViewModel;

import unnamed.ImageRequestOptions;

public class OkkopelkaRewardsListAdapter extends BaseQuickAdapter<SubPrizeViewModel, BaseViewHolder> implements View.OnClickListener {

    public interface OnRewardClickListener {
        public void onRewardClicked(SubPrizeViewModel reward);
    }


    private final Context context;
    private final OnRewardClickListener listener;
    private final ImageRequestOptions glideOptions = new ImageRequestOptions()
            .placeholder(R.drawable.bg_okkopelka_reward);

    public OkkopelkaRewardsListAdapter(Context context) {
        super(R.layout.item_okkopelka_reward_category);
        this.context = context;
        // Throws ClassCastException if the context does not implement OnRewardClickListener.
        this.listener = (OnRewardClickListener) context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SubPrizeViewModel item) {
        if (item != null) {
            // The reward is stored as the button's tag so onClick can recover it. The button text
            // set here is replaced a few lines below, depending on whether the reward has a code.
            helper.setTag(R.id.okkopelka_reward_category_show, item)
                    .setText(R.id.okkopelka_reward_category_show, R.string.title_use)
                    .setOnClickListener(R.id.okkopelka_reward_category_show, this);


            TextView nameTextView = helper.getView(R.id.okkopelka_reward_category_name_tv);
            // Two lines are restored on every bind because the used-fuel branch shrinks the same
            // view to one line, and a recycled row would keep that.
            nameTextView.setMinLines(2);
            nameTextView.setMaxLines(2);
            // Upper-cases the first character only, so "coffee card" becomes "Coffee card". An
            // empty name makes substring(0, 1) throw, so the name must have at least one
            // character.
            nameTextView.setText(item.getName().substring(0, 1).toUpperCase() + item.getName().substring(1));
            ImageView image = helper.getView(R.id.okkopelka_rewards_image);

            // A null URL skips Glide and sets the same placeholder drawable directly.
            if (item.getImageUrl() != null) {
                Glide.with(context)
                        .load(item.getImageUrl())
                        .apply(glideOptions)
                        .into(image);
            } else {
                image.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.bg_okkopelka_reward));
            }

            // A non-null code selects the text_use label, otherwise title_use.
            if (item.getCode() != null) {
                helper.setText(R.id.okkopelka_reward_category_show, context.getString(R.string.text_use));
            } else {
                helper.setText(R.id.okkopelka_reward_category_show, context.getString(R.string.title_use));
            }

            if (item.isUsed()) {
                // Clearing the tag and listener stops a recycled row that last showed an unused
                // reward from keeping a clickable image.
                image.setTag(null);
                image.setOnClickListener(null);
                helper.getView(R.id.okkopelka_reward_category_show).setVisibility(View.GONE);
                TextView textView = helper.getView(R.id.okkopelka_reward_category_used);
                textView.setVisibility(View.VISIBLE);

                String date = AmountFormatter.formatDate(item.getUsedDate());
                // When the formatter returns an empty date the view keeps whatever text it already
                // had.
                if (!TextUtils.isEmpty(date))
                    textView.setText(date);
                TextView okkopelkaPointsTextView = helper.getView(R.id.okkopelka_reward_category_points);
                if (item.getFuel() != null) {
                    TextView name = helper.getView(R.id.okkopelka_reward_category_name_tv);
                    name.setMinLines(1);
                    name.setMaxLines(1);
                    // Maps fuel type "SPBT" to text_euro_gas and "DP" to text_dp, and shows any
                    // other type unchanged.
                    String fuelType = "SPBT".equals(item.getFuel().getFuelType()) ?
                            context.getString(R.string.text_euro_gas) : "DP".equals(item.getFuel().getFuelType()) ?
                            context.getString(R.string.text_dp) : item.getFuel().getFuelType();

                    // The name is replaced with the volume and fuel text only when the fuel type
                    // is non-empty, otherwise the capitalised reward name stays.
                    if (!TextUtils.isEmpty(item.getFuel().getFuelType()))
                        name.setText(context.getString(R.string.text_okkopelka_points_fuel, item.getFuel().getVolume(), fuelType));

                    okkopelkaPointsTextView.setVisibility(View.VISIBLE);
                    okkopelkaPointsTextView.setText(context.getString(R.string.text_okkopelka_points, item.getFuel().getPoints()));
                } else {
                    okkopelkaPointsTextView.setVisibility(View.GONE);
                }
            } else {
                helper.getView(R.id.okkopelka_reward_category_show).setVisibility(View.VISIBLE);
                helper.getView(R.id.okkopelka_reward_category_used).setVisibility(View.GONE);
                // Unused rewards also make the image clickable, carrying the reward in its tag
                // just like the button.
                helper.setTag(R.id.okkopelka_rewards_image, item)
                        .setOnClickListener(R.id.okkopelka_rewards_image, this);
            }
        }
    }


    @Override
    public void onClick(View view) {
        // Only the button and image ids are handled, and both carry the reward as their plain tag
        // from convert.
        if (view.getId() == R.id.okkopelka_reward_category_show || view.getId() == R.id.okkopelka_rewards_image) {
            SubPrizeViewModel item = (SubPrizeViewModel) view.getTag();
            listener.onRewardClicked(item);
        }
    }
}
