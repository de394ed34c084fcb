/*
 * Maps a navigation animation scope to an enter or exit slide transition for two nav hosts, using
 * the captured easing curve. Kinds 0 to 3 serve the chatbot host in the order enter left, exit
 * left, enter right, exit right. Kinds 4 to 7 serve the service desk host in the same order.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.core.CubicBezierEasing;

import com.altevik.android.chatbot.ui.navigation.ChatBotNavHostKt;
import com.altevik.android.chatbot.ui.servicedesk.ServiceDescNavHostKt;

import kotlin.jvm.functions.Function1;

public final class NavTransitionFunction1 implements Function1 {
	public final int kind;
	public final CubicBezierEasing easing;

	public NavTransitionFunction1(CubicBezierEasing easing, int kind) {
		this.kind = kind;
		this.easing = easing;
	}

	@Override
	public final Object invoke(Object scope) {
		// Each case builds its transition from the same captured easing, so only the direction and
		// the host change.
		switch (this.kind) {
			case 0:
				return ChatBotNavHostKt.enterSlideLeft(this.easing, (AnimatedContentTransitionScope) scope);
			case 1:
				return ChatBotNavHostKt.exitSlideLeft(this.easing, (AnimatedContentTransitionScope) scope);
			case 2:
				return ChatBotNavHostKt.enterSlideRight(this.easing, (AnimatedContentTransitionScope) scope);
			case 3:
				return ChatBotNavHostKt.exitSlideRight(this.easing, (AnimatedContentTransitionScope) scope);
			case 4:
				return ServiceDescNavHostKt.enterLeftSlide(this.easing, (AnimatedContentTransitionScope) scope);
			case 5:
				return ServiceDescNavHostKt.exitLeftSlide(this.easing, (AnimatedContentTransitionScope) scope);
			case 6:
				return ServiceDescNavHostKt.enterRightSlide(this.easing, (AnimatedContentTransitionScope) scope);
			// Kind 7 and any kind above 7 or below 0 get the service desk exit-right transition.
			default:
				return ServiceDescNavHostKt.exitRightSlide(this.easing, (AnimatedContentTransitionScope) scope);
		}
	}
}
