package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.core.api.JedAIApiWrapperThreadSafe;
import com.fenronor.jedai.core.common.SystemTime;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class ApiWrapperMembersInjector implements MembersInjector<JedAIApiWrapperThreadSafe> {
    private Provider<MandatoryReportsIds> mandatoryReportsIdsProvider;
    private Provider<ReportType> reportTypeProvider;
    private Provider<SystemTime> systemTimeProvider;
    private Provider<ExternalUserId> externalUserIdProvider;

    public static void injectSystemTime(JedAIApiWrapperThreadSafe jedAIApiWrapperThreadSafe, SystemTime systemTime) {
        jedAIApiWrapperThreadSafe.systemTime = systemTime;
    }

    public static void injectReportType(JedAIApiWrapperThreadSafe jedAIApiWrapperThreadSafe, ReportType reportType) {
        jedAIApiWrapperThreadSafe.reportType = reportType;
    }

    public static void injectExternalUserId(JedAIApiWrapperThreadSafe jedAIApiWrapperThreadSafe, Lazy<ExternalUserId> lazy) {
        jedAIApiWrapperThreadSafe.externalUserId = lazy;
    }

    public static void injectMandatoryReportsIds(JedAIApiWrapperThreadSafe jedAIApiWrapperThreadSafe, Lazy<MandatoryReportsIds> lazy) {
        jedAIApiWrapperThreadSafe.mandatoryReportsIds = lazy;
    }

    @Override
    public final void injectMembers(final JedAIApiWrapperThreadSafe jedAIApiWrapperThreadSafe) {
        injectExternalUserId(jedAIApiWrapperThreadSafe, DoubleCheck.lazy(externalUserIdProvider));
        injectSystemTime(jedAIApiWrapperThreadSafe, systemTimeProvider.get());
        injectReportType(jedAIApiWrapperThreadSafe, reportTypeProvider.get());
        injectMandatoryReportsIds(jedAIApiWrapperThreadSafe, DoubleCheck.lazy(mandatoryReportsIdsProvider));
    }
}
