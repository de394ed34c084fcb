package com.altevik.android.presentation.ui.adapters.rv;

import androidx.recyclerview.widget.DiffUtil;

import com.altevik.android.presentation.view_model.offer.OfferViewModel;

import java.util.List;
import java.util.Objects;

/**
 * Offers match by id; OfferViewModel's own equality (by id and acceptance) decides whether a row
 * redraws.
 */
public class OfferDiffCallback extends DiffUtil.Callback {
    private final List<OfferViewModel> oldOffers;
    private final List<OfferViewModel> newOffers;

    public OfferDiffCallback(List<OfferViewModel> oldOffers, List<OfferViewModel> newOffers) {
        this.oldOffers = oldOffers;
        this.newOffers = newOffers;
    }

    @Override
    public int getOldListSize() {
        return oldOffers.size();
    }

    @Override
    public int getNewListSize() {
        return newOffers.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return Objects.equals(oldOffers.get(oldItemPosition).getId(), newOffers.get(newItemPosition).getId());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return Objects.equals(oldOffers.get(oldItemPosition), newOffers.get(newItemPosition));
    }
}
