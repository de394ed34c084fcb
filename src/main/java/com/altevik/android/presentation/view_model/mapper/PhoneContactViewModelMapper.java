/*
 * Maps a phone contact to its view model. It copies the photo and name, and stores the phone as
 * the text returned by FormatUtils.formatUAMobilePhone.
 */
package com.altevik.android.presentation.view_model.mapper;

import com.altevik.android.common.util.FormatUtils;
import com.altevik.android.domain.model.PhoneContactModel;
import com.altevik.android.presentation.view_model.PhoneContactViewModel;

public class PhoneContactViewModelMapper extends BasePresentationMapper
        <PhoneContactModel, PhoneContactViewModel> {

    @Override
    public PhoneContactViewModel transformFrom(PhoneContactModel model) {
        // A null model returns null rather than an empty view model, so callers must handle a null
        // result.
        if (model != null) {
            PhoneContactViewModel viewModel = new PhoneContactViewModel();
            viewModel.setImageUrl(model.getPhoto());
            viewModel.setName(model.getName());
            viewModel.setPhoneNumber(FormatUtils.formatUAMobilePhone(model.getPhone()));
            return viewModel;
        }

        return null;
    }
}
