/*
 * Maps a related card model to its view model. It copies the number, type and blocked and burn
 * flags, and for card type 3 also derives a bank card type from the number's prefix. A null model
 * maps to null.
 */
package com.altevik.android.presentation.view_model.mapper;

import com.altevik.android.domain.model.RelatedFishkaCardModel;
import com.altevik.android.presentation.view_model.RelatedFishkaCardViewModel;

public class RelatedFishkaCardViewModelMapper extends BasePresentationMapper
        <RelatedFishkaCardModel, RelatedFishkaCardViewModel> {

    @Override
    public RelatedFishkaCardViewModel transformFrom(RelatedFishkaCardModel model) {
        if (model != null) {
            RelatedFishkaCardViewModel viewModel = new RelatedFishkaCardViewModel();
            viewModel.setNumber(model.getNumber());
            viewModel.setCardType(model.getCardType());
            viewModel.setBlocked(model.isBlocked());
            viewModel.setBurnEnabled(model.isBurnEnabled());

            // Only card type 3 gets a bank card type. For other types the setter is never called,
            // so the view model keeps its own default.
            if (model.getCardType() == 3) {
                // Prefixes are tested longest first, because each 1300… prefix also starts with
                // 13. For example, 1300075123 gets 7, while 1312345 falls through to the 13 branch
                // and gets 5. A number matching none gets 9, and a null number throws
                // NullPointerException.
                if (model.getNumber().startsWith("1300040"))
                    viewModel.setBankCardType(6);
                else if (model.getNumber().startsWith("1300075"))
                    viewModel.setBankCardType(7);
                else if (model.getNumber().startsWith("1300030"))
                    viewModel.setBankCardType(8);
                else if (model.getNumber().startsWith("13"))
                    viewModel.setBankCardType(5);
                else
                    viewModel.setBankCardType(9);
            }

            return viewModel;
        }

        return null;
    }
}
