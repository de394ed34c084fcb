package com.altevik.android.presentation.ui.module.navigation.card_holder.fishka_card_details;

import com.altevik.android.domain.interactor.FishkaCardInteractor;

import dagger.MembersInjector;

/**
 * Assigns the activity's dependency directly to its field, before onCreate reads it.
 */
public abstract class FishkaCardDetailsActivity_MembersInjector implements MembersInjector<FishkaCardDetailsActivity> {
    public static void injectFishkaCardInteractor(FishkaCardDetailsActivity instance, FishkaCardInteractor fishkaCardInteractor) {
        instance.fishkaCardInteractor = fishkaCardInteractor;
    }
}
