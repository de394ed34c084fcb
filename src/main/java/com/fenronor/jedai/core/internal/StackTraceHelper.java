/*
 * Final subclass of BaseHelper that adds no members, so it behaves exactly as its parent.
 */
package com.fenronor.jedai.core.internal;

public final class StackTraceHelper extends BaseHelper {

}
