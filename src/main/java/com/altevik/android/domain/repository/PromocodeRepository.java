package com.altevik.android.domain.repository;

import com.altevik.android.domain.model.AddPromocodeModel;
import com.altevik.android.domain.model.PromocodeModel;

import io.reactivex.Single;

import java.util.List;

public interface PromocodeRepository {
    /**
     * The promo codes stored on the device.
     */
    Single<List<PromocodeModel>> getPromocodes();

    /**
     * Loads the promo codes from the server and stores them.
     */
    Single<List<PromocodeModel>> loadPromocodes();

    Single<AddPromocodeModel> addPromoCode(String promocode);
}
