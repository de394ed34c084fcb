/*
 * A RecyclerView backed by CreditCardsAdapter lists cards, with pull-to-refresh, an add-card FAB
 * and an inflated empty view that has its own add button. The presenter loads cards and pushes
 * results back through the MyCreditCardsView methods. Adapter callbacks for color change, set-main
 * and delete go to the presenter, which later reports onCardUpdated, onCardRemoved or onCardMoved.
 * Those callbacks edit or notify the adapter's own data list in place. notifyItemRemoved and
 * notifyItemMoved get positions offset by the header count, because a phone header may come before
 * the cards.
 */
package com.altevik.android.presentation.ui.module.my_credit_cards.credit_cards_list;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.altevik.android.R;
import com.altevik.android.presentation.toolbox.util.CollectionUtils;
import com.altevik.android.presentation.ui.adapters.rv.CreditCardsAdapter;
import com.altevik.android.presentation.ui.widget.PhoneHeaderView;
import com.altevik.android.presentation.ui.widget.toolbar.Toolbar;
import com.altevik.android.presentation.view_model.MpCreditCardViewModel;

import java.util.List;

import unnamed.BaseActivity;
import unnamed.BaseTransition;
import unnamed.FadeTransition;
import unnamed.TransitionUtils;
import unnamed.ViewClickBinder;

public class MyCreditCardsActivity
        extends BaseActivity<MyCreditCardsPresenter>
        implements MyCreditCardsView, View.OnClickListener,
        CreditCardsAdapter.CardActionListener {

    private Toolbar toolbar;
    private CreditCardsAdapter adapter;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout refreshLayout;
    private FloatingActionButton addCardFab;
    private ViewGroup emptyView;
    private View emptyViewAddButton;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_credit_cards;
    }

    @Override
    protected void bindViews() {
        refreshLayout = findViewById(R.id.srl_my_credit_cards);
        recyclerView = findViewById(R.id.rv_my_credit_cards);
        addCardFab = findViewById(R.id.fab_my_credit_cards_add_card);
    }

    @Override
    protected void initToolbar(View toolbarView) {
        toolbar = (Toolbar) toolbarView;
        toolbar.setBackButton(this);
    }

    @Override
    protected void setupViews(Bundle arguments) {
        int refreshColor = getResources().getColor(R.color.colorAccent);
        // The FAB stays hidden until showCards receives a non-empty list, so an empty screen
        // offers only the empty view's add button.
        addCardFab.hide();
        refreshLayout.setColorSchemeColors(refreshColor);
        refreshLayout.setOnRefreshListener(this::onRefresh);
        ViewClickBinder.bind(addCardFab, this);
        adapter = new CreditCardsAdapter(this);
        LayoutInflater li = getLayoutInflater();
        // The empty view is inflated against the RecyclerView for its layout params but not
        // attached. Attaching is left to the adapter through setEmptyView.
        emptyView = (ViewGroup) li.inflate(R.layout.empty_view_credit_cards, recyclerView, false);
        emptyViewAddButton = emptyView.findViewById(R.id.btn_empty_view_credit_cards_add_card);
        ViewClickBinder.bind(emptyViewAddButton, this);
        adapter.setEmptyView(emptyView);
        adapter.bindToRecyclerView(recyclerView);
    }

    private void onRefresh() {
        getPresenter().loadCards();
    }

    @Override
    public void showCards(List<MpCreditCardViewModel> list) {
        if (CollectionUtils.isEmpty(list)) {
            addCardFab.hide();
        } else {
            addCardFab.show();
        }

        // Starting the fade before setNewData makes the data swap animate.
        BaseTransition mSet = new FadeTransition();
        mSet.addTarget(recyclerView, true);
        TransitionUtils.beginDelayedTransition(recyclerView, mSet);
        adapter.setNewData(list);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        refreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void setRefreshEnabled(boolean enable) {
        // The spinner is stopped before refresh is disabled, so a refresh in progress does not
        // stay on screen once the gesture is off.
        if (!enable) {
            refreshLayout.setRefreshing(false);
        }
        refreshLayout.setEnabled(enable);
    }

    @Override
    public void showTitle(String title) {
        toolbar.setTitle(title);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the screen makes both add actions clickable again, undoing any earlier
        // setActionsClickable(false).
        setActionsClickable(true);
    }

    @Override
    public void setActionsClickable(boolean flag) {
        emptyViewAddButton.setClickable(flag);
        addCardFab.setClickable(flag);
    }

    @Override
    public void setActionsEnabled(boolean enable) {
        emptyViewAddButton.setEnabled(enable);
        addCardFab.setEnabled(enable);
    }

    @Override
    public void onChangeColor(MpCreditCardViewModel card) {
        getPresenter().changeCardColor(card);
    }

    @Override
    public void onCardUpdated(MpCreditCardViewModel card) {
        // indexOf matches by equals. A card no longer in the list gives -1 and is ignored.
        int index = adapter.getData().indexOf(card);
        if (index != -1) {
            adapter.refreshNotifyItemChanged(index);
        }
    }

    @Override
    public void onCardRemoved(MpCreditCardViewModel card) {
        int oldIndex = adapter.getData().indexOf(card);
        if (oldIndex != -1) {
            adapter.getData().remove(oldIndex);
            // Adapter positions count headers. With one phone header and the card at data index 2,
            // position 3 is removed.
            adapter.notifyItemRemoved(oldIndex + adapter.getHeaderLayoutCount());
        }
        // This check runs even when the card was not found, so the FAB also hides when the list is
        // already empty.
        if (adapter.getData().isEmpty()) {
            addCardFab.hide();
        }
    }

    @Override
    public void onSetMain(MpCreditCardViewModel card) {
        getPresenter().setMainCard(card);
    }

    @Override
    public void onDeleteCard(MpCreditCardViewModel card) {
        getPresenter().deleteCard(card);
    }

    @Override
    public void onCardMoved(List<MpCreditCardViewModel> cards, int toIndex) {
        // The row moves from toIndex to the first card position. With one header and toIndex 3,
        // adapter position 4 moves to 1.
        adapter.notifyItemMoved(
                toIndex + adapter.getHeaderLayoutCount(), adapter.getHeaderLayoutCount());
        adapter.refreshNotifyItemChanged(0);
        adapter.refreshNotifyItemChanged(1);
        recyclerView.k1(0);
    }

    @Override
    public void showEmptyView(boolean empty) {
        TransitionUtils.beginDelayedTransition(emptyView);
        // the first child is shown alone when the flag is set, the next four otherwise
        emptyView.getChildAt(0).setVisibility(empty ? View.VISIBLE : View.GONE);
        // The empty view layout needs at least five children, because indices 1 to 4 are read
        // without a count check.
        for (int i = 1; i < 5; i++) {
            emptyView.getChildAt(i).setVisibility(empty ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void showPhoneHeader(String phone) {
        // TextUtils.isEmpty treats null and "" alike, so either one removes every header. A
        // non-empty phone adds a new header view on each call.
        if (!TextUtils.isEmpty(phone)) {
            PhoneHeaderView headerView = new PhoneHeaderView(this);
            headerView.setPhone(phone);
            adapter.addHeaderView(headerView);
        } else {
            adapter.removeAllHeaderView();
        }
    }

    @Override
    public void onClick(View v) {
        // Both add buttons lead to the same presenter call, and any other id is ignored.
        switch (v.getId()) {
            case R.id.btn_empty_view_credit_cards_add_card:
            case R.id.fab_my_credit_cards_add_card:
                getPresenter().onAddCardClicked();
                break;
        }
    }
}
