package com.altevik.android.presentation.ui.module.navigation.card_holder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.altevik.android.R;
import com.altevik.android.presentation.FishkaApp;
import com.altevik.android.presentation.FishkaAppTestRunner;
import com.altevik.android.presentation.SignedInUser;
import com.altevik.android.presentation.ui.module.navigation.MainScreen;
import com.altevik.android.presentation.ui.module.navigation.NavigationActivity;
import com.altevik.android.presentation.ui.module.navigation.card_holder.fishka_card_details.FishkaCardDetailsActivity;
import com.altevik.android.presentation.ui.module.partners.partners.PartnersActivity;
import com.altevik.android.presentation.ui.module.settings.attach_plastic_card.AttachPlasticCardActivity;
import com.altevik.android.presentation.ui.widget.input.CardInputWidget;
import com.altevik.android.presentation.view_model.PartnerViewModel;
import com.altevik.android.presentation.view_model.RelatedFishkaCardViewModel;
import com.altevik.android.presentation.view_model.discount_card.DiscountCardViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The card tab of a signed-in user's start (jobs F1-F5, B2): the Fishka card with its number, copied
 * by a long press, shown full screen on a tap; the discount cards and the linked plastic cards from the stand-in; a plastic
 * card entered on the attach screen is linked; the partners the card's
 * "partners" button opens.
 */
@RunWith(FishkaAppTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h760dp", instrumentedPackages = "com.altevik.android.presentation.ui.module.navigation")
public class CardHolderJobsTest {

    @Rule
    public final SignedInUser.Online user = new SignedInUser.Online();

    /** The splash's start of the main screen, then the card tab. */
    private NavigationActivity cardTab() throws Exception {
        NavigationActivity activity = MainScreen.start(user.app);
        activity.findViewById(R.id.bnmi_bottom_nav_card).performClick();
        SignedInUser.run(40);
        return activity;
    }

    @Test
    @Config(instrumentedPackages = "sandbox.CardHolderJobsTest.showsTheCardAndCopiesItsNumber")
    public void showsTheCardAndCopiesItsNumber() throws Exception {
        NavigationActivity activity = cardTab();

        assertEquals("2200000001001", ((TextView) activity.findViewById(R.id.txt_card_holder_barcode)).getText().toString());
        activity.findViewById(R.id.card_holder_fishka_card).performLongClick();
        assertEquals("2200000001001", user.app.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(user.app.getString(R.string.title_card_number_copied), ShadowToast.getTextOfLatestToast());
    }

    @Test
    @Config(instrumentedPackages = "sandbox.CardHolderJobsTest.aTapShowsTheCardFullScreen")
    public void aTapShowsTheCardFullScreen() throws Exception {
        NavigationActivity activity = cardTab();
        activity.findViewById(R.id.card_holder_fishka_card).performClick();
        Intent details = shadowOf(user.app).getNextStartedActivity();
        assertEquals(FishkaCardDetailsActivity.class.getName(), details.getComponent().getClassName());

        FishkaCardDetailsActivity screen = Robolectric.buildActivity(FishkaCardDetailsActivity.class, details).setup().get();
        SignedInUser.run(10);
        assertEquals("2200000001001", ((TextView) screen.findViewById(R.id.tv_fishka_card_details_number)).getText().toString());
    }

    @Test
    @Config(instrumentedPackages = "sandbox.CardHolderJobsTest.listsTheDiscountCards")
    public void listsTheDiscountCards() throws Exception {
        NavigationActivity activity = cardTab();

        // The list's rows, as its adapter holds them.
        List<?> rows = ((BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(R.id.rv_discount_cards)).getAdapter()).getData();
        assertTrue(rows.toString(), rows.stream().anyMatch(row -> "Book Corner".equals(((DiscountCardViewModel) row).getName())));
    }

    @Test
    @Config(instrumentedPackages = "sandbox.CardHolderJobsTest.listsTheLinkedPlasticCards")
    public void listsTheLinkedPlasticCards() throws Exception {
        NavigationActivity activity = cardTab();
        ((ViewPager) activity.findViewById(R.id.vp_card_holder_bottom_pages)).setCurrentItem(1);
        SignedInUser.run(30);

        List<?> rows = ((BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(R.id.rv_related_fishka_cards)).getAdapter()).getData();
        assertTrue(rows.toString(), rows.stream().anyMatch(row -> row instanceof RelatedFishkaCardViewModel
                && "2200000001101".equals(((RelatedFishkaCardViewModel) row).getNumber())));
    }

    @Test
    @Config(instrumentedPackages = "sandbox.CardHolderJobsTest.anEnteredPlasticCardIsLinked")
    public void anEnteredPlasticCardIsLinked() throws Exception {
        NavigationActivity activity = cardTab();
        ((ViewPager) activity.findViewById(R.id.vp_card_holder_bottom_pages)).setCurrentItem(1);
        SignedInUser.run(10);
        activity.findViewById(R.id.btn_card_holder_enter_card_number).performClick();
        Intent attach = shadowOf(user.app).getNextStartedActivity();
        assertEquals(AttachPlasticCardActivity.class.getName(), attach.getComponent().getClassName());

        AttachPlasticCardActivity screen = Robolectric.buildActivity(AttachPlasticCardActivity.class, attach).setup().get();
        ((CardInputWidget) screen.findViewById(R.id.ciw_attach_plastic_card)).setText("2200000099990");
        screen.findViewById(R.id.btn_attach_plastic_card).performClick();
        SignedInUser.run(20);
        // A card of nobody's is linked at once, without a code.
        assertTrue(screen.isFinishing());
        assertTrue(MainScreen.get(user.url, "cardholder-service/fishka_cards").toString().contains("2200000099990"));
    }

    @Test
    @Config(instrumentedPackages = "sandbox.CardHolderJobsTest.partnersButtonOpensThePartners")
    public void partnersButtonOpensThePartners() throws Exception {
        NavigationActivity activity = cardTab();
        activity.findViewById(R.id.btn_card_holder_partners).performClick();
        Intent partners = shadowOf(user.app).getNextStartedActivity();
        assertEquals(PartnersActivity.class.getName(), partners.getComponent().getClassName());

        PartnersActivity screen = Robolectric.buildActivity(PartnersActivity.class, partners).setup().get();
        SignedInUser.run(30);
        // A partner's row shows its logo; the row holds the partner.
        List<?> rows = ((BaseQuickAdapter<?, ?>) ((RecyclerView) screen.findViewById(R.id.rv_partners)).getAdapter()).getData();
        assertTrue(rows.toString(), rows.stream().anyMatch(row -> "Filling stations".equals(((PartnerViewModel) row).getName())));
    }
}
