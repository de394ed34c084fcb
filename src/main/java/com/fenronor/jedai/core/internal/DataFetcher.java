/*
 * Loads one DATA value for the window from startMillis to endMillis.
 */
package com.fenronor.jedai.core.internal;

public interface DataFetcher<DATA> {

   DATA fetch(long startMillis, long endMillis);

}
