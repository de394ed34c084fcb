/*
 * Binds each term into an item_term row whose root view must be an ExpandableTermsView, handing
 * the term model to that view to render.
 */
package com.altevik.android.presentation.ui.adapters.rv;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altevik.android.R;
import com.altevik.android.presentation.ui.widget.ExpandableTermsView;
import com.altevik.android.presentation.view_model.TermViewModel;

public class TermsAdapter extends BaseQuickAdapter<TermViewModel, BaseViewHolder> {

    public TermsAdapter() {
        super(R.layout.item_term);
    }

    @Override
    protected void convert(BaseViewHolder helper, TermViewModel item) {
        ((ExpandableTermsView) helper.itemView).setTermView(item);
    }
}
