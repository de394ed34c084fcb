/*
 * Base class for one-way mappers: each subclass converts a single model, and the list overload
 * reuses that conversion for every element.
 */
package com.altevik.android.presentation.view_model.mapper;

import java.util.ArrayList;
import java.util.List;

public abstract class BasePresentationMapper<Model, ViewModel> {

    public abstract ViewModel transformFrom(Model from);

    /**
     * A null list gives null. Otherwise the result keeps the same size and order, and null
     * elements are passed on to the single-item method.
     */
    public List<ViewModel> transformFrom(List<Model> from) {
        if (from != null) {
            List<ViewModel> to = new ArrayList<>();
            for (Model model : from) {
                to.add(transformFrom(model));
            }
            return to;
        } else {
            return null;
        }
    }
}
