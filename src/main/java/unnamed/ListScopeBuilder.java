/*
 * Builds lazy list or grid content as a Kotlin function that receives the scope. Kind 0 adds offer
 * list items, kind 1 adds promo-code list items, and any other kind adds promo-code grid items,
 * each with the captured items and action.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.grid.LazyGridScope;

import com.altevik.android.presentation.ui.module.navigation.main.offers.all.compose.content.tabs.list.OffersAllListKt;
import com.altevik.android.presentation.ui.module.profile.promo_codes.list.compose.content.tabs.list.PromoCodesListKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListScopeBuilder implements Function1 {
	public final int kind;
	public final List items;
	public final Function1 action;

	/**
	 * Unlike most of these adapters, kind comes first in the parameter list.
	 */
	public ListScopeBuilder(int kind, List items, Function1 action) {
		this.kind = kind;
		this.items = items;
		this.action = action;
	}

	@Override
	public final Object invoke(Object value) {
		switch (this.kind) {
			case 0: {
				Function1 action = this.action;

				// Kinds 0 and 1 need a LazyListScope. Passing a grid scope to them throws
				// ClassCastException.
				LazyListScope scope = (LazyListScope) value;

				return OffersAllListKt.buildListItems(this.items, action, scope);
			}
			case 1: {
				Function1 action = this.action;

				LazyListScope scope = (LazyListScope) value;

				return PromoCodesListKt.addItems(this.items, action, scope);
			}
			default: {
				Function1 action = this.action;

				// Only the default branch accepts a LazyGridScope.
				LazyGridScope scope = (LazyGridScope) value;

				return PromoCodesListKt.addGridItems(this.items, action, scope);
			}
		}
	}
}
