/*
 * Wraps a captured Boolean and target as a no-argument Kotlin function. Kind 0 reports a toggle
 * through a Function1 callback, kind 1 fires the show-receipt event through a Function1 callback,
 * and any other kind passes the flag with a JedAISDKConfig to setExternalUserId.a.
 */
package unnamed;

import com.fenronor.jedai.common.config.JedAISDKConfig;
import com.fenronor.jedai.core.internal.setExternalUserId;
import com.altevik.android.okko_driver.ui.transactions.fragment.details.TransactionsDetailsScreenKt;
import com.altevik.android.presentation.ui.module.profile.promo_codes.details.compose.CustomSwitchKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BooleanFunction0 implements Function0 {
	public final int kind;
	public final boolean flag;
	public final Object target;

	/**
	 * Only kinds 0 and 1 fit this constructor, because any other kind casts the Function1 target
	 * to JedAISDKConfig.
	 */
	public BooleanFunction0(boolean flag, Function1 target, int kind) {
		this.kind = kind;
		this.target = target;
		this.flag = flag;
	}

	/**
	 * Kind is fixed at 2, so invoke runs the default branch with this config.
	 */
	public BooleanFunction0(JedAISDKConfig target, boolean flag) {
		this.kind = 2;
		this.flag = flag;
		this.target = target;
	}

	@Override
	public final Object invoke() {
		switch (this.kind) {
			case 0:
				return CustomSwitchKt.onToggle((Function1) this.target, this.flag);
			case 1:
				return TransactionsDetailsScreenKt.invokeShowReceiptEvent((Function1) this.target, this.flag);
			default:
				return setExternalUserId.a((JedAISDKConfig) this.target, this.flag);
		}
	}
}
