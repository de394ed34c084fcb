/*
 * Copies a category entity's code, title, description and image URL into a new CategoryModel. No
 * fields are renamed or transformed. A null entity gives a null model.
 */
package com.altevik.android.data.entity.mapper.okkopelka;

import com.altevik.android.data.entity.mapper.BaseMapper;
import com.altevik.android.data.entity.okkopelka.CategoryEntity;
import com.altevik.android.domain.model.okkopelka.CategoryModel;

import javax.inject.Inject;

public class CategoryEntityDataMapper extends BaseMapper<CategoryEntity, CategoryModel> {
    @Inject
    public CategoryEntityDataMapper() {
    }

    @Override
    public CategoryEntity transformTo(CategoryModel model) {
        return null;
    }

    @Override
    public CategoryModel transformFrom(CategoryEntity entity) {
        // Returned unchanged as null when the entity is null, so callers never get a half-filled
        // category.
        CategoryModel categoryModel = null;

        if (entity != null){
            categoryModel = new CategoryModel();
            categoryModel.setCategoryCode(entity.getCategoryCode());
            categoryModel.setTitle(entity.getTitle());
            categoryModel.setDescription(entity.getDescription());
            categoryModel.setImgUrl(entity.getImgUrl());
        }

        return categoryModel;
    }
}
