/*
 * Builds the reward filter view model from its domain model: each sort type code becomes a titled
 * choice for the filter adapter, with titles taken from the app's string resources, and the price
 * bounds are copied over. Unlike the plain copy mappers, a null domain model still gives an empty
 * view model rather than null.
 */
package com.altevik.android.presentation.view_model.mapper.reward;

import android.content.Context;
import android.content.res.Resources;

import com.altevik.android.R;
import com.altevik.android.domain.model.reward.RewardFilterModel;
import com.altevik.android.presentation.ui.adapters.rv.FilterChooseAdapter;
import com.altevik.android.presentation.view_model.RewardFilterViewModel;
import com.altevik.android.presentation.view_model.mapper.BasePresentationMapper;

import java.util.ArrayList;

import javax.inject.Inject;

public class RewardFilterViewModelMapper extends
    BasePresentationMapper<RewardFilterModel, RewardFilterViewModel> {

    private final Context context;

    @Inject
    public RewardFilterViewModelMapper(Context context) {
        this.context = context;
    }

    @Override
    public RewardFilterViewModel transformFrom(RewardFilterModel domainModel) {
        Resources resources = context.getResources();
        RewardFilterViewModel viewModel = new RewardFilterViewModel();
        if (domainModel != null) {
            ArrayList<FilterChooseAdapter.Variant> sortTypeVariants = new ArrayList<>();
            // getSortTypes must not return null, or the loop throws.
            for (int sortType : domainModel.getSortTypes()) {
                // Codes 0 and 1 get localized titles; any other code gets the fixed text
                // unknownCategory and keeps its code.
                String sortTypeTitle;
                if (sortType == 0) {
                    sortTypeTitle = resources.getString(R.string.text_reward_sort_type_asc);
                } else if (sortType == 1) {
                    sortTypeTitle = resources.getString(R.string.text_reward_sort_type_desc);
                } else {
                    sortTypeTitle = "unknownCategory";
                }

                // Inserting code 1 at index 0 while every other code is appended keeps the others
                // in input order: codes [0, 1, 2] give [1, 0, 2].
                if (sortType == 1) {
                    //Сортировка по убыванию отображается первой
                    sortTypeVariants.add(0, new FilterChooseAdapter.Variant(sortTypeTitle, sortType));
                } else {
                    sortTypeVariants.add(new FilterChooseAdapter.Variant(sortTypeTitle, sortType));
                }
            }
            viewModel.setSortTypeVariants(sortTypeVariants);
            viewModel.setMinPrice(domainModel.getMinPrice());
            viewModel.setMaxPrice(domainModel.getMaxPrice());
        }
        return viewModel;
    }
}
