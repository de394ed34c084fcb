/*
 * Saves and reads app sections through the sections repository, running each call via the
 * inherited execute with the caller's observer. Saving comes in two forms: one wrapped in an
 * authorization check under a caller-given label, and one sent straight to the repository.
 */
package com.altevik.android.domain.interactor

import com.altevik.android.domain.executor.PostExecutionThread
import com.altevik.android.domain.executor.ThreadExecutor
import com.altevik.android.domain.interactor.base.BaseAuthorizeInteractor
import com.altevik.android.domain.model.sections.SectionEnum
import com.altevik.android.domain.model.sections.SectionsModel
import com.altevik.android.domain.observer.BaseCompletableObserver
import com.altevik.android.domain.observer.BaseSingleObserver
import com.altevik.android.domain.repository.SectionsRepository
import com.altevik.android.domain.repository.UserRepository

class SectionsInteractor(
    private val sectionsRepository: SectionsRepository,
    threadExecutor: ThreadExecutor,
    userRepository: UserRepository,
    postExecutionThread: PostExecutionThread
) : BaseAuthorizeInteractor(userRepository, threadExecutor, postExecutionThread) {
    fun saveSections(
        reason: String,
        versionName: String,
        observer: BaseCompletableObserver
    ) {
        // The caller supplies the label, so different call sites can be told apart inside the
        // authorization wrapper.
        val completable = whenAuthorizedCompletable(reason) {
            sectionsRepository.saveSections(versionName)
        }
        execute(completable, observer)
    }

    fun saveSections(versionName: String, observer: BaseCompletableObserver) {
        // Skips the authorization wrapper and saves for the given version name directly.
        val completable = sectionsRepository.saveSections(versionName)
        execute(completable, observer)
    }

    fun getSection(
        sectionEnum: SectionEnum,
        observer: BaseSingleObserver<SectionsModel>
    ) {
        // The repository receives the enum's value rather than the enum itself.
        val single = sectionsRepository.getSection(sectionEnum.value)
        execute(single, observer)
    }
}
