/*
 * Contract with a single switch that turns the dispatcher on or off.
 */
package com.fenronor.jedai.core.internal;

public interface MainHandlerDispatcher {

  void setEnabled(boolean enable);
}
