/*
 * Maps a user to its view model. It copies the identity, name parts, gender, birthday, email and
 * photo fields and the Google id, stores the Facebook id as fbId, and formats the phone. The two
 * mappers are received through the constructor and kept as fields.
 */
package com.altevik.android.presentation.view_model.mapper;

import android.text.TextUtils;

import com.altevik.android.common.util.FormatUtils;
import com.altevik.android.domain.model.UserModel;
import com.altevik.android.presentation.view_model.UserViewModel;

public class UserViewModelMapper extends BasePresentationMapper<UserModel, UserViewModel> {
    private final FishkaCardViewModelMapper fishkaCardViewModelMapper;
    private final TargetViewModelMapper targetViewModelMapper;

    /**
     * Dagger supplies both mappers through the generated factory. The constructor only stores
     * them.
     */
    public UserViewModelMapper(FishkaCardViewModelMapper fishkaCardViewModelMapper, TargetViewModelMapper targetViewModelMapper) {
        this.fishkaCardViewModelMapper = fishkaCardViewModelMapper;
        this.targetViewModelMapper = targetViewModelMapper;
    }

    @Override
    public UserViewModel transformFrom(UserModel model) {
        // A null model maps to null.
        if (model != null) {
            UserViewModel viewModel = new UserViewModel();
            viewModel.setId(model.getId());
            viewModel.setName(model.getName());
            viewModel.setSurname(model.getSurname());
            viewModel.setPatronymic(model.getPatronymic());
            viewModel.setGenderId(model.getGenderId());
            viewModel.setBirthday(model.getBirthday());
            // TextUtils.isEmpty is true for null or zero-length text, so a missing phone is stored
            // as an empty string and FormatUtils receives only non-empty input. For example, null
            // gives "".
            viewModel.setPhone(TextUtils.isEmpty(model.getPhone()) ? "" : FormatUtils.formatUAMobilePhone(model.getPhone()));
            viewModel.setEmail(model.getEmail());
            viewModel.setPhoto(model.getPhoto());
            viewModel.setFbId(model.getFacebookId());
            viewModel.setGoogleId(model.getGoogleId());

            return viewModel;
        }

        return null;
    }
}
