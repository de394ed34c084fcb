package com.altevik.android.presentation.ui.module.navigation.card_holder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.altevik.android.R;
import com.altevik.android.presentation.FishkaAppTestRunner;
import com.altevik.android.presentation.SignedInUser;
import com.altevik.android.presentation.ui.module.auth.barcode_scan.BarcodeScanActivity;
import com.altevik.android.presentation.ui.module.navigation.MainScreen;
import com.altevik.android.presentation.ui.module.navigation.NavigationActivity;
import com.altevik.android.presentation.ui.module.navigation.card_holder.add_bonus_program.AddBonusProgramActivity;
import com.altevik.android.presentation.ui.module.navigation.card_holder.create_card.CreateCardActivity;
import com.altevik.android.presentation.ui.module.navigation.card_holder.discount_cards.discount_card_details.DiscountCardDetailsActivity;
import com.altevik.android.presentation.ui.module.navigation.main.offers.all.OffersAllActivity;
import com.altevik.android.presentation.ui.module.partners.partner_detailing.PartnerDetailingActivity;
import com.altevik.android.presentation.ui.module.navigation.card_holder.fishka_card_details.FishkaCardDetailsActivity;
import com.altevik.android.presentation.ui.module.partners.partners.PartnersActivity;
import com.altevik.android.presentation.ui.module.settings.attach_plastic_card.AttachPlasticCardActivity;
import com.altevik.android.presentation.ui.widget.input.CardInputWidget;
import com.altevik.android.presentation.ui.widget.input.InputWidget;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

/**
 * The card tab of a signed-in user's start: the Fishka card with its number, copied
 * by a long press, shown full screen on a tap; the discount cards and the linked plastic cards from the stand-in, one
 * blocked from its menu; a plastic card entered on the attach screen is linked; the partners the card's
 * "partners" button opens, a partner's details and its offers; a partner's loyalty card added, one deleted.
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
    @Config(instrumentedPackages = "sandbox.CardHolderJobsTest.aLinkedPlasticCardIsBlockedFromItsMenu")
    public void aLinkedPlasticCardIsBlockedFromItsMenu() throws Exception {
        linkedCardRow().findViewById(R.id.iv_related_fishka_card_more).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.popup_related_card_block_card));
        SignedInUser.run(20);

        String cards = MainScreen.get(user.url, "cardholder-service/fishka_cards").toString();
        assertTrue(cards, cards.contains("{\"cardType\":1,\"number\":\"2200000001101\",\"blocked\":true"));
    }

    @Test
    @Config(instrumentedPackages = "sandbox.CardHolderJobsTest.aLinkedPlasticCardsNumberIsCopiedByALongPress")
    public void aLinkedPlasticCardsNumberIsCopiedByALongPress() throws Exception {
        linkedCardRow().performLongClick();
        assertEquals("2200000001101", user.app.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(user.app.getString(R.string.title_card_number_copied), ShadowToast.getTextOfLatestToast());
    }

    @Test
    @Config(instrumentedPackages = "sandbox.CardHolderJobsTest.anEnteredPlasticCardIsLinked")
    public void anEnteredPlasticCardIsLinked() throws Exception {
        AttachPlasticCardActivity screen = attachScreen();
        ((CardInputWidget) screen.findViewById(R.id.ciw_attach_plastic_card)).setText("2200000099990");
        screen.findViewById(R.id.btn_attach_plastic_card).performClick();
        SignedInUser.run(20);
        // A card of nobody's is linked at once, without a code.
        assertTrue(screen.isFinishing());
        assertTrue(MainScreen.get(user.url, "cardholder-service/fishka_cards").toString().contains("2200000099990"));
    }

    @Test
    @Config(instrumentedPackages = "sandbox.CardHolderJobsTest.theCardScanOpensOneScanner")
    public void theCardScanOpensOneScanner() throws Exception {
        AttachPlasticCardActivity screen = attachScreen();
        shadowOf(user.app).grantPermissions(Manifest.permission.CAMERA);
        // The starts so far (the attach screen's among them) are not the scan's.
        while (shadowOf(screen).getNextStartedActivityForResult() != null) {
        }

        screen.findViewById(R.id.ciw_attach_plastic_card).findViewById(R.id.btn_input_widget_icon).performClick();
        SignedInUser.run(5);

        // The scanner opens once, under the request code whose result fills the card in.
        ShadowActivity.IntentForResult scanner = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(BarcodeScanActivity.class.getName(), scanner.intent.getComponent().getClassName());
        assertEquals(5, scanner.requestCode);
        assertNull("a second scanner opened", shadowOf(screen).getNextStartedActivityForResult());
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

    @Test
    @Config(instrumentedPackages = "sandbox.CardHolderJobsTest.aPartnersDetailsLeadToItsOffers")
    public void aPartnersDetailsLeadToItsOffers() throws Exception {
        // As the card's "partners" button opens them.
        PartnersActivity partners = Robolectric.buildActivity(PartnersActivity.class, new Intent(user.app, PartnersActivity.class)).setup().get();
        SignedInUser.run(30);
        RecyclerView list = partners.findViewById(R.id.rv_partners);
        List<?> rows = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        row(list, rows.indexOf(rows.stream().filter(p -> "Filling stations".equals(((PartnerViewModel) p).getName())).findFirst().get())).performClick();
        Intent opened = shadowOf(user.app).getNextStartedActivity();
        assertEquals(PartnerDetailingActivity.class.getName(), opened.getComponent().getClassName());

        PartnerDetailingActivity screen = Robolectric.buildActivity(PartnerDetailingActivity.class, opened).setup().get();
        SignedInUser.run(20);
        assertEquals("Filling stations", ((TextView) screen.findViewById(R.id.txt_partner_title)).getText().toString());
        assertTrue(MainScreen.texts(screen.getWindow().getDecorView()).toString(),
                MainScreen.texts(screen.getWindow().getDecorView()).contains("2 points per 100 UAH"));
        screen.findViewById(R.id.txt_partner_offers).performClick();
        assertEquals(OffersAllActivity.class.getName(), shadowOf(user.app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @Config(instrumentedPackages = "sandbox.CardHolderJobsTest.aPartnersCardIsAdded")
    public void aPartnersCardIsAdded() throws Exception {
        NavigationActivity activity = cardTab();
        activity.findViewById(R.id.btn_discount_cards_add_discount_card_top).performClick();
        Intent add = shadowOf(user.app).getNextStartedActivity();
        assertEquals(AddBonusProgramActivity.class.getName(), add.getComponent().getClassName());

        AddBonusProgramActivity partners = Robolectric.buildActivity(AddBonusProgramActivity.class, add).setup().get();
        SignedInUser.run(20);
        row(partners.findViewById(R.id.rv_add_bonus_program), 1).performClick();
        Intent create = shadowOf(user.app).getNextStartedActivity();
        assertEquals(CreateCardActivity.class.getName(), create.getComponent().getClassName());

        CreateCardActivity screen = Robolectric.buildActivity(CreateCardActivity.class, create).setup().get();
        SignedInUser.run(5);
        assertEquals("Pet Store", ((TextView) screen.findViewById(R.id.txt_create_card_partner_name)).getText().toString());
        ((InputWidget) screen.findViewById(R.id.iw_create_card_number)).setText("5500123");
        screen.findViewById(R.id.btn_create_card_save).performClick();
        SignedInUser.waitFor(screen::isFinishing);

        assertTrue(screen.isFinishing());
        String cards = MainScreen.get(user.url, "cardholder-service/cards").toString();
        assertTrue(cards, cards.contains("5500123") && cards.contains("Pet Store"));
    }

    @Test
    @Config(instrumentedPackages = "sandbox.CardHolderJobsTest.aDiscountCardIsDeleted")
    public void aDiscountCardIsDeleted() throws Exception {
        NavigationActivity activity = cardTab();
        row(activity.findViewById(R.id.rv_discount_cards), 0).performClick();
        Intent details = shadowOf(user.app).getNextStartedActivity();
        assertEquals(DiscountCardDetailsActivity.class.getName(), details.getComponent().getClassName());

        DiscountCardDetailsActivity screen = Robolectric.buildActivity(DiscountCardDetailsActivity.class, details).setup().get();
        SignedInUser.run(5);
        screen.findViewById(R.id.btn_discount_card_details_delete).performClick();
        SignedInUser.waitFor(screen::isFinishing);

        assertTrue(screen.isFinishing());
        assertEquals("[]", MainScreen.get(user.url, "cardholder-service/cards").toString());
    }

    /** The list's row at this adapter position, laid out. */
    /** The row of the linked plastic card 2200000001101 on the card tab's page of linked cards. */
    private View linkedCardRow() throws Exception {
        NavigationActivity activity = cardTab();
        ((ViewPager) activity.findViewById(R.id.vp_card_holder_bottom_pages)).setCurrentItem(1);
        SignedInUser.run(30);
        RecyclerView list = activity.findViewById(R.id.rv_related_fishka_cards);
        List<?> rows = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        int card = rows.indexOf(rows.stream().filter(row -> row instanceof RelatedFishkaCardViewModel
                && "2200000001101".equals(((RelatedFishkaCardViewModel) row).getNumber())).findFirst().get());
        return row(list, card);
    }

    /** The screen that the linked cards page's "enter the card's number" opens. */
    private AttachPlasticCardActivity attachScreen() throws Exception {
        NavigationActivity activity = cardTab();
        ((ViewPager) activity.findViewById(R.id.vp_card_holder_bottom_pages)).setCurrentItem(1);
        SignedInUser.run(10);
        activity.findViewById(R.id.btn_card_holder_enter_card_number).performClick();
        Intent attach = shadowOf(user.app).getNextStartedActivity();
        assertEquals(AttachPlasticCardActivity.class.getName(), attach.getComponent().getClassName());
        return Robolectric.buildActivity(AttachPlasticCardActivity.class, attach).setup().get();
    }

    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
