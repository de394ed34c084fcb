/*
 * Groups SectionModel elements under a view section type. That type has no getter, and getElements
 * returns the list that was passed in.
 */
package com.altevik.android.domain.model.sections;

import java.util.ArrayList;

public class SectionsModel {

    private String viewSectionType;
    private ArrayList<SectionModel> elements;

    public SectionsModel(String viewSectionType, ArrayList<SectionModel> elements) {
        this.viewSectionType = viewSectionType;
        this.elements = elements;
    }

    public ArrayList<SectionModel> getElements() {
        return elements;
    }
}
