/*
 * Copies the title and text of a term entity into a new term model.
 */
package com.altevik.android.data.entity.mapper;

import com.altevik.android.data.entity.TermEntity;
import com.altevik.android.domain.model.TermModel;

public class TermEntityDataMapper extends BaseMapper<TermEntity, TermModel> {

    @Override
    public TermEntity transformTo(TermModel item) {
        return null;
    }

    @Override
    public TermModel transformFrom(TermEntity item) {
        // A null entity produces null instead of an empty model.
        if (item != null) {
            TermModel termModel = new TermModel();
            termModel.setTitle(item.getTitle());
            termModel.setText(item.getText());
            return termModel;
        } else {
            return null;
        }
    }
}
