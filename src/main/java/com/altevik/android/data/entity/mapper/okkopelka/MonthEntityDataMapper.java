/*
 * Converts a data-layer MonthEntity into a domain MonthModel by copying its month, active flag and
 * year onto a new model.
 */
package com.altevik.android.data.entity.mapper.okkopelka;

import com.altevik.android.data.entity.mapper.BaseMapper;
import com.altevik.android.data.entity.okkopelka.MonthEntity;
import com.altevik.android.domain.model.okkopelka.MonthModel;

import javax.inject.Inject;

public class MonthEntityDataMapper extends BaseMapper<MonthEntity, MonthModel> {
    @Inject
    public MonthEntityDataMapper() {
    }

    @Override
    public MonthEntity transformTo(MonthModel value) {
        return null;
    }

    @Override
    public MonthModel transformFrom(MonthEntity value) {
        // A null entity yields null rather than an empty model, so callers must check the result
        // before reading the month or year from it.
        if (value != null) {
            MonthModel monthModel = new MonthModel();
            monthModel.setMonth(value.getMonth());
            monthModel.setActive(value.isActive());
            monthModel.setYear(value.getYear());
            return monthModel;
        } else return null;
    }
}
