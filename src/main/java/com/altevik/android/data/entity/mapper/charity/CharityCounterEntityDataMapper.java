package com.altevik.android.data.entity.mapper.charity;

import com.altevik.android.data.entity.charity.CharityCounterRemote;
import com.altevik.android.data.entity.mapper.BaseMapper;
import com.altevik.android.domain.model.charity.CharityCounterModel;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Converts a remote charity counter into a CharityCounterModel, turning the raw date into a
 * display string along the way. transformTo ignores its argument and returns an empty remote
 * object. transformFrom does no null check, unlike the other mappers here.
 */
public class CharityCounterEntityDataMapper extends BaseMapper<CharityCounterRemote, CharityCounterModel> {

    public CharityCounterEntityDataMapper() { }

    @Override
    public CharityCounterRemote transformTo(CharityCounterModel dest) {
        // The model's data is not copied: each call returns a new, empty CharityCounterRemote.
        return new CharityCounterRemote();
    }

    @Override
    public CharityCounterModel transformFrom(CharityCounterRemote src) {
        // The value is passed to Date's millisecond-epoch constructor. A null src throws a
        // NullPointerException here.
        Date date = new Date(src.getDate());
        // A new formatter is built on every call, using the default locale and time zone. The
        // pattern has no year, so a timestamp on 5 March at 14:07 becomes "05.03 14:07".
        SimpleDateFormat format = new SimpleDateFormat("dd.MM HH:mm");
        String currentDate = format.format(date);
        // Constructor arguments are positional; the formatted currentDate goes in eighth place, so
        // any reordering must follow the model's constructor.
        return new CharityCounterModel(src.getId(), src.getTitle(), src.getTitle2(),
                src.getPersonMoneyCollected(), src.getShowDuration(), src.getSwitchDuration(),
                src.getDescription(), currentDate, src.getMoneyCollected(), src.getMoneyTarget(),
                src.getStuffCollected(), src.getStuffTarget(), src.getRateCollected(),
                src.getRatePersonMoneyCollected(), src.getPersonMoneyCollected(),
                src.getSectionType(), src.getSectionExtraData());
    }
}
