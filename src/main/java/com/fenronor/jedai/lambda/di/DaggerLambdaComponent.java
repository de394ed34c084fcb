/*
 * Assembles the lambda dependency graph on top of a JedAIApiComponent. The Builder must receive
 * that component before build, which then creates a LambdaComponentImpl with a new LambdaModule.
 * The constructor wraps the parent component in small providers for the API internals, preferences
 * factory, system time and context. It feeds them into a once-only script engine, passes the
 * engine and the shared listener helper into JedAILambda, and binds that through the module as
 * IJedAILambda. providesJedAILambda hands out that single memoized instance.
 */
package com.fenronor.jedai.lambda.di;

import android.content.Context;

import com.fenronor.jedai.core.api.JedAIApiComponent;
import com.fenronor.jedai.core.api.JedAIApiInternal;
import com.fenronor.jedai.core.common.SystemTime;
import com.fenronor.jedai.core.storage.preferences.ISharedPreferencesFactory;
import com.fenronor.jedai.lambda.IJedAILambda;
import com.fenronor.jedai.lambda.internal.LambdaListenerHelperFactory;
import com.fenronor.jedai.lambda.internal.JedAILambdaFactory;
import com.fenronor.jedai.lambda.internal.JedAILambdaImplFactory;
import com.fenronor.jedai.lambda.internal.LambdaListenerHelper;
import com.fenronor.jedai.lambda.internal.LambdaScriptEngineFactory;
import com.fenronor.jedai.lambda.internal.LambdaModule;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerLambdaComponent {
  public static LambdaComponent.Builder builder() {
    return new Builder();
  }

  private DaggerLambdaComponent() {
  }

  public static final class Builder implements LambdaComponent.Builder {
    private JedAIApiComponent jedAIApiComponent;

    private Builder() {
    }

    @Override
    public Builder apiComponent(JedAIApiComponent component) {
      // A null component is rejected here with a NullPointerException instead of failing later in
      // build.
      this.jedAIApiComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public LambdaComponent build() {
      // Throws IllegalStateException if apiComponent was never called, so no component can be
      // built without its parent.
      Preconditions.checkBuilderRequirement(this.jedAIApiComponent, JedAIApiComponent.class);
      return new LambdaComponentImpl(new LambdaModule(), this.jedAIApiComponent);
    }
  }

  public static final class LambdaComponentImpl implements LambdaComponent {
    public final ApiInternalProvider apiInternalProvider;

    public final Provider<LambdaListenerHelper> listenerHelperProvider;

    public final Provider<IJedAILambda> lambdaProvider;

    @SuppressWarnings("unchecked")
    public LambdaComponentImpl(LambdaModule lambdaModule,
        JedAIApiComponent jedAIApiComponent) {

      this.apiInternalProvider = new ApiInternalProvider(jedAIApiComponent);

      // DoubleCheck makes the first get create the helper and later gets return the same object,
      // so the script engine and JedAILambda receive one shared helper.
      this.listenerHelperProvider = DoubleCheck.provider(LambdaListenerHelperFactory.FactoryHolder.INSTANCE);

      // These adapters are not memoized: each get asks the parent component again and throws
      // NullPointerException if it returns null.
      PreferencesFactoryProvider preferencesFactoryProvider = new PreferencesFactoryProvider(jedAIApiComponent);

      SystemTimeProvider systemTimeProvider = new SystemTimeProvider(jedAIApiComponent);

      ContextProvider contextProvider = new ContextProvider(jedAIApiComponent);

      // Scoped so the engine is built once, on first demand, even when several threads ask at the
      // same time.
      Provider scriptEngineProvider = DoubleCheck.provider(new LambdaScriptEngineFactory(lambdaModule, apiInternalProvider, listenerHelperProvider, preferencesFactoryProvider, systemTimeProvider, contextProvider));

      Provider jedAILambdaProvider = DoubleCheck.provider(new JedAILambdaImplFactory(scriptEngineProvider, listenerHelperProvider));

      // Each provider must exist before the factory that consumes it is constructed. The
      // DoubleCheck wrappers create nothing until their first get, so construction here does no
      // real work.
      this.lambdaProvider = DoubleCheck.provider(new JedAILambdaFactory(lambdaModule, jedAILambdaProvider));
    }

    @Override
    public final IJedAILambda providesJedAILambda() {
      return lambdaProvider.get();
    }

    public static final class ApiInternalProvider implements Provider {
      public final JedAIApiComponent component;

      public ApiInternalProvider(JedAIApiComponent component) {
        this.component = component;
      }

      @Override
      public final Object get() {
        // checkNotNullFromComponent turns a null from the parent component into a
        // NullPointerException at the point of use.
        return (JedAIApiInternal) Preconditions.checkNotNullFromComponent(component.providesJedAiApiInternal());
      }
    }

    public static final class PreferencesFactoryProvider implements Provider {
      public final JedAIApiComponent component;

      public PreferencesFactoryProvider(JedAIApiComponent component) {
        this.component = component;
      }

      @Override
      public final Object get() {
        return (ISharedPreferencesFactory) Preconditions.checkNotNullFromComponent(component.providesPreferencesFactory());
      }
    }

    public static final class SystemTimeProvider implements Provider {
      public final JedAIApiComponent component;

      public SystemTimeProvider(JedAIApiComponent component) {
        this.component = component;
      }

      @Override
      public final Object get() {
        return (SystemTime) Preconditions.checkNotNullFromComponent(component.providesSystemTime());
      }
    }

    public static final class ContextProvider implements Provider {
      public final JedAIApiComponent component;

      public ContextProvider(JedAIApiComponent component) {
        this.component = component;
      }

      @Override
      public final Object get() {
        return (Context) Preconditions.checkNotNullFromComponent(component.providesContext());
      }
    }
  }
}
