/*
 * Builds an EditStatViewModel from a MicrosegmentsRepo supplied by a provider. get reads the repo
 * from the provider on every call and passes it to newInstance, so each call returns a new view
 * model. The two create overloads differ only in the provider type they accept. newInstance lets a
 * caller that already holds a repo build the view model directly.
 */
package com.fenronor.jedai.debugging.microsegments.viewmodel;

import com.fenronor.jedai.debugging.microsegments.model.MicrosegmentsRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class EditStatViewModel_Factory implements Factory<EditStatViewModel> {
  private final Provider<MicrosegmentsRepo> repoProvider;

  public EditStatViewModel_Factory(Provider<MicrosegmentsRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public EditStatViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static EditStatViewModel_Factory create(
      javax.inject.Provider<MicrosegmentsRepo> repoProvider) {
    // Converts the javax.inject provider so that get works with a single provider type.
    return new EditStatViewModel_Factory(Providers.asDaggerProvider(repoProvider));
  }

  public static EditStatViewModel_Factory create(Provider<MicrosegmentsRepo> repoProvider) {
    return new EditStatViewModel_Factory(repoProvider);
  }

  public static EditStatViewModel newInstance(MicrosegmentsRepo repo) {
    return new EditStatViewModel(repo);
  }
}
