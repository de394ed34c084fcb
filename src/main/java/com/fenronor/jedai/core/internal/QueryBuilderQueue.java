/*
 * A PendingQueue specialised to QueryBuilder items, passing its collector, holder, combiner and
 * handler straight to the superclass constructor.
 */
package com.fenronor.jedai.core.internal;

import android.os.Handler;

public final class QueryBuilderQueue extends PendingQueue<QueryBuilder> {
  public QueryBuilderQueue(ImmutableCollector collector, QueryUpdateHolder holder,
      ExtentCombiner combiner, Handler handler) {
    super(collector, holder, combiner, handler);
  }
}
