/*
 * Gives the unread-message state either once as a Single or as an Observable, which can emit
 * repeated UnreadMessagesModel updates.
 */
package com.altevik.android.domain.repository

import com.altevik.android.domain.model.UnreadMessagesModel
import io.reactivex.Observable
import io.reactivex.Single

interface UnreadMessagesRepository {

    fun loadUnreadMessages(): Single<UnreadMessagesModel>

    fun subscribeOnUnreadMessages(): Observable<UnreadMessagesModel>
}
