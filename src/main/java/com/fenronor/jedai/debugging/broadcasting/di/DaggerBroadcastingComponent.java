/*
 * Builds the Dagger object graph that fills a BroadcastingFragment's view model factory. A caller
 * gets a Builder from builder(), must set a non-null Context, then calls build(), which creates a
 * new BroadcastingModule and the component implementation. inject() walks the chain: it builds a
 * new BroadcastingViewModelFactory around the shared BroadcastingViewModel_Factory, passes it
 * through the module to get the ViewModelProvider.Factory, and writes that into the fragment.
 */
package com.fenronor.jedai.debugging.broadcasting.di;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.fenronor.jedai.debugging.broadcasting.ui.BroadcastingFragment;
import com.fenronor.jedai.debugging.broadcasting.ui.BroadcastingFragment_MembersInjector;
import com.fenronor.jedai.debugging.broadcasting.ui.BroadcastingViewModelFactory;
import com.fenronor.jedai.debugging.broadcasting.ui.BroadcastingViewModel_Factory;

import dagger.internal.Preconditions;

public final class DaggerBroadcastingComponent {
  private DaggerBroadcastingComponent() {
  }

  public static BroadcastingComponent.Builder builder() {
    return new Builder(0);
  }

  public static final class Builder implements BroadcastingComponent.Builder {
    private Context context;

    public Builder(int ignored) {
      this();
    }

    private Builder() {
    }

    @Override
    public Builder context(Context context) {
      // Rejects a null Context with NullPointerException as soon as it is passed in, not later at
      // build time.
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public BroadcastingComponent build() {
      // Throws IllegalStateException if context() was never called, so build() fails instead of
      // producing an incomplete component.
      Preconditions.checkBuilderRequirement(context, Context.class);
      return new BroadcastingComponentImpl(new BroadcastingModule(), context, 0);
    }
  }

  public static final class BroadcastingComponentImpl implements BroadcastingComponent {
    private final BroadcastingComponentImpl broadcastingComponentImpl = this;

    private final BroadcastingModule broadcastingModule;

    public BroadcastingComponentImpl(BroadcastingModule broadcastingModule, Context context, int ignored) {
      this(broadcastingModule, context);
    }

    private BroadcastingComponentImpl(BroadcastingModule broadcastingModule, Context context) {
      this.broadcastingModule = broadcastingModule;
    }

    /**
     * Nothing is cached here: each call builds a new BroadcastingViewModelFactory and passes it
     * through the module again.
     */
    private ViewModelProvider.Factory viewModelProviderFactory() {
      return BroadcastingModule_ProvideViewModelFactoryFactory.provideViewModelFactory(broadcastingModule, broadcastingViewModelFactory());
    }

    private BroadcastingViewModelFactory broadcastingViewModelFactory() {
      return new BroadcastingViewModelFactory(BroadcastingViewModel_Factory.create());
    }

    @Override
    public void inject(BroadcastingFragment fragment) {
      injectBroadcastingFragment(fragment);
    }

    private BroadcastingFragment injectBroadcastingFragment(BroadcastingFragment instance) {
      // Sets the fragment's viewModelFactory field through the static helper, so the fragment must
      // not use that field before inject() has run.
      BroadcastingFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }
  }
}
