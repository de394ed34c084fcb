/*
 * Sorts a promo-code list for a fixed promo-code type as a one-argument function. Kind 0 uses the
 * sort for the get path, and any other kind uses the general list sort.
 */
package unnamed;

import com.altevik.android.domain.interactor.PromoCodesInteractor;
import com.altevik.android.domain.model_kt.promo_codes.PromoCodeType;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class PromoCodeFunction implements Function1 {
	public final int kind;
	public final PromoCodesInteractor interactor;
	public final PromoCodeType type;

	public PromoCodeFunction(PromoCodesInteractor interactor, PromoCodeType type, int kind) {
		this.kind = kind;
		this.interactor = interactor;
		this.type = type;
	}

	@Override
	public final Object invoke(Object value) {
		switch (this.kind) {
			case 0: {
				PromoCodeType type = this.type;

				// The incoming value must be a List. The interactor gets it with the type captured
				// at construction.
				List list = (List) value;

				return PromoCodesInteractor.sortPromoCodesForGet(this.interactor, type, list);
			}
			default: {
				PromoCodeType type = this.type;

				List list = (List) value;

				return PromoCodesInteractor.sortPromoCodesList(this.interactor, type, list);
			}
		}
	}
}
