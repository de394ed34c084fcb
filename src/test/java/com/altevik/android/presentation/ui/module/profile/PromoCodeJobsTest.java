package com.altevik.android.presentation.ui.module.profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.altevik.android.R;
import com.altevik.android.presentation.FishkaAppTestRunner;
import com.altevik.android.presentation.SignedInUser;
import com.altevik.android.presentation.dialog.bottom_sheet.add_promocode.AddPromocodeDialog;
import com.altevik.android.presentation.ui.module.navigation.MainScreen;
import com.altevik.android.presentation.ui.module.navigation.NavigationActivity;
import com.altevik.android.presentation.ui.module.profile.promo_codes.details.PromoCodeDetailsActivity;
import com.altevik.android.presentation.ui.module.profile.promo_codes.details.PromoCodeDetailsViewModel;
import com.altevik.android.presentation.ui.module.profile.promo_codes.list.PromoCodesActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/**
 * Promo codes: the "add promo code" push opens the promo code list with the add
 * sheet holding the code, confirming it adds the code's points at the stand-in and shows its title;
 * a promo code's push opens its details, where buying it takes its price in points.
 */
@RunWith(FishkaAppTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h760dp", instrumentedPackages = "com.altevik.android.presentation.ui.module.navigation")
public class PromoCodeJobsTest {

    @Rule
    public final SignedInUser.Online user = new SignedInUser.Online();

    @Test
    @Config(instrumentedPackages = "sandbox.PromoCodeJobsTest.thePushesCodeAddsItsPoints")
    public void thePushesCodeAddsItsPoints() throws Exception {
        NavigationActivity main = MainScreen.start(user.app);
        // What the push's PUSH_ADD_PROMOCODE section does with its code.
        PromoCodesActivity.Companion.show(main, "WELCOME50", true);
        Intent list = shadowOf(user.app).getNextStartedActivity();
        PromoCodesActivity screen = Robolectric.buildActivity(PromoCodesActivity.class, list).setup().get();
        SignedInUser.run(20);
        DialogFragment sheet = (DialogFragment) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AddPromocodeDialog).findFirst().get();

        sheet.requireDialog().findViewById(R.id.btn_add_promocode_confirm).performClick();
        SignedInUser.run(20);

        assertEquals("50 points added", ((TextView) sheet.requireDialog().findViewById(R.id.txt_add_promocode_dialog_title)).getText().toString());
        assertEquals(130050, MainScreen.get(user.url, "profile-service/profile/fishka_card").getAsJsonObject().get("balance").getAsLong());
    }

    @Test
    @Config(instrumentedPackages = "sandbox.PromoCodeJobsTest.aPromoCodesDetailsBuyItForPoints")
    public void aPromoCodesDetailsBuyItForPoints() throws Exception {
        NavigationActivity main = MainScreen.start(user.app);
        // What the push's promo code section does with the code's id.
        PromoCodeDetailsActivity.show(main, "pa-1");
        PromoCodeDetailsActivity screen = Robolectric.buildActivity(PromoCodeDetailsActivity.class,
                shadowOf(user.app).getNextStartedActivity()).setup().get();
        PromoCodeDetailsViewModel details = screen.getViewModel();
        SignedInUser.waitFor(() -> details.getUiState().getValue().getName() != null);
        assertEquals("Cinema ticket -50%", details.getUiState().getValue().getName());

        // The buy confirmation's "buy".
        details.buyPromoCode();
        SignedInUser.run(20);

        assertEquals(110050, MainScreen.get(user.url, "profile-service/profile/fishka_card").getAsJsonObject().get("balance").getAsLong());
    }
}
