/*
 * Groups an animation's title and type strings with its lists of file entries and phrases; each
 * field is filled by its own setter, and the lists are stored as the references passed in.
 */
package com.altevik.android.domain.model.okkopelka;

import java.util.List;

public class AnimationModel {
    private List<AnimationFilesModel> files;
    private List<PhraseModel> phrases;
    private String title;
    private String type;

    public AnimationModel() {
    }

    public void setFiles(List<AnimationFilesModel> files) {
        this.files = files;
    }

    public void setPhrases(List<PhraseModel> phrases) {
        this.phrases = phrases;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }
}
