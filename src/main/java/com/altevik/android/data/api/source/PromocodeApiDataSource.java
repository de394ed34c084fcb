/*
 * Thin remote source for promo codes that forwards each call to the PromocodesService held by its
 * FishkaApiDataSource base.
 */
package com.altevik.android.data.api.source;

import com.google.gson.JsonObject;
import com.altevik.android.data.api.service.PromocodesService;
import com.altevik.android.data.api.source.base.FishkaApiDataSource;
import com.altevik.android.data.entity.AddPromocodeResponse;
import com.altevik.android.data.entity.PromocodeEntity;

import io.reactivex.Single;

import java.util.List;

import unnamed.CommonUtils;

public class PromocodeApiDataSource extends FishkaApiDataSource<PromocodesService>
{
    public PromocodeApiDataSource(PromocodesService service)
    {
        super(service);
    }

    public Single<AddPromocodeResponse> addPromoCode(String promoCode)
    {
        // The code is passed with the key "promoCode" to CommonUtils.jsonObjectOf, and the
        // resulting object is sent unchanged as the POST body.
        JsonObject json = CommonUtils.jsonObjectOf("promoCode", promoCode);
        return getService().addPromoCode(json);
    }

    public Single<List<PromocodeEntity>> getPromocodes()
    {
        return getService().getPromocodes();
    }
}
