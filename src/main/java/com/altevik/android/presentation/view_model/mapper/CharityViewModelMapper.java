/*
 * Converts one charity model into its view model. It copies the id, name, code, image, collected
 * and target values, end date, description, curator fields, under text and dynamic link, and hands
 * the participant list to the injected ParticipantViewModelMapper.
 */
package com.altevik.android.presentation.view_model.mapper;

import com.altevik.android.domain.model.charity.CharityModel;
import com.altevik.android.presentation.view_model.CharityViewModel;

public class CharityViewModelMapper extends BasePresentationMapper<CharityModel, CharityViewModel> {

    private final ParticipantViewModelMapper participantViewModelMapper;

    @Override
    public CharityViewModel transformFrom(CharityModel model) {
        // A null model yields null, so the list overload inherited from BasePresentationMapper
        // puts null entries in place of null models.
        if (model != null) {
            CharityViewModel viewModel = new CharityViewModel();
            viewModel.setId(model.getId());
            viewModel.setName(model.getName());
            viewModel.setCode(model.getCode());
            viewModel.setImage(model.getImage());
            // collected and target are copied unchanged; no progress ratio is worked out here.
            viewModel.setCollected(model.getCollected());
            viewModel.setTarget(model.getTarget());
            viewModel.setDateEnd(model.getDateEnd());
            viewModel.setDescription(model.getDescription());
            viewModel.setCuratorName(model.getCuratorName());
            viewModel.setCuratorPhoto(model.getCuratorPhoto());
            viewModel.setCuratorDescription(model.getCuratorDescription());
            viewModel.setCuratorPhone(model.getCuratorPhone());
            viewModel.setCuratorEmail(model.getCuratorEmail());
            viewModel.setCuratorSkype(model.getCuratorSkype());
            // participantViewModelMapper converts the participant list as a whole. This method
            // adds no null check of its own around that list.
            viewModel.setParticipants(participantViewModelMapper.transformFrom(model.getParticipants()));
            viewModel.setUnderText(model.getUnderText());
            viewModel.setDynamicLink(model.getDynamicLink());
            return viewModel;
        } else {
            return null;
        }
    }

    public CharityViewModelMapper(ParticipantViewModelMapper participantViewModelMapper) {
        this.participantViewModelMapper = participantViewModelMapper;
    }
}
