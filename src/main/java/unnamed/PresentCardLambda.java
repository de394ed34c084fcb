/*
 * Defers a present-card composable so that Compose can restart it with a new Composer and change
 * mask. Kind 0 calls invokeScreen, and any other kind calls invokePresentInfo. Both get the same
 * captured model, modifier and two flag ints.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.altevik.android.presentation.ui.adapters.rv.presents.items.PresentCardKt;
import com.altevik.android.presentation.view_model.PresentViewModel;

import kotlin.jvm.functions.Function2;

public final class PresentCardLambda implements Function2 {
	public final int kind;
	public final PresentViewModel model;
	public final Modifier modifier;
	public final int flagsA;
	public final int flagsB;

	public PresentCardLambda(PresentViewModel model, Modifier modifier, int flagsA, int flagsB, int kind) {
		this.kind = kind;
		this.model = model;
		this.modifier = modifier;
		this.flagsA = flagsA;
		this.flagsB = flagsB;
	}

	@Override
	public final Object invoke(Object composerValue, Object changedValue) {
		switch (this.kind) {
			case 0: {
				Composer composer = (Composer) composerValue;

				// The boxed change mask goes to the composable after the captured flagsA and
				// flagsB.
				int i = (Integer) changedValue;

				return PresentCardKt.invokeScreen(this.model, this.modifier, this.flagsA, this.flagsB, composer, i);
			}
			default: {
				Composer composer = (Composer) composerValue;

				int i = (Integer) changedValue;

				return PresentCardKt.invokePresentInfo(this.model, this.modifier, this.flagsA, this.flagsB, composer, i);
			}
		}
	}
}
