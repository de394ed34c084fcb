package com.fenronor.jedai.ui;

import android.content.Context;
import android.os.Bundle;

import com.fenronor.jedai.ui.di.UiDependencies;
import com.fenronor.jedai.ui.di.UiModule;
import com.fenronor.jedai.ui.notifications.NotificationHelper;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Wiring for the UI: the context handed in, the app's manifest meta-data (UiDependencies) and the
 * one NotificationHelper built from them.
 */
public final class DaggerJedaiComponent {

    private DaggerJedaiComponent() {
    }

    public static JedaiComponent.Builder builder() {
        return new Builder();
    }

    private static final class Builder implements JedaiComponent.Builder {
        private UiModule uiModule;

        private Context context;

        @Override
        public JedaiComponent.Builder uiModule(UiModule uiModule) {
            this.uiModule = Preconditions.checkNotNull(uiModule);
            return this;
        }

        @Override
        public JedaiComponent.Builder context(Context context) {
            this.context = Preconditions.checkNotNull(context);
            return this;
        }

        @Override
        public JedaiComponent build() {
            // The module has no state, so a missing one is created here; the context is required.
            if (uiModule == null) {
                this.uiModule = new UiModule();
            }
            Preconditions.checkBuilderRequirement(context, Context.class);
            return new JedaiComponentImpl(uiModule, context);
        }
    }

    private static final class JedaiComponentImpl implements JedaiComponent {
        private final Provider<NotificationHelper> notificationHelperProvider;

        private JedaiComponentImpl(UiModule uiModule, Context context) {
            Provider<Context> contextProvider = InstanceFactory.create(context);
            Provider<Bundle> metaDataProvider = new UiDependencies(uiModule, contextProvider);
            this.notificationHelperProvider = DoubleCheck.provider(
                    () -> new NotificationHelper(contextProvider.get(), metaDataProvider.get()));
        }

        @Override
        public NotificationHelper notificationHelper() {
            return notificationHelperProvider.get();
        }
    }
}
