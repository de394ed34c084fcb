/*
 * Adapts a captured value and two ints to a function of a Composer and an int, which draws either
 * a fuel goods name from a String or a LetsMeetScreen's content.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.altevik.android.presentation.ui.adapters.rv.presents.aditional_views.FuelGoodsNameKt;
import com.altevik.android.presentation.ui.module.new_auth.fragments.meet.LetsMeetScreen;

import kotlin.jvm.functions.Function2;

public final class ComposeContentWrapper implements Function2 {
    public final int classId;
    public final Object target;
    public final int first;
    public final int second;

    /**
     * Selector fixed to 1, so a wrapper built from a LetsMeetScreen always takes the
     * LetsMeetScreen branch and its cast cannot fail.
     */
    public ComposeContentWrapper(LetsMeetScreen letsMeetScreen, int i, int i2) {
        this.classId = 1;
        this.target = letsMeetScreen;
        this.first = i;
        this.second = i2;
    }

    /**
     * Selector fixed to 0, which pairs the String target with the FuelGoodsName branch; here the
     * String sits between the two ints.
     */
    public ComposeContentWrapper(int i, String str, int i2) {
        this.classId = 0;
        this.target = str;
        this.first = i;
        this.second = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                return FuelGoodsNameKt.FuelGoodsName$lambda$0(this.first, (String) this.target, this.second, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return LetsMeetScreen.Content$lambda$33((LetsMeetScreen) this.target, this.first, this.second, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
