/*
 * Abstract type with no members, so subclasses supply all state and behavior.
 */
package com.altevik.android.presentation.view_model;

public abstract class TermViewModel {
}
