/*
 * Supplies info messages for screens, paired with the current user, and keeps a per-message status
 * through a separate status repository. Message fetches and statistics go through the
 * authorization wrappers. Status checks run on the IO dispatcher, and a blocking variant serves
 * callers outside coroutines.
 */
package com.altevik.android.domain.interactor

import com.altevik.android.domain.executor.PostExecutionThread
import com.altevik.android.domain.executor.ThreadExecutor
import com.altevik.android.domain.interactor.base.BaseAuthorizeInteractor
import com.altevik.android.domain.model.UserModel
import com.altevik.android.domain.model.info.InfoMessageStatusModel
import com.altevik.android.domain.model_kt.info.InfoMessageModel
import com.altevik.android.domain.model_kt.info.enums.InfoMessageScreen
import com.altevik.android.domain.observer.BaseCompletableObserver
import com.altevik.android.domain.observer.BaseSingleObserver
import com.altevik.android.domain.repository.InfoMessageStatusRepository
import com.altevik.android.domain.repository.UserRepository
import com.altevik.android.domain.repository_kt.InfoMessagesRepository

import io.reactivex.Single

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class InfoMessagesInteractor(
    private val infoMessagesRepository: InfoMessagesRepository,
    private val infoMessageStatusRepository: InfoMessageStatusRepository,

    threadExecutor: ThreadExecutor,
    userRepository: UserRepository,
    postExecutionThread: PostExecutionThread,
) : BaseAuthorizeInteractor(userRepository, threadExecutor, postExecutionThread) {

    /**
     * Delegates to the list overload with a one-element list.
     */
    fun getInfoMessage(screen: InfoMessageScreen, observer: BaseSingleObserver<Pair<List<InfoMessageModel>, UserModel>>) {
        getInfoMessage(listOf(screen), observer)
    }

    fun getInfoMessage(screens: List<InfoMessageScreen>?, observer: BaseSingleObserver<Pair<List<InfoMessageModel>, UserModel>>) {
        val userObservable = userRepository.getUser()
        val infoMessageObservable = infoMessagesRepository.getInfoMessages(screens)
        // zip emits only after both sources succeed, and an error in either fails the whole
        // Single. The pair holds the messages first, then the user.
        val observable = Single.zip(userObservable, infoMessageObservable) { user, infoMessages ->
            infoMessages to user
        }
        val onlineUserAndInfoObservable = whenAuthorizedSingle("getUser_getInfoMessage") { observable }
        execute(onlineUserAndInfoObservable, observer)
    }

    /**
     * Returns true only when no status is stored for the model. Any exception gives false, the
     * same result as a present status.
     */
    suspend fun checkInfoMessageStatus(infoMessageStatusModel: InfoMessageStatusModel): Boolean {
        return withContext(Dispatchers.IO) {
            try {
                // blockingGet holds the IO thread until the repository answers, which is why the
                // work is moved off the caller's dispatcher.
                val isPresent = infoMessageStatusRepository.isInfoMessagePresent(infoMessageStatusModel)
                    // Игнорировать ошибку
                return@withContext !isPresent.blockingGet()
            } catch (ignored: Exception) {
                return@withContext false
            }
        }
    }

    /**
     * runBlocking suspends nothing: it blocks the calling thread until the check finishes, so a
     * main-thread call stalls that thread.
     */
    fun checkInfoMessageStatusBlocking(infoMessageStatusModel: InfoMessageStatusModel) = runBlocking(Dispatchers.IO) {
        return@runBlocking checkInfoMessageStatus(infoMessageStatusModel)
    }

    /**
     * This call has no authorization wrapper, unlike the message fetch and sendStatistic.
     */
    fun saveInfoMessageStatus(infoMessageStatusModel: InfoMessageStatusModel, observer: BaseCompletableObserver) {
        val completable = infoMessageStatusRepository.saveInfoMessageStatus(infoMessageStatusModel)
        execute(completable, observer)
    }

    fun sendStatistic(idMessage: Int, readType: String, observer: BaseCompletableObserver) {
        // The repository call sits inside a lambda, so it is built only through
        // whenAuthorizedCompletable.
        val onlineCompletable = whenAuthorizedCompletable("sendStatistic") { infoMessagesRepository.sendStatistic(idMessage, readType) }
        execute(onlineCompletable, observer)
    }

}
