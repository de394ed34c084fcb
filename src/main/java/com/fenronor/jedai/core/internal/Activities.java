/*
 * Final subclass of ActivityList that adds no members or behavior.
 */
package com.fenronor.jedai.core.internal;

public final class Activities extends ActivityList {
}
