/*
 * Sets up the application process: it builds one Dagger component, injects the app's optional
 * collaborators and hands WorkManager a worker factory taken from that component. The component is
 * created lazily by applicationInjector, which can be reached from the WorkManager configuration,
 * the base onCreate or the campaign trigger; whichever comes first builds it, and later calls
 * reuse it. onCreate returns early in the ":phoenix" process. Otherwise it installs error logging,
 * runs some setup on the main thread and queues the rest on one background thread.
 */
package com.altevik.android.presentation

import android.app.ActivityManager
import android.content.Context
import android.os.Process
import android.util.Log
import androidx.multidex.MultiDex
import androidx.work.Configuration
import com.altevik.android.common.analytics.ServerErrorAnalyticsRegistry
import com.altevik.android.common.firebase.FirebaseInitializer
import com.altevik.android.common.prefs.SharedPrefsDataManager
import com.altevik.android.data.fenronor.FenronorManager
import com.altevik.android.data.fenronor.Source
import com.altevik.android.data.api.DriverNetworkModule
import com.altevik.android.data.api.NetworkModule
import com.altevik.android.data.api.NewNetworkModule
import com.altevik.android.data.db.DbSourceManager
import com.altevik.android.presentation.deeplink.AdjustHelper
import com.altevik.android.presentation.deeplink.AppsFlyer
import com.altevik.android.presentation.di.base.AppComponent
import com.altevik.android.presentation.di.base.DaggerAppComponent
import com.altevik.android.presentation.interactor.FenronorInteractor
import com.altevik.android.presentation.service.push.FishkaPushManager
import com.altevik.android.presentation.service.sync.DaggerAwareWorkerFactory
import com.altevik.android.presentation.toolbox.util.analytic.AnalyticUtilsImpl
import com.altevik.android.presentation.toolbox.util.log.FileLoggingTree
import com.altevik.android.presentation.toolbox.util.network.NetworkStateUtils
import com.altevik.android.presentation.util.SoundPlayer
import dagger.android.AndroidInjector
import dagger.android.support.DaggerApplication
import io.reactivex.plugins.RxJavaPlugins
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import javax.inject.Inject
import kotlin.system.exitProcess
import timber.log.Timber

class FishkaApp : DaggerApplication(), Configuration.Provider {
  companion object {
    /**
     * Assigned only in onCreate after the phoenix check, so reading it in that process or before
     * onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var INSTANCE: FishkaApp
      private set
  }

  /**
   * These fields are filled by appComponent.inject; each use goes through ?., so an unset field
   * silently skips its setup step.
   */
  @set:Inject var adjust: AdjustHelper? = null
  @set:Inject var fenronorInteractor: FenronorInteractor? = null
  @set:Inject var fenronorManager: FenronorManager? = null
  @set:Inject var appsFlyer: AppsFlyer? = null
  @set:Inject var dbSourceManager: DbSourceManager? = null
  @set:Inject var fishkaPushManager: FishkaPushManager? = null
  @set:Inject var sharedPrefsDataManager: SharedPrefsDataManager? = null
  @set:Inject var soundPlayer: SoundPlayer? = null

  lateinit var daggerAwareWorkerFactory: DaggerAwareWorkerFactory
    private set
  lateinit var appComponent: AppComponent

  override fun attachBaseContext(base: Context) {
    super.attachBaseContext(base)
    MultiDex.install(this)
  }

  override val workManagerConfiguration: Configuration
    get() {
    // This getter can run before the base onCreate has injected anything, so the component is
    // built here first; applicationInjector assigns the factory.
    if (!this::daggerAwareWorkerFactory.isInitialized) {
      applicationInjector()
    }
    return Configuration.Builder()
      .setMinimumLoggingLevel(Log.INFO)
      .setWorkerFactory(daggerAwareWorkerFactory)
      .build()
  }

  private fun initTimber() {
    val rootHandler = Thread.getDefaultUncaughtExceptionHandler()
    // Chains onto the previous default handler: the throwable is logged, then passed on, or the
    // process exits with status 1 if no handler existed.
    Thread.setDefaultUncaughtExceptionHandler { t, e ->
      Timber.e(e)
      rootHandler?.uncaughtException(t, e) ?: exitProcess(1)
    }
    // RxJava errors that reach the global handler are only logged rather than rethrown.
    RxJavaPlugins.setErrorHandler { Timber.e(it) }
  }

  private fun isPhoenixProcess(context: Context): Boolean {
    // Returns false if the service is unavailable; a null process list also falls through to
    // false.
    val manager = context.getSystemService(ACTIVITY_SERVICE) as? ActivityManager ?: return false
    val pid = Process.myPid()
    manager.runningAppProcesses?.forEach { process ->
      if (process.pid == pid && process.processName.contains(":phoenix")) {
        return true
      }
    }
    return false
  }

  override fun onCreate() {
    // The ":phoenix" process skips all application setup
    if (isPhoenixProcess(this)) {
      return
    }

    // The dagger.android base onCreate injects this app via applicationInjector, so the injected
    // fields are usable after this call.
    super.onCreate()

    FirebaseInitializer.init(this)

    INSTANCE = this
    // A single-thread executor runs tasks one at a time in submission order, so the file logging
    // tree is planted before prefs, database and SDK setup. These tasks may still be running after
    // onCreate returns.
    val executor = Executors.newSingleThreadExecutor()

    initTimber()

    executor.execute {
      Timber.plant(FileLoggingTree(applicationContext, false))
    }

    executor.execute { sharedPrefsDataManager?.initSecureSharedPrefs() }
    executor.execute { dbSourceManager?.initialize() }
    executor.execute { adjust?.initialize() }
    executor.execute { appsFlyer?.initialize() }
    // Unlike the queued tasks, these calls run synchronously on the main thread.
    AnalyticUtilsImpl.getInstance().init(this)
    NetworkStateUtils.init(this)
    fishkaPushManager?.subscribeToTopic("android_offers")
    subscribeFenronorCampaignTrigger()
    executor.execute {
      fenronorManager?.initialize(Source.APPLICATION) {}
    }
    executor.execute { soundPlayer?.initialize() }
  }

  private fun subscribeFenronorCampaignTrigger() {
    // Because applicationInjector returns early once the component exists, this does not
    // re-inject; if the interactor is still null, the subscription is skipped.
    fenronorInteractor ?: applicationInjector()
    fenronorInteractor?.subscribeFenronorCampaign()
  }

  /**
   * Memoized: WorkManager configuration, the base class and the Fenronor trigger can each ask for
   * the injector, and only the first call builds the component, injects this app and sets the
   * worker factory.
   */
  override fun applicationInjector(): AndroidInjector<out DaggerApplication> {
    if (this::appComponent.isInitialized) {
      return appComponent
    }

    appComponent = DaggerAppComponent.factory().create(
      this,
      NetworkModule(this),
      NewNetworkModule(this),
      DriverNetworkModule(this)
    )
    appComponent.inject(this)
    daggerAwareWorkerFactory = appComponent.daggerAwareWorkerFactory()

    // Registers a lambda, so the analytics object is fetched from the component each time the
    // registry invokes it.
    ServerErrorAnalyticsRegistry.register { appComponent.serverErrorAnalytics() }

    return appComponent
  }
}
