/*
 * Wraps online-partner repository calls in reactive pipelines and hands each one to the inherited
 * execute together with the caller's observer. Category and partner lists drop null entries, are
 * sorted, and are passed through distinctUntilChanged so an identical list is not delivered twice.
 * For categories, the stored list is followed by a fresh copy loaded through whenAuthorizedSingle.
 * Single lookups, the URL request and the sync are forwarded unchanged.
 */
package com.altevik.android.domain.interactor

import com.altevik.android.domain.executor.PostExecutionThread
import com.altevik.android.domain.executor.ThreadExecutor
import com.altevik.android.domain.interactor.base.BaseAuthorizeInteractor
import com.altevik.android.domain.model.OnlinePartnerCategoryModel
import com.altevik.android.domain.model.OnlinePartnerModel
import com.altevik.android.domain.observer.BaseCompletableObserver
import com.altevik.android.domain.observer.BaseObserver
import com.altevik.android.domain.observer.BaseSingleObserver
import com.altevik.android.domain.repository.OnlinePartnersRepository
import com.altevik.android.domain.repository.UserRepository

class OnlinePartnersInteractor(
    private val partnersRepository: OnlinePartnersRepository,
    threadExecutor: ThreadExecutor,
    userRepository: UserRepository,
    postExecutionThread: PostExecutionThread
) : BaseAuthorizeInteractor(userRepository, threadExecutor, postExecutionThread) {

    /**
     * Emits the stored categories first, then the result of loadCategories run through
     * whenAuthorizedSingle. Both lists go through the same filter and sort, so if the loaded one
     * matches the stored one after sorting, distinctUntilChanged delivers only the first.
     */
    fun getAndLoadPartnersCategory(observer: BaseObserver<List<OnlinePartnerCategoryModel>>) {
        execute(partnersRepository.getCategories()
            .concatWith(whenAuthorizedSingle<List<OnlinePartnerCategoryModel>>("loadCategories") { loadPartnersCategoriesWhenAuthorized(it) })
            .map { onlinePartnerCategoryModels -> filterAndSortCategories(onlinePartnerCategoryModels) }
            .distinctUntilChanged()
            .toObservable(), observer)
    }

    /**
     * The Boolean argument is ignored, so the load is the same whatever value is passed in.
     */
    private fun loadPartnersCategoriesWhenAuthorized(it: Boolean) =
        partnersRepository.loadCategories()

    private fun filterAndSortCategories(onlinePartnerCategoryModels: List<OnlinePartnerCategoryModel?>): List<OnlinePartnerCategoryModel> =
        onlinePartnerCategoryModels.filterNotNull()
            .sortedWith(Comparator { onlinePartnerCategoryModel, t1 -> compareCategoriesByPosition(onlinePartnerCategoryModel, t1) })

    /**
     * Orders categories by ascending position using subtraction. For example, positions 3 and 1
     * give 2, so the first category sorts after the second.
     */
    private fun compareCategoriesByPosition(
        onlinePartnerCategoryModel: OnlinePartnerCategoryModel,
        t1: OnlinePartnerCategoryModel
    ) = onlinePartnerCategoryModel.position - t1.position

    fun getPartner(id: String?, observer: BaseSingleObserver<OnlinePartnerModel>) {
        execute(partnersRepository.getPartner(id), observer)
    }

    fun getPartners(query: String?, observer: BaseSingleObserver<List<OnlinePartnerModel>>) {
        execute(partnersRepository.getPartners(query).map { partnerModelList -> sortPartnersByPriority(partnerModelList) }, observer)
    }

    fun getNewAdmitadUrl(url: String?, observer: BaseSingleObserver<String>) {
        execute(partnersRepository.getNewAdmitadUrl(url), observer)
    }

    fun syncPartners(observer: BaseCompletableObserver) {
        execute(whenAuthorizedCompletable("syncPartners") { syncPartnersWhenAuthorized(it) }, observer)
    }

    private fun syncPartnersWhenAuthorized(it: Boolean) = partnersRepository.syncPartners()

    /**
     * A null category uses the no-argument overload instead of a filtered one. Each emitted list
     * is sorted by priority, and an unchanged result is not delivered again.
     */
    fun subscribeOnPartners(category: Int?, observer: BaseObserver<List<OnlinePartnerModel>>) {
        val task = if (category != null) partnersRepository.subscribeOnPartners(category) else partnersRepository.subscribeOnPartners()
        execute(task
            .map { partnerModelList -> sortPartnersByPriority(partnerModelList) }
            .distinctUntilChanged(), observer)
    }

    /**
     * A null list yields an empty list. Otherwise null entries are removed and partners are
     * ordered by ascending priority, so priority 1 comes before priority 5. This method is public,
     * so callers can reuse the same ordering.
     */
    fun sortPartnersByPriority(partnerModelList: List<OnlinePartnerModel>?) =
        partnerModelList?.filterNotNull()
            ?.sortedWith(Comparator { t0, t1 -> comparePartnersByPriority(t0, t1) }) ?: listOf()

    private fun comparePartnersByPriority(t0: OnlinePartnerModel, t1: OnlinePartnerModel) =
        t0.priority.compareTo(t1.priority)
}
