/*
 * Builds reactive streams over offer and fuel-discount data and passes each one, with its
 * observer, to the base class's execute. The getAndLoad methods emit locally held data first, then
 * a result fetched through whenAuthorizedSingle, and drop the second emission when it equals the
 * first. Fuel discount results are sorted in place by two comparators before they reach the
 * observer. Top-offer requests always ask for 6 items.
 */
package com.altevik.android.domain.interactor

import com.altevik.android.domain.executor.PostExecutionThread
import com.altevik.android.domain.executor.ThreadExecutor
import com.altevik.android.domain.interactor.base.BaseAuthorizeInteractor
import com.altevik.android.domain.model.offer.BaseOffer
import com.altevik.android.domain.model.offer.OfferFilter
import com.altevik.android.domain.model.offer.TopOffersModel
import com.altevik.android.domain.model.offer.fuel.AdditionalFuelDiscountModel
import com.altevik.android.domain.model.offer.fuel.AllFuelDiscounts
import com.altevik.android.domain.model_kt.discounts.PersonalDiscount
import com.altevik.android.domain.observer.BaseCompletableObserver
import com.altevik.android.domain.observer.BaseObserver
import com.altevik.android.domain.observer.BaseSingleObserver
import com.altevik.android.domain.repository.OffersRepository
import com.altevik.android.domain.repository.UserRepository
import io.reactivex.Observable
import java.util.Collections
import java.util.Comparator

class OffersInteractor(
	private val offersRepository: OffersRepository,
	threadExecutor: ThreadExecutor,
	userRepository: UserRepository,
	postExecutionThread: PostExecutionThread
) : BaseAuthorizeInteractor(userRepository, threadExecutor, postExecutionThread) {

	/**
	 * Orders by priority ascending, then by title text. For example, priorities 1 and 2 put the 1
	 * first whatever the titles, while two priority-3 items are ordered alphabetically.
	 */
	private val fuelDiscountModelComparator = Comparator { o1: PersonalDiscount, o2: PersonalDiscount ->
		var compare = o1.value.priority.compareTo(o2.value.priority)
		if (compare == 0) {
			compare = o1.value.title.value.compareTo(o2.value.title.value)
		}
		compare
	}

	private val additionalFuelDiscountModelComparator = Comparator { o1: AdditionalFuelDiscountModel, o2: AdditionalFuelDiscountModel ->
		var compare = o1.priority.compareTo(o2.priority)
		if (compare == 0) {
			// Names are read only on a priority tie, and then both must be non-null or the sort
			// throws NullPointerException.
			compare = o1.name!!.compareTo(o2.name!!)
		}
		compare
	}

	fun activateOffer(id: String?, observer: BaseCompletableObserver) {
		execute(offersRepository.activateOffer(id), observer)
	}

	fun getAndLoadFuelDiscounts(observer: BaseObserver<AllFuelDiscounts>) {
		val source = offersRepository.getFuelDiscountOffers()
		var observable = source.toObservable().concatWith(whenAuthorizedSingle("loadFuelDiscounts", { _: Boolean ->
			offersRepository.loadFuelDiscounts()
		}))
		// The sort mutates the lists inside the emitted object and runs before
		// distinctUntilChanged, so the cached and loaded values are compared in the same order.
		observable = observable.map { allFuelDiscounts: AllFuelDiscounts ->
			Collections.sort(allFuelDiscounts.fuelDiscounts, fuelDiscountModelComparator)
			Collections.sort(allFuelDiscounts.additionalFuelDiscounts, additionalFuelDiscountModelComparator)
			allFuelDiscounts
		}
			.distinctUntilChanged()
		execute(observable, observer)
	}

	fun getAndLoadOffers(filter: OfferFilter?, observer: BaseObserver<List<BaseOffer>>) {
		var observable: Observable<List<BaseOffer>> = offersRepository
			.getOffers(filter)
			.concatWith(whenAuthorizedSingle("loadAllOffers2", { _: Boolean ->
				offersRepository.loadAllOffers()
			}).ignoreElement()
				.andThen(offersRepository.getOffers(filter)))
			.toObservable()
		observable = observable.distinctUntilChanged()
		execute(observable, observer)
	}

	fun getAndLoadTopOffers(observer: BaseObserver<TopOffersModel>) {
		val source = offersRepository.getTopOffers(6)
		var observable: Observable<TopOffersModel> = source
			.concatWith(whenAuthorizedSingle("loadTopOffers3", { _: Boolean ->
				offersRepository.loadTopOffers(6)
			}))
			.toObservable()
		observable = observable.distinctUntilChanged()
		execute(observable, observer)
	}

	fun getTopGeneralOffers(observer: BaseSingleObserver<TopOffersModel>) {
		val single = offersRepository.getTopGeneralOffers(6)
		execute(single, observer)
	}

	fun getTopOffers(observer: BaseObserver<TopOffersModel>) {
		// Only the locally held top offers are read, with no authorized load afterwards, unlike
		// getAndLoadTopOffers.
		var observable: Observable<TopOffersModel> = offersRepository.getTopOffers(6).toObservable()
		execute(observable, observer)
	}

	fun getTopPrivateOffers(observer: BaseSingleObserver<TopOffersModel>) {
		val single = offersRepository.getTopPrivateOffers(6)
		execute(single, observer)
	}

	fun loadFuelDiscounts(observer: BaseSingleObserver<AllFuelDiscounts>) {
		val source = whenAuthorizedSingle("loadFuelDiscounts2", { _: Boolean ->
			offersRepository.loadFuelDiscounts()
		})
		// The same in-place sort as in getAndLoadFuelDiscounts, so both paths deliver identically
		// ordered lists.
		val single = source.map { allFuelDiscounts: AllFuelDiscounts ->
			Collections.sort(allFuelDiscounts.fuelDiscounts, fuelDiscountModelComparator)
			Collections.sort(allFuelDiscounts.additionalFuelDiscounts, additionalFuelDiscountModelComparator)
			allFuelDiscounts
		}
		execute(single, observer)
	}

	fun loadOffers(filter: OfferFilter?, observer: BaseObserver<List<BaseOffer>>) {
		var observable: Observable<List<BaseOffer>> = offersRepository.getOffers(filter)
			.concatWith(whenAuthorizedSingle("loadAllOffers", { _: Boolean ->
				offersRepository.loadAllOffers().ignoreElement()
					.andThen(offersRepository.getOffers(filter))
			}))
			.toObservable()
		observable = observable.distinctUntilChanged()
		execute(observable, observer)
	}

	/**
	 * A single authorized load of 6 top offers, with no locally held emission before it.
	 */
	fun loadTopOffers(observer: BaseSingleObserver<TopOffersModel>) {
		val source = whenAuthorizedSingle("loadTopOffers", { _: Boolean ->
			offersRepository.loadTopOffers(6)
		})
		execute(source, observer)
	}

	companion object

}
