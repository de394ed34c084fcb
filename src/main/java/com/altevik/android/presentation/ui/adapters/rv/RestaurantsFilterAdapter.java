/*
 * Shows partner logos that toggle partner ids in a selected set when tapped, then reports the
 * selection to the listener. Selected logos are drawn fully opaque (255) and the others faded
 * (120). When emptyMeansAll is set and nothing is selected, every logo is drawn as selected.
 * onClick reads the filterEnabled, allowEmptySelection and emptyMeansAll flags to decide whether a
 * tap counts and whether the last selection may be removed.
 */
package com.altevik.android.presentation.ui.adapters.rv;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altevik.android.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import unnamed.ImageRequestOptions;
import unnamed.ViewClickBinder;

public class RestaurantsFilterAdapter extends BaseQuickAdapter<RestaurantsFilterAdapter.PartnerFilter, BaseViewHolder> implements View.OnClickListener {
    public static class PartnerFilter {
        public final String partnerId;
        public final int logoRes;

        public PartnerFilter(String partnerId, int logoRes) {
            this.partnerId = partnerId;
            this.logoRes = logoRes;
        }
    }

    private ImageRequestOptions imageOptions = new ImageRequestOptions();
    private HashSet<String> selectedPartners = new HashSet<>();
    private OnSelectionChangedListener listener;
    private boolean filterEnabled;
    private boolean allowEmptySelection;
    private boolean emptyMeansAll;

    @Override
    protected void convert(BaseViewHolder helper, PartnerFilter item) {
        // The row's root view must itself be an ImageView.
        final ImageView imageView = (ImageView) helper.itemView;
        // The tag is keyed by iv_partner_filter so onClick can read the filter back.
        imageView.setTag(R.id.iv_partner_filter, item);
        ViewClickBinder.setOnClickListener(imageView, this);

        Glide.with(imageView)
                .load(item.logoRes)
                .apply(imageOptions)
                .into(imageView);

        // && binds tighter than ||, so alpha is 255 when emptyMeansAll holds with an empty set, or
        // when this partner is selected.
        imageView.setImageAlpha(emptyMeansAll && selectedPartners.isEmpty() ||
                selectedPartners.contains(item.partnerId) ? 255 : 120);
    }

    protected RestaurantsFilterAdapter() {
        super(0);
    }

    @Override
    public void onClick(View v) {
        // Taps are ignored entirely while filterEnabled is false.
        if (!filterEnabled) return;

        final PartnerFilter item = (PartnerFilter) v.getTag(R.id.iv_partner_filter);

        if (selectedPartners.contains(item.partnerId)) {
            // Without allowEmptySelection, deselecting the only selected partner is refused before
            // any refresh or listener call.
            if (!allowEmptySelection && selectedPartners.size() == 1) return;
            selectedPartners.remove(item.partnerId);
        } else {
            selectedPartners.add(item.partnerId);
        }

        // A full refresh covers changes where other rows' alpha can flip, such as the set becoming
        // or leaving empty under emptyMeansAll. Otherwise only the tapped row, found by reference,
        // is redrawn.
        if (selectedPartners.size() < 2 || emptyMeansAll) notifyDataSetChanged();
        else {
            for (int index = 0; index < mData.size(); index++) {
                if (mData.get(index) == item) {
                    notifyItemChanged(index);
                    break;
                }
            }
        }

        // The listener gets a new list copied from the HashSet, so its order is unspecified.
        listener.onSelectionChanged(new ArrayList<>(selectedPartners));
    }

    public interface OnSelectionChangedListener {
        void onSelectionChanged(List<String> selectedPartnerIds);
    }
}
