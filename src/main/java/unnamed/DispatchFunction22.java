/*
 * Adapts two-argument callbacks to one captured receiver, picked by kind. The kinds cover
 * payment-state updates in two view models, coupon-error handling, offer-list merging, reward
 * favourite toggles in two fragments and a flow-collector context check. invoke casts p1 and p2 to
 * the types that kind expects.
 */
package unnamed;

import com.altevik.android.data.repository.OffersRepositoryImpl;
import com.altevik.android.domain.enums.RefuelState;
import com.altevik.android.domain.interactor.GoodsInteractor;
import com.altevik.android.domain.model.MyGoodsCouponsCategoriesModel;
import com.altevik.android.okko_driver.ui.cashbox.fragment.payment.CashBoxPaymentProcessViewModel;
import com.altevik.android.okko_driver.ui.payment.fragment.payment.PaymentProcessViewModel;
import com.altevik.android.presentation.ui.module.navigation.main.rewards.RewardsFragment;
import com.altevik.android.presentation.ui.module.navigation.main.rewards.preview.PreviewRewardsFragment;
import com.altevik.android.presentation.view_model.RewardsVModel;

import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlinx.coroutines.flow.internal.SafeCollector_commonKt;

public final class DispatchFunction22 implements Function2 {
	public final int kind;
	public final Object receiver;

	/**
	 * The receiver's runtime type must match the kind, or invoke throws ClassCastException.
	 */
	public DispatchFunction22(Object receiver, int kind) {
		this.kind = kind;
		this.receiver = receiver;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		switch (this.kind) {
			case 0:
				return CashBoxPaymentProcessViewModel.applyPaymentState((CashBoxPaymentProcessViewModel) this.receiver, (RefuelState) p1, (Float) p2);
			case 1:
				// Here the receiver is a Runnable and is passed, along with the coupon model and
				// error, to GoodsInteractor.onCouponsError.
				return GoodsInteractor.onCouponsError((Runnable) this.receiver, (MyGoodsCouponsCategoriesModel) p1, (Throwable) p2);
			case 2:
				// The two raw lists are handed to OffersRepositoryImpl.mergeOffers in order: p1
				// first, then p2.
				return OffersRepositoryImpl.mergeOffers((OffersRepositoryImpl) this.receiver, (List) p1, (List) p2);
			case 3:
				return PaymentProcessViewModel.updateRefuelState((PaymentProcessViewModel) this.receiver, (RefuelState) p1, (Float) p2);
			case 4:
				return PreviewRewardsFragment.onFavoriteToggled((PreviewRewardsFragment) this.receiver, (RewardsVModel) p1, (Boolean) p2);
			case 5:
				return RewardsFragment.handleFavoriteToggle((RewardsFragment) this.receiver, (RewardsVModel) p1, (Boolean) p2);
			default:
				// Kind 6 and any kind not matched above reach this branch, which passes the
				// SafeCollector with an Integer and a coroutine context element.
				return SafeCollector_commonKt.a((SafeCollector) this.receiver, (Integer) p1, (CoroutineContext.Element) p2);
		}
	}
}
