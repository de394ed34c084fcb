/*
 * Wraps a dialog navigator, a back stack entry and a snapshot list of visible entries as a
 * one-argument function. Invoking it passes those three values and the given effect scope to a
 * static helper, and returns whatever that helper returns.
 */
package androidx.navigation.compose;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.navigation.NavBackStackEntry;

import kotlin.jvm.functions.Function1;

public final class DialogDisposableEffect implements Function1 {
	public final SnapshotStateList visibleEntries;
	public final NavBackStackEntry backStackEntry;
	public final DialogNavigator navigator;

	public DialogDisposableEffect(DialogNavigator dialogNavigator, NavBackStackEntry navBackStackEntry, SnapshotStateList snapshotStateList) {
		this.visibleEntries = snapshotStateList;
		this.backStackEntry = navBackStackEntry;
		this.navigator = dialogNavigator;
	}

	@Override
	public final Object invoke(Object object) {
		DialogNavigator dialogNavigator = this.navigator;
		// The argument must be a DisposableEffectScope, or this cast throws ClassCastException.
		DisposableEffectScope scope = (DisposableEffectScope)object;
		return DialogHostKt$DialogHost$1$2.a(this.visibleEntries, this.backStackEntry, dialogNavigator, scope);
	}
}
