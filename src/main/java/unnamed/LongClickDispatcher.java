/*
 * Serves as the long-click listener for three unrelated screens. It stores the owning object
 * untyped and casts it by selector inside onLongClick. The chosen handler's boolean becomes the
 * listener's result, which Android uses to decide whether the long click was consumed.
 */
package unnamed;

import android.view.View;

import com.fenronor.jedai.debugging.jema_debug.ui.fragments.CampaignDetailsFragment;
import com.altevik.android.presentation.ui.adapters.pager.CardHolderTopPagerAdapter;
import com.altevik.android.presentation.ui.module.navigation.card_holder.fishka_card_details.FishkaCardDetailsActivity;

public final class LongClickDispatcher implements View.OnLongClickListener {

    public final Object target;

    public final int type;

    public LongClickDispatcher(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final boolean onLongClick(View view) {
        // 0 expects a CampaignDetailsFragment, 1 the card pager adapter, and any other value the
        // card details activity. A wrong target type throws ClassCastException at click time.
        switch (this.type) {
            case 0:
                return CampaignDetailsFragment.b((CampaignDetailsFragment) this.target, view);
            case 1:
                return CardHolderTopPagerAdapter.onFishkaCardLongClick((CardHolderTopPagerAdapter) this.target, view);
            default:
                return FishkaCardDetailsActivity.handleCardLongClick((FishkaCardDetailsActivity) this.target, view);
        }
    }
}
