/*
 * Fills the dependency fields of a JedAIApiWrapperThreadSafe instance after it has been built,
 * following Dagger's MembersInjector contract. The constructor stores four providers, and
 * injectMembers pulls from them and passes each value to a static setter that writes one field
 * directly. System time and report type are resolved eagerly at injection time. The external user
 * id and the mandatory report ids are handed over as Lazy handles, so their providers run only
 * when the wrapper first asks for them.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.core.api.JedAIApiWrapperThreadSafe;
import com.fenronor.jedai.core.common.SystemTime;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class ApiWrapperMembersInjector implements MembersInjector<JedAIApiWrapperThreadSafe> {
    private final Provider<MandatoryReportsIds> mandatoryReportsIdsProvider;
    private final Provider<ReportType> reportTypeProvider;
    private final Provider<SystemTime> systemTimeProvider;
    private final Provider<ExternalUserId> externalUserIdProvider;

    public ApiWrapperMembersInjector(Provider<MandatoryReportsIds> mandatoryReportsIdsProvider,
            Provider<ReportType> reportTypeProvider, Provider<SystemTime> systemTimeProvider,
            Provider<ExternalUserId> externalUserIdProvider) {
        this.mandatoryReportsIdsProvider = mandatoryReportsIdsProvider;
        this.reportTypeProvider = reportTypeProvider;
        this.systemTimeProvider = systemTimeProvider;
        this.externalUserIdProvider = externalUserIdProvider;
    }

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
        // DoubleCheck.lazy makes the first get() create the value and later calls return that same
        // instance; each injectMembers call builds a fresh Lazy, so the cache is per wrapper
        // instance.
        injectExternalUserId(jedAIApiWrapperThreadSafe, DoubleCheck.lazy(externalUserIdProvider));
        injectSystemTime(jedAIApiWrapperThreadSafe, systemTimeProvider.get());
        injectReportType(jedAIApiWrapperThreadSafe, reportTypeProvider.get());
        injectMandatoryReportsIds(jedAIApiWrapperThreadSafe, DoubleCheck.lazy(mandatoryReportsIdsProvider));
    }
}
