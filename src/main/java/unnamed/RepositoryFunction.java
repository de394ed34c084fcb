/*
 * Single RxJava Function class standing in for thirty mapping steps of repository and interactor
 * chains. A selector chosen at construction decides which static method apply calls, and the
 * stored receiver is cast to the type that method expects before the emitted item is passed along.
 * Receivers differ by case, from callback and mapper objects to an interactor and a
 * StaticArgDispatcher, so each instance is only valid for the selector it was built with. Whatever
 * the target returns is handed back to the stream unchanged.
 */
package unnamed;

import com.altevik.android.data.api.source.DictionariesApiDataSource;
import com.altevik.android.data.repository.CharityRepositoryImpl;
import com.altevik.android.data.repository.ConfigureRepositoryImpl;
import com.altevik.android.data.repository.ContactBookRepositoryImpl;
import com.altevik.android.data.repository.DiscountCardRepositoryImpl;
import com.altevik.android.domain.interactor.ContactBookInteractor;
import com.altevik.android.domain.interactor.DiscountCardInteractor;

import io.reactivex.functions.Function;

/**
 * Function adapter that forwards the stored receiver and the argument to one of several static methods.
 */
public final class RepositoryFunction implements Function {

    /**
     * Selector from 0 to 28, with every other value treated as the last, card-search case.
     */
    public final int type;
    /**
     * Typed only as Object; its runtime class must match the cast in the chosen branch or apply
     * throws ClassCastException, which RxJava reports as a stream error.
     */
    public final Object receiver;

    public RepositoryFunction(Object receiver, int type) {
        this.type = type;
        this.receiver = receiver;
    }

    @Override
    public Object apply(Object seed) {
        // Cases 0 to 9 all go to charity repository helpers with a CharityRepositoryCallback
        // receiver; 10 and 24 share a CallbackDispatcher receiver.
        switch (type) {
            case 0:
                return CharityRepositoryImpl.applyGetCharityByIdFunction((CharityRepositoryCallback) receiver, (Object) seed);
            case 1:
                return CharityRepositoryImpl.applyGetCharitiesFunction((CharityRepositoryCallback) receiver, (Object) seed);
            case 2:
                return CharityRepositoryImpl.applyGetCharityByCodeFunction((CharityRepositoryCallback) receiver, (Object) seed);
            case 3:
                return CharityRepositoryImpl.applyLoadCharitiesFunction((CharityRepositoryCallback) receiver, (Object) seed);
            case 4:
                return CharityRepositoryImpl.applyGetCounterListFunction((CharityRepositoryCallback) receiver, (Object) seed);
            case 5:
                return CharityRepositoryImpl.applyLoadCharityFunction((CharityRepositoryCallback) receiver, (Object) seed);
            case 6:
                return CharityRepositoryImpl.applyUpdateCounterFunction((CharityRepositoryCallback) receiver, (Object) seed);
            case 7:
                return CharityRepositoryImpl.applyLoadCounterSourceFunction((CharityRepositoryCallback) receiver, (Object) seed);
            case 8:
                return CharityRepositoryImpl.applyLoadCounterListFunction((CharityRepositoryCallback) receiver, (Object) seed);
            case 9:
                return CharityRepositoryImpl.applyLoadParticipantsFunction((CharityRepositoryCallback) receiver, (Object) seed);
            case 10:
                return ConfigureRepositoryImpl.applyInitCrashlyticUserFunction((CallbackDispatcher) receiver, (Object) seed);
            // The only case that casts seed to a specific type, so the upstream item must be a
            // Boolean.
            case 11:
                return ContactBookInteractor.actualizePhoneBookAfterAuth((ContactBookInteractor) receiver, (Boolean) seed);
            // Cases 12 to 14 take a ContactBookListMapper receiver, while 15 and the default take
            // a DispatchFunction3.
            case 12:
                return ContactBookRepositoryImpl.invokeContactsObservable((ContactBookListMapper) receiver, (Object) seed);
            case 13:
                return ContactBookRepositoryImpl.invokeLoadUser((ContactBookListMapper) receiver, (Object) seed);
            case 14:
                return ContactBookRepositoryImpl.invokeActualizePhoneBook((ContactBookListMapper) receiver, (Object) seed);
            case 15:
                return ContactBookRepositoryImpl.invokeActualizeContacts((DispatchFunction3) receiver, (Object) seed);
            // Cases 16 to 21 expect a StaticArgDispatcher as the receiver, itself a Function1,
            // passed on to dictionary and discount-card helpers.
            case 16:
                return DictionariesApiDataSource.applySettlementsMapper((StaticArgDispatcher) receiver, (Object) seed);
            case 17:
                return DictionariesApiDataSource.applyPartnersMapper((StaticArgDispatcher) receiver, (Object) seed);
            case 18:
                return DictionariesApiDataSource.applyAddressSyncMapper((StaticArgDispatcher) receiver, (Object) seed);
            case 19:
                return DiscountCardInteractor.applySearchListFunction((StaticArgDispatcher) receiver, (Object) seed);
            case 20:
                return DiscountCardInteractor.applyLoadListFunction((StaticArgDispatcher) receiver, (Object) seed);
            case 21:
                return DiscountCardInteractor.applySubscribeListFunction((StaticArgDispatcher) receiver, (Object) seed);
            // Cases 22, 26, 27 and 28 share a DiscountCardRepositoryAction receiver; 23 and 25
            // each need their own receiver type.
            case 22:
                return DiscountCardRepositoryImpl.invokeGetCardMapper((DiscountCardRepositoryAction) receiver, (Object) seed);
            case 23:
                return DiscountCardRepositoryImpl.invokeAddCardSingle((DiscountCardInvokeFunction) receiver, (Object) seed);
            case 24:
                return DiscountCardRepositoryImpl.invokeSaveRelatedCompletable((CallbackDispatcher) receiver, (Object) seed);
            case 25:
                return DiscountCardRepositoryImpl.invokeAddCardFallback((DiscountCardFallbackFunction) receiver, (Object) seed);
            case 26:
                return DiscountCardRepositoryImpl.invokeCardMapper((DiscountCardRepositoryAction) receiver, (Object) seed);
            case 27:
                return DiscountCardRepositoryImpl.invokeSubscribeOnCardsMapper((DiscountCardRepositoryAction) receiver, (Object) seed);
            case 28:
                return DiscountCardRepositoryImpl.invokeLoadCardsList((DiscountCardRepositoryAction) receiver, (Object) seed);
            // Reached for 29 and also for any out-of-range selector, such as -1 or 30.
            default:
                return DiscountCardRepositoryImpl.invokeSearchCardsSingle((DispatchFunction3) receiver, (Object) seed);
        }
    }
}
