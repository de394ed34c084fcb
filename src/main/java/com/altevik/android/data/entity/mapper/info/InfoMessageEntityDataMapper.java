/*
 * Builds the domain InfoMessage from its stored entity by copying seventeen values: identity,
 * title, content, image URL, two sets of button text, redirect section type and redirect URL, a
 * show-from and show-to window, the once-day value and Android and iOS version bounds.
 */
package com.altevik.android.data.entity.mapper.info;

import com.altevik.android.data.entity.info.InfoMessageEntity;
import com.altevik.android.data.entity.mapper.BaseMapper;

import unnamed.InfoMessage;

public class InfoMessageEntityDataMapper extends BaseMapper<InfoMessageEntity, InfoMessage> {

    InfoMessageEntityDataMapper() {
    }

    @Override
    public InfoMessage transformFrom(InfoMessageEntity im) {
        // The arguments are positional, so their order must match the InfoMessage constructor.
        // Swapping two values of the same type, such as the two redirect URLs, would still compile
        // but would put data in the wrong fields.
        return new InfoMessage(im.getIdMessage(),
                im.getTitle(),
                im.getContent(),
                im.getUrlImage(),
                im.getTextButton1(),
                im.getTypeSectionRedirectButton1(),
                im.getUrlRedirectButton1(),
                im.getTextButton2(),
                im.getTypeSectionRedirectButton2(),
                im.getUrlRedirectButton2(),
                im.getShowFrom(),
                im.getShowTo(),
                im.getOnceDay(),
                im.getAndroidVersionFrom(),
                im.getAndroidVersionTo(),
                im.getIosVersionFrom(),
                im.getIosVersionTo()
        );
    }

    @Override
    public InfoMessageEntity transformTo(InfoMessage im) {
        return null;
    }

}
