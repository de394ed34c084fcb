/*
 * Rebuilds a sections entity as a sections model. Each element becomes a section model, with its
 * status string turned into the model's enum, and the resulting list is paired with the entity's
 * view section type.
 */
package com.altevik.android.data.entity.mapper;

import com.altevik.android.data.entity.sections.SectionEntity;
import com.altevik.android.data.entity.sections.SectionsEntity;
import com.altevik.android.domain.model.sections.SectionModel;
import com.altevik.android.domain.model.sections.SectionsModel;

import java.util.ArrayList;
import java.util.List;

public class SectionsEntityDataMapper extends BaseMapper<SectionsEntity, SectionsModel> {

    @Override
    public SectionsEntity transformTo(SectionsModel item) {
        return null;
    }

    @Override
    public SectionsModel transformFrom(SectionsEntity item) {

        ArrayList<SectionModel> sectionModels = new ArrayList<>();

        // Elements are converted in iteration order, so the model list has the same size and order
        // as the entity's elements.
        for (SectionEntity sectionEntity : item.getElements()){

            SectionModel.STATUS sectionModelStatus = null;

            // The string switch is case-sensitive and matches only BLOCKED, HIDDEN and OPENED. Any
            // other text, such as "opened", leaves the status null in the built model.
            switch (sectionEntity.getStatusViewSection()){
                case "BLOCKED": sectionModelStatus = SectionModel.STATUS.BLOCKED;
                    break;
                case "HIDDEN": sectionModelStatus = SectionModel.STATUS.HIDDEN;
                    break;
                case "OPENED": sectionModelStatus = SectionModel.STATUS.OPENED;
                    break;
            }

            // The constructor arguments are positional: title, message, status, element type, icon
            // URL, description.
            sectionModels.add(
                    new SectionModel(
                            sectionEntity.getTitle(),
                            sectionEntity.getMessage(),
                            sectionModelStatus,
                            sectionEntity.getElementType(),
                            sectionEntity.getIconUrl(),
                            sectionEntity.getDescription()
                    )
            );
        }

        return new SectionsModel(item.getViewSectionType(), sectionModels);
    }
}
