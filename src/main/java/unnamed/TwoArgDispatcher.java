/*
 * Gathers many unrelated two-argument functions behind one Function2 type, each picked by the kind
 * given at construction; an instance holds nothing but kind. The targets fall into a few shapes:
 * functions of an int index and a list item, accumulator-and-element steps matching the operation
 * CoroutineContext.fold takes, comparisons of two values of one type, combiners of a List with a
 * Throwable or a UserModel, and handlers taking a Throwable and an int for the payment and Toka
 * repositories.
 */
package unnamed;

import com.altevik.android.chatbot.ui.servicedesk.route.category.dialogs.attributes.compose.AllAttributesKt;
import com.altevik.android.chatbot.ui.servicedesk.route.category.dialogs.attributes.models.DisplayAttributeValue;
import com.altevik.android.chatbot.ui.servicedesk.route.category.dialogs.categories.compose.AllCategoriesKt;
import com.altevik.android.chatbot.ui.servicedesk.route.category.dialogs.categories.models.DisplayCategory;
import com.altevik.android.data.api.source.DictionariesApiDataSource;
import com.altevik.android.data.entity.transaction.TransactionEntity;
import com.altevik.android.data.repository.TransactionRepositoryImpl;
import com.altevik.android.data.repository_kt.OkkoDriverPaymentRepositoryImpl;
import com.altevik.android.data.repository_kt.OkkoDriverTokaRepositoryImpl;
import com.altevik.android.domain.interactor.DiscountCardInteractor;
import com.altevik.android.domain.interactor.InfoMessagesInteractor;
import com.altevik.android.domain.interactor.OnlinePartnersInteractor;
import com.altevik.android.domain.interactor.RelatedFishkaCardsInteractor;
import com.altevik.android.domain.model.OnlinePartnerCategoryModel;
import com.altevik.android.domain.model.UserModel;
import com.altevik.android.domain.model.notification.NotificationTagModel;
import com.altevik.android.presentation.ui.module.messages.notifications_list.TopFiltersKt;

import java.util.List;

import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.ThreadContextElement;
import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlinx.coroutines.internal.ThreadContextKt;

public final class TwoArgDispatcher implements Function2 {
    // selects which two-argument function invoke forwards to
    public final int kind;

    public TwoArgDispatcher(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Cases 0, 1, 9 to 13 and 19 unbox an Integer with intValue, so a null there
                // throws NullPointerException; the other cases pass boxed or object values
                // straight through.
                return AllAttributesKt.attributeKey(((Integer) obj).intValue(), (DisplayAttributeValue) obj2);
            case 1:
                int i = ((Integer) obj).intValue();
                return AllCategoriesKt.categoryKey(i, (DisplayCategory) obj2);
            case 2:
                // Cases 2 to 5 and 16 to 18 take a CoroutineContext.Element second, matching the
                // (accumulator, element) operation of CoroutineContext.fold; their accumulators
                // are a String, a CoroutineContext, a Boolean, an Integer, any object or a
                // ThreadContextElement.
                return CombinedContext.a((String) obj, (CoroutineContext.Element) obj2);
            case 3:
                return CoroutineContext.DefaultImpls.a((CoroutineContext) obj, (CoroutineContext.Element) obj2);
            case 4:
                return CoroutineContextKt.c((Boolean) obj, (CoroutineContext.Element) obj2);
            case 5:
                return CoroutineContextKt.b((CoroutineContext) obj, (CoroutineContext.Element) obj2);
            case 6:
                // Cases 6, 14, 20 and the default compare two values of the same type and return
                // the helper's result as the Object result of invoke.
                return DictionariesApiDataSource.compareNullableStrings((String) obj, (String) obj2);
            case 7:
                // Cases 7 and 15 receive a List then a Throwable; case 8 receives a UserModel then
                // a List.
                return DiscountCardInteractor.ignoreSubscriptionError((List) obj, (Throwable) obj2);
            case 8:
                return InfoMessagesInteractor.createUserInfoPair((UserModel) obj, (List) obj2);
            case 9:
                // Cases 9 to 13 share one signature, a Throwable then an int, so swapping their
                // numbers still compiles but silently changes which handler runs.
                return OkkoDriverPaymentRepositoryImpl.handlePaymentRetryError((Throwable) obj, ((Integer) obj2).intValue());
            case 10:
                return OkkoDriverPaymentRepositoryImpl.handlePaymentError((Throwable) obj, ((Integer) obj2).intValue());
            case 11:
                return OkkoDriverPaymentRepositoryImpl.handlePaymentTimeoutError((Throwable) obj, ((Integer) obj2).intValue());
            case 12:
                return OkkoDriverTokaRepositoryImpl.handleTokaError((Throwable) obj, ((Integer) obj2).intValue());
            case 13:
                return OkkoDriverTokaRepositoryImpl.handleTokaRetryError((Throwable) obj, ((Integer) obj2).intValue());
            case 14:
                return OnlinePartnersInteractor.compareCategoriesByPosition((OnlinePartnerCategoryModel) obj, (OnlinePartnerCategoryModel) obj2);
            case 15:
                return RelatedFishkaCardsInteractor.ignoreCardsError((List) obj, (Throwable) obj2);
            case 16:
                return SafeCollector.a((Integer) obj, (CoroutineContext.Element) obj2);
            case 17:
                return ThreadContextKt.b(obj, (CoroutineContext.Element) obj2);
            case 18:
                return ThreadContextKt.a((ThreadContextElement) obj, (CoroutineContext.Element) obj2);
            case 19:
                return TopFiltersKt.notificationTagKey(((Integer) obj).intValue(), (NotificationTagModel) obj2);
            case 20:
                return TransactionRepositoryImpl.compareTransactionsByDate((TransactionEntity) obj, (TransactionEntity) obj2);
            default:
                // Kind 21 or any other value not listed runs compareFirstPayedByDate.
                return TransactionRepositoryImpl.compareFirstPayedByDate((TransactionEntity) obj, (TransactionEntity) obj2);
        }
    }
}
