/*
 * Maps scanned product entities to product models one by one and scales the price down by 100. The
 * list overload turns a null input list into an empty list and hands any other list to the base
 * class's list conversion.
 */
package com.altevik.android.data.entity.mapper.payee;

import com.altevik.android.data.entity.mapper.BaseMapper;
import com.altevik.android.data.entity.payee.op.QrDataScanEntity;
import com.altevik.android.domain.model.payee.OpProductModel;

import java.util.ArrayList;
import java.util.List;

public class OpProductsMapper extends BaseMapper<QrDataScanEntity.ProductEntity, OpProductModel> {
    @Override
    public QrDataScanEntity.ProductEntity transformTo(OpProductModel o) {
        return null;
    }

    @Override
    public OpProductModel transformFrom(QrDataScanEntity.ProductEntity o) {
        final OpProductModel product = new OpProductModel();
        product.setArticleCode(o.getArticleCode());
        product.setArticleName(o.getArticleName());
        product.setCategory(o.getCategoryName());
        product.setCategoryCode(o.getCategoryCode());
        product.setImage(o.getImage());
        // The price is divided by 100 into a float, so 4599 becomes 45.99f.
        product.setPrice(o.getPrice() / 100f);
        product.setUnit(o.getUnit());
        product.setAlcohol(o.isAlcohol());
        product.setHasAdditionalParams(o.hasAdditionalParams());

        return product;
    }

    @Override
    public List<OpProductModel> transformFrom(List<QrDataScanEntity.ProductEntity> list) {
        // For a null list, callers get an empty mutable list instead of a null or whatever the
        // base class would do with null.
        if (list == null) return new ArrayList<>();
        return super.transformFrom(list);
    }
}
