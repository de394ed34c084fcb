/*
 * Holds one fixed int constant, view_tree_lifecycle_owner, for other code to reference.
 */
package androidx.lifecycle.runtime;

public abstract class R$id {
	public static final int view_tree_lifecycle_owner = 2131364251;
}
