/*
 * Lets FaqFragment be supplied wherever the FAQ list adapter or the FAQ answer adapter needs a
 * click listener, holding the fragment for both roles.
 */
package unnamed;

import com.altevik.android.presentation.ui.adapters.rv.faq.FaqAdapter;
import com.altevik.android.presentation.ui.adapters.rv.faq.FaqAnswerAdapter;
import com.altevik.android.presentation.ui.module.faq.FaqFragment;

public final class FaqClickListener implements FaqAnswerAdapter.OnAnswerFaqClickListener, FaqAdapter.OnFaqClickListener {

    public final FaqFragment fragment;

    public FaqClickListener(FaqFragment faqFragment) {
        this.fragment = faqFragment;
    }
}
