package com.altevik.android.presentation.ui.adapters.rv.presents;

import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.altevik.android.R;
import com.altevik.android.domain.model.sections.SectionModel;
import com.altevik.android.domain.model.sections.SectionsModel;
import com.altevik.android.presentation.ui.adapters.rv.presents.items.FuelCard;
import com.altevik.android.presentation.ui.adapters.rv.presents.items.GoodsCard;
import com.altevik.android.presentation.ui.adapters.rv.presents.items.PresentCard;
import com.altevik.android.presentation.view_model.PresentViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Presents (type 1) with the fuel coupons entry (type 2) and the goods coupons entry (type 4) in
 * front of them, each drawn by its card into the row's compose view. The goods entry is shown only
 * while the payment sections hold the goods shop (sectionLogic).
 */
public class PresentsWithFuelAdapter extends BaseMultiItemQuickAdapter<PresentsWithFuelAdapter.PresentOrFuel, BaseViewHolder> {

    /**
     * Whether the last payment sections given to sectionLogic hold a goods shop that isn't hidden.
     */
    public static boolean isGoodsExists;

    private int singleItemWidth;
    private int multiItemWidth;
    private final boolean autoWidth;
    /**
     * -1 until a fuel volume is set: no fuel entry.
     */
    private double fuelVolume = -1;
    @Nullable
    private Double goodsVolume;

    public static class PresentOrFuel implements MultiItemEntity {
        public final PresentViewModel present;
        /**
         * Stays 0 for present entries.
         */
        public final double fuelVolume;
        private final boolean goods;

        // present type
        public PresentOrFuel(PresentViewModel present) {
            this.present = present;
            this.fuelVolume = 0;
            this.goods = false;
        }

        // fuel type (goods = false) or goods type, with its volume
        PresentOrFuel(double volume, boolean goods) {
            this.present = null;
            this.fuelVolume = volume;
            this.goods = goods;
        }

        @Override
        public int getItemType() {
            if (present != null) {
                return 1;
            }
            return goods ? 4 : 2;
        }
    }

    /**
     * Goods are shown only when the sections hold the goods shop and it isn't hidden.
     */
    public static void sectionLogic(SectionsModel sectionsModel) {
        boolean exists = false;
        for (SectionModel section : sectionsModel.getElements()) {
            if ("PUSH_GOODS_SHOP".equals(section.getElementType())
                    && section.getStatusViewSection() != SectionModel.STATUS.HIDDEN) {
                exists = true;
            }
        }
        isGoodsExists = exists;
    }

    /**
     * Fixed widths: multiItemWidth while the list has more than one entry, otherwise
     * singleItemWidth.
     */
    public PresentsWithFuelAdapter(int singleItemWidth, int multiItemWidth) {
        super(null);

        autoWidth = false;
        this.singleItemWidth = singleItemWidth;
        this.multiItemWidth = multiItemWidth;

        addItemType(1, R.layout.item_present_card);
        addItemType(2, R.layout.item_present_card);
        addItemType(4, R.layout.item_present_card);
    }

    /**
     * autoWidth leaves each row at the width its layout gives.
     */
    public PresentsWithFuelAdapter() {
        super(null);

        addItemType(1, R.layout.item_present_card);
        addItemType(2, R.layout.item_present_card);
        addItemType(4, R.layout.item_present_card);

        autoWidth = true;
    }

    @Override
    protected void convert(BaseViewHolder helper, PresentOrFuel item) {
        helper.itemView.setTag(item);

        if (!autoWidth) {
            final ViewGroup.LayoutParams lp = helper.itemView.getLayoutParams();
            final int width = mData.size() > 1 ? multiItemWidth : singleItemWidth;
            if (lp.width != width) {
                lp.width = width;
                helper.itemView.requestLayout();
            }
        }

        ComposeView composeView = helper.getView(R.id.cv_present_card);
        switch (item.getItemType()) {
            case 1:
                new PresentCard(composeView).draw(item.present);
                break;
            case 2:
                new FuelCard(composeView).draw(item.fuelVolume);
                break;
            case 4:
                new GoodsCard(composeView).draw((int) Math.floor(item.fuelVolume));
                break;
        }
    }

    public boolean hasFuelOrGoods() {
        for (PresentOrFuel entry : mData) {
            if (entry.getItemType() != 1) {
                return true;
            }
        }
        return false;
    }

    public boolean hasPresent() {
        for (PresentOrFuel entry : mData) {
            if (entry.getItemType() == 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * A volume of -1 (not loaded) leaves no fuel entry.
     */
    public void setFuelCouponsCount(double fuelVolume) {
        this.fuelVolume = fuelVolume;
        rebuild(presents());
    }

    /**
     * Null or -1 (not loaded) leaves no goods entry.
     */
    public void setGoodsCouponsCount(@Nullable Double goodsVolume) {
        this.goodsVolume = goodsVolume;
        rebuild(presents());
    }

    /**
     * Shows or drops the goods entry after sectionLogic changed isGoodsExists.
     */
    public void updateGoodsCoupons() {
        rebuild(presents());
    }

    public void setPresents(List<PresentViewModel> presentList) {
        List<PresentViewModel> presents = new ArrayList<>();
        if (presentList != null) {
            presents.addAll(presentList);
        }
        rebuild(presents);
    }

    private List<PresentViewModel> presents() {
        List<PresentViewModel> presents = new ArrayList<>();
        for (PresentOrFuel entry : mData) {
            if (entry.getItemType() == 1) {
                presents.add(entry.present);
            }
        }
        return presents;
    }

    // Fuel always goes first, then goods, then the presents.
    private void rebuild(List<PresentViewModel> presents) {
        mData.clear();
        if (fuelVolume != -1) {
            mData.add(new PresentOrFuel(fuelVolume, false));
        }
        if (isGoodsExists && goodsVolume != null && goodsVolume != -1) {
            mData.add(new PresentOrFuel(goodsVolume, true));
        }
        for (PresentViewModel present : presents) {
            mData.add(new PresentOrFuel(present));
        }
        notifyDataSetChanged();
    }
}
