/*
 * Declares the Dagger AndroidInjector for RewardFilterDialog, and its nested Factory builds that
 * injector, which then fills the dialog's injected members.
 */
package com.altevik.android.presentation.di.ui.navigation.main.rewards;

import com.altevik.android.presentation.dialog.bottom_sheet.reward_filter.RewardFilterDialog;

import dagger.android.AndroidInjector;

public interface RewardsAllActivityFragmentsContributesModule_ContributesRewardsFilterDialog$RewardFilterDialogSubcomponent
    extends AndroidInjector<RewardFilterDialog> {
    interface Factory extends AndroidInjector.Factory<RewardFilterDialog> {
    }
}
