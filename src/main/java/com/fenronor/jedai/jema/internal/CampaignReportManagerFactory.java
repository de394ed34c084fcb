/*
 * Dagger factory that builds a new CampaignReportManager on each get() from a
 * ScheduledReportsInventory and an Android Context.
 */
package com.fenronor.jedai.jema.internal;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CampaignReportManagerFactory implements Factory {
    public final Provider<ScheduledReportsInventory> scheduledReportsInventoryProvider;

    public final ContextProvider contextProvider;
    public CampaignReportManagerFactory(Provider scheduledReportsInventoryProvider, ContextProvider contextProvider) {
            this.scheduledReportsInventoryProvider = scheduledReportsInventoryProvider;
            this.contextProvider = contextProvider;
        }

    @Override
    public final Object get() {
        ScheduledReportsInventory scheduledReportsInventory = scheduledReportsInventoryProvider.get();
        // The Context comes from the holder's component and is null-checked, while the inventory
        // from its Provider is passed on without a check.
        Context context = Preconditions.checkNotNullFromComponent(this.contextProvider.component.providesContext());
        return (new CampaignReportManager(scheduledReportsInventory, context));
    }
}
