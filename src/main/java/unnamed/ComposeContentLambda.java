/*
 * Holds the arguments of one of fourteen composable calls so the call can be repeated later with a
 * Composer and an int supplied by the caller. Constructors store values in four untyped slots plus
 * two int flags. invoke, keyed on variant, casts the slots back to the types its target expects
 * and forwards the flags unchanged. Which slot holds which value differs per case, so each
 * constructor's layout must match the case its variant selects; a mismatch surfaces only as a
 * ClassCastException when invoke runs.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.ViewModelProvider;

import com.altevik.android.chatbot.ui.servicedesk.ServiceDescNavHostKt;
import com.altevik.android.chatbot.ui.servicedesk.route.category.dialogs.categories.CategorySelectionViewModel;
import com.altevik.android.chatbot.ui.servicedesk.route.category.dialogs.categories.compose.AllCategoriesKt;
import com.altevik.android.chatbot.ui.servicedesk.route.category.dialogs.categories.compose.CategorySelectionContentKt;
import com.altevik.android.chatbot.ui.servicedesk.route.category.dialogs.categories.compose.RecommendedCategoriesSectionKt;
import com.altevik.android.chatbot.ui.servicedesk.route.category.dialogs.categories.models.CategoriesUiState;
import com.altevik.android.chatbot.ui.servicedesk.route.map.compose.LocationDetailsSheetKt;
import com.altevik.android.chatbot.ui.servicedesk.route.map.compose.SearchSheetKt;
import com.altevik.android.chatbot.ui.servicedesk.route.map.models.ServiceDescMapUiState;
import com.altevik.android.chatbot.ui.servicedesk.route.map.models.ServiceDeskLocation;
import com.altevik.android.okko_driver.ui.crossale.fragment.shop.ShopSelectionListener;
import com.altevik.android.okko_driver.ui.crossale.fragment.shop.dialog.TotalSumBottomSheetKt;
import com.altevik.android.okko_driver.ui.transactions.fragment.transactions.CustomCalendarKt;
import com.altevik.android.okko_driver.ui.transactions.fragment.transactions.PossibleSelectableDates;
import com.altevik.android.presentation.ui.module.navigation.main.offers.all.compose.content.OffersAllContentKt;
import com.altevik.android.presentation.ui.module.navigation.main.offers.all.models.OffersAllUiState;
import com.altevik.android.presentation.ui.module.profile.promo_codes.details.compose.DescriptionKt;
import com.altevik.android.presentation.ui.module.profile.promo_codes.details.compose.FilledButtonKt;
import com.altevik.android.presentation.ui.module.profile.promo_codes.list.compose.content.PromoCodesContentKt;
import com.altevik.android.presentation.ui.module.profile.promo_codes.list.compose.header.QuickFiltersKt;
import com.altevik.android.presentation.ui.module.profile.promo_codes.list.models.PromoCodesUiState;

import java.util.Date;
import java.util.List;
import java.util.Set;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

public final class ComposeContentLambda implements Function2 {
    // Selects which composable is restarted by invoke
    public final int variant;
    /**
     * secondArg, firstArg, thirdArg and callback carry no fixed meaning; it is set only by the
     * constructor that filled them and the case that reads them.
     */
    public final Object secondArg;
    public final Object firstArg;
    public final Object thirdArg;
    public final Object callback;
    /**
     * changedFlags and defaultFlags are captured at construction and passed alongside the Composer
     * to every target; invoke never alters them.
     */
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Fixes variant 3. The ColumnScope goes into secondArg and the Modifier into firstArg, the
     * reverse of the generic constructors, which is how case 3 reads them back.
     */
    public ComposeContentLambda(ColumnScope columnScope, Modifier modifier, String text, Function1 function,
            int changedFlags, int defaultFlags) {
        variant = 3;
        this.secondArg = columnScope;
        this.firstArg = modifier;
        this.thirdArg = text;
        this.callback = function;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes variant 13, which no case lists, so invoke handles it in the default branch with the
     * listener in callback. Here changedFlags is the fourth parameter, not the fifth.
     */
    public ComposeContentLambda(MutableIntState intState, Set set, CoroutineScope scope, int changedFlags,
            ShopSelectionListener listener, int defaultFlags) {
        variant = 13;
        this.firstArg = intState;
        this.secondArg = set;
        this.thirdArg = scope;
        this.changedFlags = changedFlags;
        this.callback = listener;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Generic layout with the Modifier first, the two values in order and a Function1 in callback.
     * This layout matches cases 0, 6 and 9, and the variant argument decides which of them runs.
     */
    public ComposeContentLambda(Modifier modifier, Object second, Object third, Function1 function, int changed,
            int defaults, int variant) {
        this.variant = variant;
        firstArg = modifier;
        secondArg = second;
        thirdArg = third;
        callback = function;
        changedFlags = changed;
        defaultFlags = defaults;
    }

    /**
     * Fixes variant 4. The Function0 goes into secondArg, the Function3 content into callback and
     * the text into thirdArg, the slots case 4 casts them from.
     */
    public ComposeContentLambda(Modifier modifier, String text, Function0 function, Function3 content,
            int changedFlags, int defaultFlags) {
        variant = 4;
        this.firstArg = modifier;
        this.thirdArg = text;
        this.secondArg = function;
        this.callback = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes variant 1, with the view model in firstArg, the Function1 in callback and the
     * Function0 in secondArg, matching case 1.
     */
    public ComposeContentLambda(CategorySelectionViewModel viewModel, String text, Function1 function,
            Function0 function0, int changedFlags, int defaultFlags) {
        variant = 1;
        this.firstArg = viewModel;
        this.thirdArg = text;
        this.callback = function;
        this.secondArg = function0;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes variant 11, with the UI state in secondArg and the Modifier in firstArg. The two
     * Function1 values go to callback and thirdArg, and their order decides which one case 11
     * passes first.
     */
    public ComposeContentLambda(ServiceDescMapUiState uiState, Function1 function, Function1 function1,
            Modifier modifier, int changedFlags, int defaultFlags) {
        variant = 11;
        this.secondArg = uiState;
        this.callback = function;
        this.thirdArg = function1;
        this.firstArg = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Generic layout where the Modifier is given last but stored in firstArg. It matches cases 5,
     * 10 and 12, where the Function goes to callback and each case casts it to Function0 or
     * Function1.
     */
    public ComposeContentLambda(Object second, Object third, Function function, Modifier modifier, int changed,
            int defaults, int variant) {
        this.variant = variant;
        secondArg = second;
        thirdArg = third;
        callback = function;
        firstArg = modifier;
        changedFlags = changed;
        defaultFlags = defaults;
    }

    /**
     * Generic layout where the second function lands in thirdArg rather than callback. It matches
     * cases 2, 7 and 8, which read thirdArg as a Function0 or a second Function1.
     */
    public ComposeContentLambda(Object first, Object second, Function1 function, Function function1, int changed,
            int defaults, int variant) {
        this.variant = variant;
        firstArg = first;
        secondArg = second;
        callback = function;
        thirdArg = function1;
        changedFlags = changed;
        defaultFlags = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Cases 0 to 12 are matched exactly. 13 and any other value, including negatives, fall to
        // the default branch, which reads the TotalSumBottomSheet layout.
        switch (variant) {
            case 0:
                {
                    Modifier modifier = (Modifier) this.firstArg;
                    CategoriesUiState categoriesUiState = (CategoriesUiState) this.secondArg;
                    String str = (String) this.thirdArg;
                    Function1 function1 = (Function1) this.callback;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    // Passes changedFlags and defaultFlags just before the Composer, as every
                    // numbered case does.
                    return AllCategoriesKt.allCategoriesUpdate(modifier, categoriesUiState, str, function1,
                            changedFlags, defaultFlags, composer, intValue);
                }
            case 1:
                {
                    // secondArg is read as a Function0 here, which is why the variant 1
                    // constructor puts its Function0 there rather than in thirdArg.
                    CategorySelectionViewModel categorySelectionViewModel = (CategorySelectionViewModel) this.firstArg;
                    String str = (String) this.thirdArg;
                    Function1 function1 = (Function1) this.callback;
                    Function0 function0 = (Function0) this.secondArg;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    return CategorySelectionContentKt.recomposeContent(categorySelectionViewModel, str, function1,
                            function0, changedFlags, defaultFlags, composer, intValue);
                }
            case 2:
                {
                    // A Date and a PossibleSelectableDates come first. The Function1 in callback
                    // is passed before the Function0 in thirdArg, so swapping them at construction
                    // fails the cast.
                    Date date = (Date) this.firstArg;
                    PossibleSelectableDates possibleSelectableDates = (PossibleSelectableDates) this.secondArg;
                    Function1 function1 = (Function1) this.callback;
                    Function0 function0 = (Function0) this.thirdArg;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    return CustomCalendarKt.runDatePickerDialog(date, possibleSelectableDates, function1, function0,
                            changedFlags, defaultFlags, composer, intValue);
                }
            case 3:
                {
                    // Reads secondArg as the ColumnScope, which only the variant 3 constructor
                    // stores there; the target receives the scope before the Modifier.
                    ColumnScope columnScope = (ColumnScope) this.secondArg;
                    Modifier modifier = (Modifier) this.firstArg;
                    String str = (String) this.thirdArg;
                    Function1 function1 = (Function1) this.callback;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    return DescriptionKt.recomposeDescription(columnScope, modifier, str, function1, changedFlags,
                            defaultFlags, composer, intValue);
                }
            case 4:
                {
                    // The target takes the text before the Function0, even though the Function0
                    // was stored in secondArg.
                    Modifier modifier = (Modifier) this.firstArg;
                    String str = (String) this.thirdArg;
                    Function0 function0 = (Function0) this.secondArg;
                    Function3 function3 = (Function3) this.callback;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    return FilledButtonKt.recomposeFilledButton(modifier, str, function0, function3, changedFlags,
                            defaultFlags, composer, intValue);
                }
            case 5:
                {
                    // The two Function0 values are passed thirdArg first, then callback, and the
                    // Modifier last, matching the target's parameter order.
                    ServiceDeskLocation serviceDeskLocation = (ServiceDeskLocation) this.secondArg;
                    Function0 function0 = (Function0) this.thirdArg;
                    Function0 function02 = (Function0) this.callback;
                    Modifier modifier = (Modifier) this.firstArg;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    return LocationDetailsSheetKt.recomposeLocationDetailsSheet(serviceDeskLocation, function0,
                            function02, modifier, changedFlags, defaultFlags, composer, intValue);
                }
            case 6:
                {
                    Modifier modifier = (Modifier) this.firstArg;
                    OffersAllUiState offersAllUiState = (OffersAllUiState) this.secondArg;
                    // thirdArg must hold a PagerState here, so a generic construction for variant
                    // 6 needs it as the third argument.
                    PagerState pagerState = (PagerState) this.thirdArg;
                    Function1 function1 = (Function1) this.callback;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    return OffersAllContentKt.restartOffersAllContent(modifier, offersAllUiState, pagerState,
                            function1, changedFlags, defaultFlags, composer, intValue);
                }
            case 7:
                {
                    Modifier modifier = (Modifier) this.firstArg;
                    PromoCodesUiState promoCodesUiState = (PromoCodesUiState) this.secondArg;
                    Function1 function1 = (Function1) this.callback;
                    // thirdArg is cast to Function0 in this case but to Function1 in case 8,
                    // though both cases read a PromoCodesUiState from secondArg.
                    Function0 function0 = (Function0) this.thirdArg;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    return PromoCodesContentKt.invokePromoCodesContent(modifier, promoCodesUiState, function1,
                            function0, changedFlags, defaultFlags, composer, intValue);
                }
            case 8:
                {
                    Modifier modifier = (Modifier) this.firstArg;
                    PromoCodesUiState promoCodesUiState = (PromoCodesUiState) this.secondArg;
                    Function1 firstCallback = (Function1) this.callback;
                    // The callback slot is passed before thirdArg, so the order of the two
                    // Function1 values at construction decides which parameter each becomes.
                    Function1 secondCallback = (Function1) this.thirdArg;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    return QuickFiltersKt.recomposeQuickFilters(modifier, promoCodesUiState, firstCallback,
                            secondCallback, changedFlags, defaultFlags, composer, intValue);
                }
            case 9:
                {
                    Modifier modifier = (Modifier) this.firstArg;
                    // Both secondArg and thirdArg are lists, and only their positions tell the
                    // selected items apart from the full item list.
                    List selectedItems = (List) this.secondArg;
                    List items = (List) this.thirdArg;
                    Function1 selection = (Function1) this.callback;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    return QuickFiltersKt.recomposeQuickFilterItems(modifier, selectedItems, items, selection,
                            changedFlags, defaultFlags, composer, intValue);
                }
            case 10:
                {
                    // The category list sits in secondArg and the Modifier is passed last,
                    // matching the layout where the Modifier is given as the last object.
                    List categories = (List) this.secondArg;
                    String str = (String) this.thirdArg;
                    Function1 function1 = (Function1) this.callback;
                    Modifier modifier = (Modifier) this.firstArg;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    return RecommendedCategoriesSectionKt.updateRecommendedCategoriesSection(categories, str,
                            function1, modifier, changedFlags, defaultFlags, composer, intValue);
                }
            case 11:
                {
                    ServiceDescMapUiState serviceDescMapUiState = (ServiceDescMapUiState) this.secondArg;
                    Function1 function1 = (Function1) this.callback;
                    Function1 function12 = (Function1) this.thirdArg;
                    Modifier modifier = (Modifier) this.firstArg;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    return SearchSheetKt.recomposeSearchSheet(serviceDescMapUiState, function1, function12, modifier,
                            changedFlags, defaultFlags, composer, intValue);
                }
            case 12:
                {
                    // secondArg must be a ViewModelProvider.Factory, and the two Function0 values
                    // are passed in thirdArg-then-callback order.
                    ViewModelProvider.Factory factory = (ViewModelProvider.Factory) this.secondArg;
                    Function0 function0 = (Function0) this.thirdArg;
                    Function0 function02 = (Function0) this.callback;
                    Modifier modifier = (Modifier) this.firstArg;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    return ServiceDescNavHostKt.serviceDescNavHostUpdate(factory, function0, function02, modifier,
                            changedFlags, defaultFlags, composer, intValue);
                }
            default:
                {
                    // changedFlags is passed before the listener and defaultFlags after it; this
                    // is the only case whose flags are split.
                    MutableIntState mutableIntState = (MutableIntState) this.firstArg;
                    Set set = (Set) this.secondArg;
                    CoroutineScope coroutineScope = (CoroutineScope) this.thirdArg;
                    ShopSelectionListener shopSelectionListener = (ShopSelectionListener) this.callback;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    return TotalSumBottomSheetKt.invokeTotalSumBottomSheet(mutableIntState, set, coroutineScope,
                            changedFlags, shopSelectionListener, defaultFlags, composer, intValue);
                }
        }
    }
}
