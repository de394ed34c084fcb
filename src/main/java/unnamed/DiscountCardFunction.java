/*
 * Turns an RxJava authorization result into a discount-card operation on a fixed card id. Kind 0
 * deletes the card, and any other kind fetches it.
 */
package unnamed;

import com.altevik.android.domain.interactor.DiscountCardInteractor;

import io.reactivex.functions.Function;

public final class DiscountCardFunction implements Function {
	public final int kind;
	public final DiscountCardInteractor interactor;
	public final long id;

	/**
	 * The id is captured when the function is built, so every apply call targets the same card.
	 */
	public DiscountCardFunction(DiscountCardInteractor interactor, long id, int kind) {
		this.kind = kind;
		this.interactor = interactor;
		this.id = id;
	}

	@Override
	public final Object apply(Object value) {
		switch (this.kind) {
			case 0: {
				long id = this.id;

				// The Boolean stays boxed, so a null value is passed to the interactor as is.
				Boolean authorized = (Boolean) value;

				return DiscountCardInteractor.deleteCardAfterAuth(this.interactor, id, authorized);
			}
			default: {
				long id = this.id;

				Boolean authorized = (Boolean) value;

				return DiscountCardInteractor.getCardAfterAuth(this.interactor, id, authorized);
			}
		}
	}
}
