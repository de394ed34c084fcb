/*
 * Exposes notification operations from the repository as scheduled reactive calls; most methods
 * build one Single or Completable and hand it, with the observer, to the base class's execute.
 * Reads that need the user are wrapped in whenAuthorizedSingle under a string tag. The
 * initial-load method chains a cached first page with a load so the observer can receive two lists
 * in order.
 */
package com.altevik.android.domain.interactor

import com.altevik.android.domain.executor.PostExecutionThread
import com.altevik.android.domain.executor.ThreadExecutor
import com.altevik.android.domain.interactor.base.BaseAuthorizeInteractor
import com.altevik.android.domain.model.Pair
import com.altevik.android.domain.model.UnreadMessagesModel
import com.altevik.android.domain.model.notification.BaseNotificationModel
import com.altevik.android.domain.model.notification.NotificationTagModel
import com.altevik.android.domain.observer.BaseCompletableObserver
import com.altevik.android.domain.observer.BaseObserver
import com.altevik.android.domain.observer.BaseSingleObserver
import com.altevik.android.domain.repository.UserRepository
import com.altevik.android.domain.repository_kt.NotificationRepository

class NotificationInteractor(
	threadExecutor: ThreadExecutor,
	postExecutionThread: PostExecutionThread,
	userRepository: UserRepository,
	private val notificationRepository: NotificationRepository
) : BaseAuthorizeInteractor(userRepository, threadExecutor, postExecutionThread) {

	/**
	 * Emits the cached first page, then the result of the authorized load. distinctUntilChanged
	 * drops the second list when it equals the first, so the observer sees one or two emissions.
	 */
	fun getAndLoadInitialNotifications(
		count: Int,
		filterTags: List<NotificationTagModel>?,
		observer: BaseObserver<List<BaseNotificationModel>>
	) {
		val observable = notificationRepository
			.getFirstPageNotifications(count)
			.concatWith(whenAuthorizedSingle("loadNotifications", { _: Boolean ->
				notificationRepository.loadNotifications(-1L, count, filterTags)
			}))
			.toObservable()
			.distinctUntilChanged()
		execute(observable, observer)
	}

	fun getFirstPageNotifications(count: Int, observer: BaseSingleObserver<List<BaseNotificationModel>>) {
		val list = notificationRepository.getFirstPageNotifications(count)
		execute(list, observer)
	}

	fun loadNotifications(
		timestampAbove: Long,
		count: Int,
		filterTags: List<NotificationTagModel>?,
		observer: BaseSingleObserver<List<BaseNotificationModel>>
	) {
		// The lambda ignores its Boolean argument and just returns the repository Single, so apart
		// from the parameters the tag string is the only difference from the initial load.
		val source = whenAuthorizedSingle("loadNotifications3", { _: Boolean ->
			notificationRepository.loadNotifications(timestampAbove, count, filterTags)
		})
		execute(source, observer)
	}

	fun loadNotificationsTags(observer: BaseSingleObserver<List<NotificationTagModel>>) {
		val single = whenAuthorizedSingle("loadFilter", { _: Boolean ->
			notificationRepository.loadNotificationsTags()
		})
		execute(single, observer)
	}

	/**
	 * cancelAll is forwarded unchanged, and its effect is decided by the repository.
	 */
	fun markAllMessagesRead(cancelAll: Boolean, observer: BaseCompletableObserver) {
		val completable = notificationRepository.markAllMessagesRead(cancelAll)
		execute(completable, observer)
	}

	/**
	 * Both id lists are forwarded as given, with no pairing or length check here.
	 */
	fun markNotificationRead(primaryKeys: List<String>, incrementalIds: List<Int>, observer: BaseCompletableObserver) {
		val completable = notificationRepository.markNotificationRead(primaryKeys, incrementalIds)
		execute(completable, observer)
	}

	fun readOfferNotification(id: Long, observer: BaseCompletableObserver) {
		execute(notificationRepository.readOfferNotification(id), observer)
	}

	fun reportNotificationReceive(notificationId: String, observer: BaseCompletableObserver) {
		val completable = notificationRepository.reportNotificationReceive(notificationId)
		execute(completable, observer)
	}

	/**
	 * Takes the notification as a flat string map and yields the stored model paired with the
	 * unread-messages model.
	 */
	fun saveNotification(notification: Map<String, String>, observer: BaseSingleObserver<Pair<BaseNotificationModel, UnreadMessagesModel>>) {
		val single = notificationRepository.saveNotification(notification)
		execute(single, observer)
	}

}
