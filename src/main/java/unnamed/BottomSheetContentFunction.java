/*
 * Captures the arguments of one of two Compose content functions so they can run later as a
 * Function2 that takes a Composer and an Integer. Each constructor fixes kind and stores its
 * arguments in shared, loosely typed fields. invoke casts those fields back and calls either
 * CategoriesBottomSheetKt.updateCategorySelectionBottomSheet or
 * DriverCrossSaleShopScreenKt.contentUpdate. The mapping from field to argument differs by kind,
 * so a field must be read only through the branch whose constructor filled it.
 */
package unnamed;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelProvider;

import com.altevik.android.chatbot.ui.servicedesk.route.category.dialogs.categories.CategoriesBottomSheetKt;
import com.altevik.android.okko_driver.analytics.OkkoDriverAnalytics;
import com.altevik.android.okko_driver.ui.crossale.fragment.shop.DriverCrossSaleShopScreenKt;
import com.altevik.android.okko_driver.ui.crossale.fragment.shop.ShopSelectionListener;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BottomSheetContentFunction implements Function2 {
    // 0 = categories bottom sheet, 1 = cross-sale shop screen
    public final int kind;
    /**
     * Holds the ViewModelProvider.Factory for kind 0 and the SheetState for kind 1.
     */
    public final Object host;
    public final String screenName;
    public final List items;
    /**
     * Holds the tag List for kind 0 and the MutableState for kind 1.
     */
    public final Object tagsOrState;
    /**
     * Holds the current category id String for kind 0 and the ShopSelectionListener for kind 1.
     */
    public final Object categoryOrListener;
    /**
     * Holds the dismiss Function0 for kind 0 and the OkkoDriverAnalytics for kind 1.
     */
    public final Object dismissOrAnalytics;
    public final Function1 onSelect;
    /**
     * changed and defaults are fixed at construction and passed to the target call just ahead of
     * the Composer and Integer that invoke receives.
     */
    public final int changed;
    public final int defaults;

    public BottomSheetContentFunction(ViewModelProvider.Factory factory, String screenName, List items, List tags, String currentCategoryId, Function0 dismiss, Function1 onSelect, int changed, int defaults) {
        this.kind = 0;
        this.host = factory;
        this.screenName = screenName;
        this.items = items;
        this.tagsOrState = tags;
        this.categoryOrListener = currentCategoryId;
        this.dismissOrAnalytics = dismiss;
        this.onSelect = onSelect;
        this.changed = changed;
        this.defaults = defaults;
    }

    public BottomSheetContentFunction(List items, String screenName, SheetState sheetState, ShopSelectionListener shopSelectionListener, Function1 onSelect, MutableState mutableState, OkkoDriverAnalytics okkoDriverAnalytics, int changed, int defaults) {
        this.kind = 1;
        this.items = items;
        this.screenName = screenName;
        this.host = sheetState;
        this.categoryOrListener = shopSelectionListener;
        this.onSelect = onSelect;
        this.tagsOrState = mutableState;
        this.dismissOrAnalytics = okkoDriverAnalytics;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // kind is final and set only by the two constructors, 0 in the first and 1 in the second.
        // So the casts in each branch always match the types that constructor stored.
        switch (this.kind) {
            case 0:
                ViewModelProvider.Factory factory = (ViewModelProvider.Factory) this.host;
                List tags = (List) this.tagsOrState;
                String currentCategoryId = (String) this.categoryOrListener;
                Function0 dismiss = (Function0) this.dismissOrAnalytics;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // The Integer that invoke receives is unboxed and passed last, after the stored
                // changed and defaults values.
                return CategoriesBottomSheetKt.updateCategorySelectionBottomSheet(factory, this.screenName, this.items, tags, currentCategoryId, dismiss, this.onSelect, this.changed, this.defaults, composer, intValue);
            default:
                return DriverCrossSaleShopScreenKt.contentUpdate(this.items, this.screenName, (SheetState) this.host, (ShopSelectionListener) this.categoryOrListener, this.onSelect, (MutableState) this.tagsOrState, (OkkoDriverAnalytics) this.dismissOrAnalytics, this.changed, this.defaults, (Composer) composerArg, ((Integer) changedArg).intValue());
        }
    }
}
