/*
 * Supplies a string chosen by the push flag, plus a default string.
 */
package com.fenronor.jedai.core.internal;

public interface StringProvider {

   String get(boolean push);

   String getDefault();

}
