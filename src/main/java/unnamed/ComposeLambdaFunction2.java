/*
 * Defers a composable call so that Compose can restart it with a fresh Composer and change mask.
 * Kind 0 recomposes the chatbot action buttons, and kind 1 recomposes a multi-choice survey row.
 * The constructor that is called fixes the kind.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.altevik.android.chatbot.ui.servicedesk.route.input.compose.ActionButtonsKt;
import com.altevik.android.presentation.ui.module.messages.survey.fragment.compose.TextMultiChoiceKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaFunction2 implements Function2 {
	public final int kind;
	public final Object arg;
	public final boolean firstFlag;
	public final boolean secondFlag;
	public final Function0 callback;
	public final int flags;

	/**
	 * Builds kind 0, in which arg holds a second Function0. Note that invoke passes callback
	 * before arg even though arg is the fourth parameter here.
	 */
	public ComposeLambdaFunction2(boolean firstFlag, boolean secondFlag, Function0 callback, Function0 arg, int flags) {
		this.kind = 0;
		this.firstFlag = firstFlag;
		this.secondFlag = secondFlag;
		this.callback = callback;
		this.arg = arg;
		this.flags = flags;
	}

	/**
	 * Builds kind 1, in which arg holds the row text. The String first parameter tells this
	 * constructor apart from the Function0-based one.
	 */
	public ComposeLambdaFunction2(String arg, boolean firstFlag, boolean secondFlag, Function0 callback, int flags) {
		this.kind = 1;
		this.arg = arg;
		this.firstFlag = firstFlag;
		this.secondFlag = secondFlag;
		this.callback = callback;
		this.flags = flags;
	}

	@Override
	public final Object invoke(Object a1, Object a2) {
		switch (this.kind) {
			case 0: {
				Function0 arg = (Function0) this.arg;
				Composer composer = (Composer) a1;
				int i = (Integer) a2;

				return ActionButtonsKt.recomposeActionButtons(this.firstFlag, this.secondFlag, this.callback, arg, this.flags, composer, i);
			}
			default: {
				String arg = (String) this.arg;
				Composer composer = (Composer) a1;
				int i = (Integer) a2;

				return TextMultiChoiceKt.rowItemRecompose(arg, this.firstFlag, this.secondFlag, this.callback, this.flags, composer, i);
			}
		}
	}
}
