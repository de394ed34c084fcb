/*
 * Shows a mixed list of present entries (type 1) and a fuel entry (type 2), both inflated from
 * item_present and told apart in convert. setFuel and setPresents put a fuel entry at index 0.
 * setPresents replaces the presents but carries over the volume of the first existing fuel entry,
 * defaulting to 0. setFuel drops every fuel entry and adds a new one while keeping the presents.
 * With the two-width constructor, each row is sized by how many entries the list holds. The
 * no-argument constructor leaves widths to the layout.
 */
package com.altevik.android.presentation.ui.adapters.rv;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.i;
import com.bumptech.glide.load.resource.bitmap.k;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.altevik.android.R;
import com.altevik.android.presentation.toolbox.util.AmountFormatter;
import com.altevik.android.presentation.view_model.PresentViewModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.ImageRequestOptions;

public class PresentsWithFuelAdapter extends BaseMultiItemQuickAdapter<PresentsWithFuelAdapter.PresentEntry, BaseViewHolder> {
    private int singleItemWidth;
    private int multiItemWidth;
    private final boolean autoWidth;
    private final ImageRequestOptions imageOptions = new ImageRequestOptions()
            .placeholder(R.drawable.img_placeholder_reward)
            .transform(new MultiTransformation<>(new i(), new k()));

    /**
     * The type comes from whether present is null: a non-null present gives type 1, otherwise the
     * entry is a fuel entry of type 2.
     */
    public static class PresentEntry implements MultiItemEntity {
        public final PresentViewModel present;
        public final double fuelVolume;

        // present type
        public PresentEntry(PresentViewModel present) {
            this.present = present;
            fuelVolume = 0;
        }

        // fuel type
        public PresentEntry(double fuelVolume) {
            this.present = null;
            this.fuelVolume = fuelVolume;
        }

        @Override
        public int getItemType() {
            return present != null ? 1 : 2;
        }
    }

    public PresentsWithFuelAdapter(int singleItemWidth, int multiItemWidth) {
        // No initial data is given; entries arrive through setFuel and setPresents.
        super(null);

        autoWidth = false;
        this.singleItemWidth = singleItemWidth;
        this.multiItemWidth = multiItemWidth;

        // Both types use the same layout; convert fills it differently per type.
        addItemType(1, R.layout.item_present);
        addItemType(2, R.layout.item_present);
    }

    /**
     * Marked deprecated; setFuel and setPresents are the methods that keep the fuel entry first.
     */
    @Deprecated
    @Override
    public void setNewData(List<PresentEntry> data) {
        super.setNewData(data);
    }

    public PresentsWithFuelAdapter() {
        super(null);

        addItemType(1, R.layout.item_present);
        addItemType(2, R.layout.item_present);

        autoWidth = true;
    }

    @Override
    protected void convert(BaseViewHolder helper, PresentEntry item) {
        helper.itemView.setTag(item);

        // Only the fixed-width constructor resizes rows. For example, with three entries every row
        // gets multiItemWidth, and with only the fuel entry it gets singleItemWidth.
        if (!autoWidth) {
            final ViewGroup.LayoutParams lp = helper.itemView.getLayoutParams();
            final int width = mData.size() > 1 ? multiItemWidth : singleItemWidth;
            // requestLayout runs only when the width actually changes.
            if (lp.width != width) {
                lp.width = width;
                helper.itemView.requestLayout();
            }
        }

        switch (item.getItemType()) {
            case 1:
                final PresentViewModel present = item.present;
                Glide.with(mContext)
                        .load(present.getImageUrl())
                        .apply(imageOptions)
                        .into((ImageView) helper.getView(R.id.iv_present));

                helper.setText(R.id.txt_present_title, present.getTitle())
                        .setText(R.id.txt_present_description, present.getDescription());
                helper.setText(R.id.txt_present_count, mContext.getString(R.string.title_count_formatted, present.getCount()));
                // The count text is set first and then hidden when the count is 0.
                if (present.getCount() == 0)
                    helper.itemView.findViewById(R.id.txt_present_count).setVisibility(View.GONE);
                else helper.itemView.findViewById(R.id.txt_present_count).setVisibility(View.VISIBLE);
                break;
            case 2:
                Glide.with(mContext)
                        .load(R.drawable.img_gasoline_costs)
                        .apply(imageOptions)
                        .into((ImageView) helper.getView(R.id.iv_present));

                helper.setText(R.id.txt_present_title, R.string.title_fuel)
                        .setText(R.id.txt_present_description, mContext.getString(item.fuelVolume > 0 ? R.string.title_coupons_how_use : R.string.text_coupons_no_volume));

                helper.setText(R.id.txt_present_count, mContext.getString(R.string.title_x_liter,
                        AmountFormatter.formatAmount(item.fuelVolume, false, true)));
                break;
        }
    }

    /**
     * True only if some fuel entry has a volume above 0, so the zero-volume fuel entry that
     * setPresents always adds counts as absent.
     */
    public boolean hasFuelItem() {
        for (PresentEntry entry : mData) {
            if (entry.getItemType() == 2) {
                if (entry.fuelVolume > 0)
                    return true;
            }
        }
        return false;
    }

    public boolean hasPresentItem() {
        for (PresentEntry entry : mData) {
            if (entry.getItemType() == 1) {
                return true;
            }
        }
        return false;
    }

    public void setFuel(double fuelVolume) {
        // remove existing fuel items
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).getItemType() == 2) {
                mData.remove(i);
                i--;
            }
        }

        mData.add(0, new PresentEntry(fuelVolume));
        notifyDataSetChanged();
    }

    public void setPresents(List<PresentViewModel> presentList) {
        // Stays 0 when no fuel entry exists; otherwise the first fuel entry's volume is kept.
        double fuel = 0;

        // get fuel if available
        for (int i = 0; i < mData.size(); i++) {
            final PresentEntry entry = mData.get(i);
            if (entry.getItemType() == 2) {
                fuel = entry.fuelVolume;
                break;
            }
        }

        mData.clear();

        // A null or empty list leaves only the fuel entry. For example, setFuel(5.0) then
        // setPresents(null) leaves one entry with 5.0 litres.
        if (presentList != null && !presentList.isEmpty()) {
            final List<PresentEntry> entries = new ArrayList<>(presentList.size());
            for (PresentViewModel present : presentList) {
                entries.add(new PresentEntry(present));
            }

            mData.addAll(entries);
        }

        // A fuel entry is always re-added at index 0, even with volume 0.
        mData.add(0, new PresentEntry(fuel));
        notifyDataSetChanged();
    }
}
