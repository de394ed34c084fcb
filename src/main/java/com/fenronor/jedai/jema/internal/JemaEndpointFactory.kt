/*
 * Exposes the EndpointDataSetter from its provider as the sink for logged VisitEvent entities,
 * fetching it anew on each get and failing if it is null.
 */
package com.fenronor.jedai.jema.internal

import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider

public class JemaEndpointFactory(
  private val module: ProviderModule,
  private val jemaEndPointProvider: Provider<EndpointDataSetter>
) : Factory<EventSink<LoggableEntity<VisitEvent>>> {
  override public fun `get`(): EventSink<LoggableEntity<VisitEvent>> =
      Preconditions.checkNotNullFromProvides(jemaEndPointProvider.get())
}
