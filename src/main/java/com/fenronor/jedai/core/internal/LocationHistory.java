/*
 * Dagger factory that builds a ReportFile on each get() call: it pulls a ReportIDCreator from its
 * provider, passes it to CoreDbOpenHelper.createReportFile, and throws through
 * checkNotNullFromProvides if the helper returns null. Nothing is cached, so every call asks the
 * helper again.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LocationHistory implements Factory {
   private final CoreDbOpenHelper dbHelper;
   private final Provider<ReportIDCreator> reportIdCreatorProvider;

   private LocationHistory(CoreDbOpenHelper helper, Provider<ReportIDCreator> provider) {
      dbHelper = helper;
      reportIdCreatorProvider = provider;
   }

   @Override
   public Object get() {
      ReportFile reportFile = dbHelper.createReportFile(reportIdCreatorProvider.get());
      return (ReportFile) Preconditions.checkNotNullFromProvides(reportFile);
   }

   public static LocationHistory create(CoreDbOpenHelper helper, Provider<ReportIDCreator> provider) {
      return new LocationHistory(helper, provider);
   }
}
