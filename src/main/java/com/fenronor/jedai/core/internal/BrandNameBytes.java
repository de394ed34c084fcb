/*
 * Generic marker interface with a type parameter and no members.
 */
package com.fenronor.jedai.core.internal;

public interface BrandNameBytes<T> {
}
