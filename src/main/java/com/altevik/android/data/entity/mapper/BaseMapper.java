/*
 * Declares the two single-object conversions each mapper implements and builds list conversions on
 * top of them. A null list returns null. Otherwise the method builds a new ArrayList of the same
 * length and order, with one single-object call per element.
 */
package com.altevik.android.data.entity.mapper;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseMapper<Entity, Model> {

    public abstract Model transformFrom(Entity sourceEntity);

    public abstract Entity transformTo(Model sourceModel);

    public List<Model> transformFrom(List<Entity> sourceEntities) {
        List<Model> models = null;
        if (sourceEntities != null) {
            models = new ArrayList<>();
            // A null element is passed to the single-object method unchanged, so that method's
            // null handling decides what ends up in the list.
            for (final Entity entity : sourceEntities) {
                models.add(transformFrom(entity));
            }
        }
        return models;
    }

    public List<Entity> transformTo(List<Model> sourceModels) {
        List<Entity> entities = null;
        if (sourceModels != null) {
            entities = new ArrayList<>();
            for (Model model : sourceModels) {
                entities.add(transformTo(model));
            }
        }
        return entities;
    }

}
