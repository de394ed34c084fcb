/*
 * Wraps a single phrase string, which stays null until its setter is called.
 */
package com.altevik.android.domain.model.okkopelka;

public class PhraseModel {
    private String phrase;

    public PhraseModel() {
    }

    public void setPhrase(String phrase) {
        this.phrase = phrase;
    }
}
