package com.altevik.android.data.entity;

import io.realm.RealmModel;
import io.realm.annotations.RealmClass;

/**
 * How a fuel coupon is drawn.
 */
@RealmClass
public class VisualSettingsEntity implements RealmModel {

    private boolean backlightAroundBlock;

    public boolean isBacklightAroundBlock() {
        return backlightAroundBlock;
    }

    public void setBacklightAroundBlock(boolean backlightAroundBlock) {
        this.backlightAroundBlock = backlightAroundBlock;
    }
}
