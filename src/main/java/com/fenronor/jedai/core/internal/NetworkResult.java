/*
 * Dagger factory that holds fourteen providers, one per constructor argument of ErrorCodeResult,
 * and on each get() passes all of them into a new ErrorCodeResult. Providers rather than instances
 * are handed over, so no dependency is created here and any resolution happens inside
 * ErrorCodeResult. Every get() returns a distinct ErrorCodeResult, with no caching.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NetworkResult implements Factory {
  /**
   * The fourteen fields mirror, in order, the constructor parameters, the create() parameters and
   * the ErrorCodeResult constructor arguments, so adding or removing a dependency means editing
   * all four lists together.
   */
  private final Provider<ResponseCode> responseCodeProvider;

  private final Provider<PushNotificationService> pushNotificationServiceProvider;

  private final Provider<RequestSigner> requestSignerProvider;

  private final Provider<RemoteRegistrationPayload> remoteRegistrationPayloadProvider;

  private final Provider<NetworkCall> networkCallProvider;

  private final Provider<ResponseParser> responseParserProvider;

  private final Provider<PushCommand> pushCommandProvider;

  private final Provider<FailureHandler> failureHandlerProvider;

  private final Provider<NoChangeFailure> noChangeFailureProvider;

  private final Provider<SignedURLRequest> signedUrlRequestProvider;

  private final Provider<EtagHandler> etagHandlerProvider;

  private final Provider<ResponseHandler> responseHandlerProvider;

  private final Provider<ParcelCommand> parcelCommandProvider;

  private final Provider<DataSource> dataSourceProvider;

  /**
   * Private so instances are made only through create().
   */
  private NetworkResult(
      Provider<ResponseCode> responseCodeProvider,
      Provider<PushNotificationService> pushNotificationServiceProvider,
      Provider<RequestSigner> requestSignerProvider,
      Provider<RemoteRegistrationPayload> remoteRegistrationPayloadProvider,
      Provider<NetworkCall> networkCallProvider,
      Provider<ResponseParser> responseParserProvider,
      Provider<PushCommand> pushCommandProvider,
      Provider<FailureHandler> failureHandlerProvider,
      Provider<NoChangeFailure> noChangeFailureProvider,
      Provider<SignedURLRequest> signedUrlRequestProvider,
      Provider<EtagHandler> etagHandlerProvider,
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<ParcelCommand> parcelCommandProvider,
      Provider<DataSource> dataSourceProvider) {
    this.responseCodeProvider = responseCodeProvider;
    this.pushNotificationServiceProvider = pushNotificationServiceProvider;
    this.requestSignerProvider = requestSignerProvider;
    this.remoteRegistrationPayloadProvider = remoteRegistrationPayloadProvider;
    this.networkCallProvider = networkCallProvider;
    this.responseParserProvider = responseParserProvider;
    this.pushCommandProvider = pushCommandProvider;
    this.failureHandlerProvider = failureHandlerProvider;
    this.noChangeFailureProvider = noChangeFailureProvider;
    this.signedUrlRequestProvider = signedUrlRequestProvider;
    this.etagHandlerProvider = etagHandlerProvider;
    this.responseHandlerProvider = responseHandlerProvider;
    this.parcelCommandProvider = parcelCommandProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public Object get() {
    // Unlike most sibling factories, this one calls no provider's get(): the providers themselves
    // are the arguments, so a provider that would fail is not touched by this method at all.
    return new ErrorCodeResult(responseCodeProvider, pushNotificationServiceProvider, requestSignerProvider, remoteRegistrationPayloadProvider, networkCallProvider, responseParserProvider, pushCommandProvider, failureHandlerProvider, noChangeFailureProvider, signedUrlRequestProvider, etagHandlerProvider, responseHandlerProvider, parcelCommandProvider, dataSourceProvider);
  }

  /**
   * Static entry point that only stores the providers, so it resolves nothing, and one factory can
   * serve any number of get() calls.
   */
  public static NetworkResult create(
      Provider<ResponseCode> responseCodeProvider,
      Provider<PushNotificationService> pushNotificationServiceProvider,
      Provider<RequestSigner> requestSignerProvider,
      Provider<RemoteRegistrationPayload> remoteRegistrationPayloadProvider,
      Provider<NetworkCall> networkCallProvider,
      Provider<ResponseParser> responseParserProvider,
      Provider<PushCommand> pushCommandProvider,
      Provider<FailureHandler> failureHandlerProvider,
      Provider<NoChangeFailure> noChangeFailureProvider,
      Provider<SignedURLRequest> signedUrlRequestProvider,
      Provider<EtagHandler> etagHandlerProvider,
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<ParcelCommand> parcelCommandProvider,
      Provider<DataSource> dataSourceProvider) {
    return new NetworkResult(responseCodeProvider, pushNotificationServiceProvider, requestSignerProvider, remoteRegistrationPayloadProvider, networkCallProvider, responseParserProvider, pushCommandProvider, failureHandlerProvider, noChangeFailureProvider, signedUrlRequestProvider, etagHandlerProvider, responseHandlerProvider, parcelCommandProvider, dataSourceProvider);
  }
}
