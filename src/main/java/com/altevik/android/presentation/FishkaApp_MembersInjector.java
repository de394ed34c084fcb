/*
 * Dagger member injection helpers for FishkaApp, one static method for each of eight dependencies.
 * Each method hands its argument to the matching FishkaApp setter. The class is abstract and
 * defines no injectMembers of its own, so callers reach it only through these static methods and
 * choose the order of the calls.
 */
package com.altevik.android.presentation;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.data.fenronor.FenronorManager;
import com.altevik.android.data.db.DbSourceManager;
import com.altevik.android.presentation.deeplink.AdjustHelper;
import com.altevik.android.presentation.deeplink.AppsFlyer;
import com.altevik.android.presentation.interactor.FenronorInteractor;
import com.altevik.android.presentation.service.push.FishkaPushManager;
import com.altevik.android.presentation.util.SoundPlayer;

import dagger.MembersInjector;

public abstract class FishkaApp_MembersInjector implements MembersInjector<FishkaApp> {
    /**
     * Passes adjustHelper straight to setAdjust and does no null check of its own. The other seven
     * methods follow the same one-line pattern.
     */
    public static void injectSetAdjust(FishkaApp fishkaApp, AdjustHelper adjustHelper) {
        fishkaApp.setAdjust(adjustHelper);
    }

    public static void injectSetFenronorInteractor(FishkaApp fishkaApp, FenronorInteractor fenronorInteractor) {
        fishkaApp.setFenronorInteractor(fenronorInteractor);
    }

    public static void injectSetFenronorManager(FishkaApp fishkaApp, FenronorManager fenronorManager) {
        fishkaApp.setFenronorManager(fenronorManager);
    }

    public static void injectSetAppsFlyer(FishkaApp fishkaApp, AppsFlyer appsFlyer) {
        fishkaApp.setAppsFlyer(appsFlyer);
    }

    public static void injectSetDbSourceManager(FishkaApp fishkaApp, DbSourceManager dbSourceManager) {
        fishkaApp.setDbSourceManager(dbSourceManager);
    }

    public static void injectSetFishkaPushManager(FishkaApp fishkaApp, FishkaPushManager fishkaPushManager) {
        fishkaApp.setFishkaPushManager(fishkaPushManager);
    }

    public static void injectSetSharedPrefsDataManager(FishkaApp fishkaApp, SharedPrefsDataManager sharedPrefsDataManager) {
        fishkaApp.setSharedPrefsDataManager(sharedPrefsDataManager);
    }

    public static void injectSetSoundPlayer(FishkaApp fishkaApp, SoundPlayer soundPlayer) {
        fishkaApp.setSoundPlayer(soundPlayer);
    }
}
