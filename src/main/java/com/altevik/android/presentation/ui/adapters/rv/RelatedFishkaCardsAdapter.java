/*
 * Shows a list of card view models grouped by card type, where each group gets a header item and,
 * if it holds more than collapseSize cards, a footer that expands or collapses it. setCards builds
 * the full grouped list into data. getCollapsedData then projects it into the shown list mData by
 * dropping the cards past collapseSize in each unexpanded group. setNewData diffs the old and new
 * shown lists with DiffCallback and sends the result back through this adapter's own
 * ListUpdateCallback methods. Group names come from titles read in onAttachedToRecyclerView, so
 * setCards relies on the adapter already being attached.
 */
package com.altevik.android.presentation.ui.adapters.rv;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.CycleInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.TransitionManager;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.altevik.android.R;
import com.altevik.android.presentation.ui.widget.ProgressWheel;
import com.altevik.android.presentation.view_model.RelatedFishkaCardViewModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

/**
 * One instance serves as the diff callback and as the click and long-click listener for every
 * card, more button and footer title. onClick tells these apart by view id and reads the bound
 * item from the view's tag.
 */
public class RelatedFishkaCardsAdapter
        extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>
        implements ListUpdateCallback, View.OnClickListener, View.OnLongClickListener {
    private final OnCardClickListener onCardClickListener;
    /**
     * Holds the full grouped list, including cards hidden by collapsing, while mData holds only
     * what is shown; it is null after setCards receives no cards, and the lookups below treat null
     * as having nothing to find.
     */
    private List<MultiItemEntity> data;
    /**
     * Sets how many cards a collapsed group shows; a group of 5 shows 2, and its footer offers the
     * remaining 3.
     */
    private final int collapseSize = 2;
    /**
     * This field and the colors and titles below are resolved in onAttachedToRecyclerView, so they
     * stay unset until the adapter is attached.
     */
    private int cardElevation;
    private int colorWhite;
    private int colorGray;
    private int colorLightGray;
    private int colorDark;
    private String bankTitle;
    private String virtualTitle;
    private String plasticTitle;
    /**
     * Keyed by card number rather than position, so the loading state survives rebinding,
     * recycling and regrouping, and convert can restore it.
     */
    private final HashSet<String> cardsWithLoading = new HashSet<>();

    public RelatedFishkaCardsAdapter(@NonNull OnCardClickListener onCardClickListener) {
        // Starts with no items; the ids 0, 1 and 2 must match getItemType, which returns 0 for
        // card models and 1 or 2 for HeaderFooter.
        super(null);
        this.onCardClickListener = onCardClickListener;
        addItemType(0, R.layout.item_related_fishka_card);
        addItemType(1, R.layout.item_related_fishka_card_header);
        addItemType(2, R.layout.item_related_fishka_card_footer);
    }

    @Override
    public void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (item.getItemType()) {
            case 0:
                CardView cv = (CardView) helper.itemView;
                // Restores the scale, because a recycled view may have been taken mid-way through
                // the pulse started by animateCardAtPosition.
                cv.setScaleX(1f);
                cv.setScaleY(1f);
                // onClick and onLongClick read this tag to pass the model to the listener.
                cv.setTag(item);
                cv.setOnClickListener(this);
                cv.setOnLongClickListener(this);

                RelatedFishkaCardViewModel cardModel = (RelatedFishkaCardViewModel) item;

                ImageView iconIv = helper.getView(R.id.iv_related_fishka_card_blocked);
                // A blocked card gets the gray icon; an unblocked card of type 3 with bank card
                // type 5 gets the white icon; every other card gets the default icon.
                int icon = cardModel.isBlocked()
                        ? R.drawable.ic_blocked_card_gray
                        : (cardModel.getCardType() == 3
                        && cardModel.getBankCardType() == 5 ?
                        R.drawable.ic_blocked_card_white :
                        R.drawable.ic_blocked_card);

                iconIv.setImageResource(icon);
                // The alpha is set without animation on a full bind, which also cancels any
                // leftover fade; only the burnEnabled payload path in onBindViewHolder animates
                // it.
                iconIv.clearAnimation();
                iconIv.setAlpha(cardModel.isBurnEnabled() ?
                        0.0f :
                        1.0f);
                // Light text is used only for unblocked type 3 cards whose bank card type is not
                // 9, since only those branches of setCardBackground can draw a colored background
                // image.
                int textColor = !cardModel.isBlocked()
                        && cardModel.getCardType() == 3
                        && cardModel.getBankCardType() != 9 ?
                        colorWhite : colorDark;

                helper.setText(R.id.txt_related_fishka_card_number, cardModel.getNumber())
                        .setTextColor(R.id.txt_related_fishka_card_number, textColor);

                ImageView moreImg = helper.getView(R.id.iv_related_fishka_card_more);
                int moreColor = !cardModel.isBlocked()
                        && cardModel.getCardType() == 3
                        && cardModel.getBankCardType() != 9 ?
                        colorWhite : colorGray;

                // Finishes any transition that setLoadingForCard started on this parent, so a
                // recycled view does not keep animating another card's visibility swap.
                endTransitionsSafely(moreImg.getParent());
                moreImg.setColorFilter(moreColor);
                moreImg.setTag(item);
                moreImg.setOnClickListener(this);
                ProgressWheel pw = helper.getView(R.id.pw_related_fishka_card_more);
                pw.setBarColor(moreColor);

                // The more button becomes INVISIBLE rather than GONE, so the row keeps its size
                // while the wheel takes its place.
                if (cardsWithLoading.contains(cardModel.getNumber())) {
                    moreImg.setVisibility(View.INVISIBLE);
                    helper.setVisible(R.id.pw_related_fishka_card_more, true);
                } else {
                    helper.setVisible(R.id.pw_related_fishka_card_more, false);
                    moreImg.setVisibility(View.VISIBLE);
                }

                // Blocked cards lie flat, with zero elevation.
                cv.setCardElevation(cardModel.isBlocked() ?
                        0f :
                        cardElevation);

                setIcon((ImageView) helper.getView(R.id.iv_related_fishka_card_bank),
                        cardModel);
                setCardBackground(cv, (ImageView) helper.getView(R.id.iv_related_fishka_card_bg),
                        cardModel);
                break;
            case 1:
                helper.setText(R.id.txt_related_fishka_card_header,
                        ((HeaderFooter) item).name);
                break;
            case 2:
                HeaderFooter footer = (HeaderFooter) item;
                TextView footerTitle = helper.getView(R.id.txt_related_fishka_card_footer_title);
                // Re-enables the title, because onClick disables it for 500 ms and a view recycled
                // during that window would otherwise stay disabled.
                footerTitle.setEnabled(true);
                setTitle(footerTitle, footer.isExpanded(),
                        HeaderFooter.getCount(footer));
                helper.setTag(R.id.txt_related_fishka_card_footer_title, footer)
                        .setOnClickListener(R.id.txt_related_fishka_card_footer_title, this);
                ImageView footerIcon = helper.getView(R.id.iv_related_fishka_card_footer_icon);
                footerIcon.clearAnimation();
                // Uses the same 180 or 0 degree rule that onClick animates, so a rebound footer
                // shows the arrow in its final position.
                footerIcon.setRotation(footer.isExpanded() ?
                        180 :
                        0);
                break;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder,
                                 int position,
                                 @NonNull List<Object> payloads) {
        // Partial binds are handled only for card rows; headers, footers and binds with no payload
        // get a full convert through the base class. Only the first payload Bundle is read.
        if (payloads.isEmpty() || getItemViewType(position) != 0) {
            super.onBindViewHolder(holder, position, payloads);
            return;
        }
        Bundle payload = (Bundle) payloads.get(0);

        for (String key : payload.keySet()) {

            String bundleKey = "burnEnabled";
            if (key.equals(bundleKey)) {
                boolean burnEnabled = payload.getBoolean(key);
                ImageView iconIv = holder.getView(R.id.iv_related_fishka_card_blocked);
                // Fades from the icon's current alpha over 200 ms instead of rebinding the whole
                // card, so only this icon changes.
                iconIv.animate()
                        .alpha(burnEnabled ?
                                0.0f :
                                1.0f)
                        .setInterpolator(new DecelerateInterpolator())
                        .setDuration(200);
            }
            // This keeps the card's and the more button's tags on the current model object, since
            // onClick and onLongClick hand that tag to the listener.
            holder.setTag(R.id.iv_related_fishka_card_more, getItem(position));
            holder.itemView.setTag(getItem(position));
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        Context c = recyclerView.getContext();
        cardElevation = c.getResources().getDimensionPixelOffset(R.dimen.min_elevation);
        colorWhite = ContextCompat.getColor(c, R.color.white);
        colorDark = ContextCompat.getColor(c, R.color.dark);
        colorGray = ContextCompat.getColor(c, R.color.battleship_grey);
        colorLightGray = ContextCompat.getColor(c, R.color.pale_grey_selected_btn);
        bankTitle = c.getString(R.string.title_related_fishka_cards_bank);
        plasticTitle = c.getString(R.string.title_related_fishka_cards_plastic);
        virtualTitle = c.getString(R.string.title_related_fishka_cards_virtual);
    }

    @Override
    public void onChanged(int position, int count, @Nullable Object payload) {
        notifyItemRangeChanged(position, count, payload);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.related_fishka_card_container) {
            onCardClickListener.onCardClicked((RelatedFishkaCardViewModel) v.getTag());
        } else if (viewId == R.id.iv_related_fishka_card_more) {
            onCardClickListener.onCardMoreClicked(v, (RelatedFishkaCardViewModel) v.getTag());
        } else if (viewId == R.id.txt_related_fishka_card_footer_title) {
            // Ignores further taps for 500 ms, so repeated toggles cannot pile up rebuilds and
            // rotations.
            v.setEnabled(false);
            v.postDelayed(() -> enableView(v), 500);
            // This footer is the same object held in data, because getCollapsedData copies
            // references.
            HeaderFooter footer = (HeaderFooter) v.getTag();
            footer.setExpanded(!footer.isExpanded());
            // The title and arrow are updated here directly. The old and new lists share this same
            // mutated footer object, so the diff sees no content change for it and never rebinds
            // it.
            setTitle((TextView) v, footer.isExpanded(),
                    HeaderFooter.getCount(footer));
            ((ViewGroup) v.getParent()).getChildAt(1)
                    .animate()
                    .rotation(footer.isExpanded() ?
                            180 :
                            0);
            // The expanded state is also stored on the group's header, because getCollapsedData
            // and setCards read expansion from headers, not footers.
            HeaderFooter realFooter = findHeader(footer.name);
            realFooter.setExpanded(footer.isExpanded());
            // The diff inserts or removes the cards past collapseSize in this group and rebinds
            // its header.
            setNewData(getCollapsedData());
        }
    }

    @Override
    public void onInserted(int position, int count) {
        notifyItemRangeInserted(position, count);
    }

    @Override
    public boolean onLongClick(View v) {
        // Returns true to consume the long press; only card views register this listener.
        onCardClickListener.onCardLongClicked((RelatedFishkaCardViewModel) v.getTag());
        return true;
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onRemoved(int position, int count) {
        notifyItemRangeRemoved(position, count);
    }

    public void setCards(List<RelatedFishkaCardViewModel> cards) {
        // Empty or null input clears the list through the base class and skips the diff entirely.
        if (cards == null || cards.isEmpty()) {
            data = null;
            super.setNewData(null);
            return;
        }
        int i = 0;
        // Starts the first group from the first card's type and carries over the expanded state of
        // a same-named header from the previous data, so expansion persists across reloads.
        HeaderFooter header = new HeaderFooter(getHeaderNameForType(cards.get(i).getCardType()), true);
        HeaderFooter savedHeader = findHeader(header.name);
        if (savedHeader != null) {
            header.setExpanded(HeaderFooter.getExpanded(savedHeader));
        }
        ArrayList<MultiItemEntity> cardItems = new ArrayList<>();
        cardItems.add(header);

        int groupCount = 0;
        // Cards are grouped by runs of consecutive equal group names, and the input order is kept.
        // For types [1,1,1,2] the result is [H(plastic), c1, c2, c3, F(plastic, count 3),
        // H(virtual), c4]: the plastic group gets a footer because 3 > 2, and the virtual group
        // has none.
        for (RelatedFishkaCardViewModel card : cards) {
            if (!getHeaderNameForType(card.getCardType()).equals(header.name)) {
                // Closes the current group when the name changes: its header records the card
                // count, and only a group larger than collapseSize gets a footer that mirrors the
                // header's expanded state.
                header.setExpandEnabled(groupCount > collapseSize);
                header.setCount(groupCount);
                if (HeaderFooter.isExpandEnabled(header)) {
                    HeaderFooter footer = new HeaderFooter(header.name, false);
                    footer.setCount(groupCount);
                    footer.setExpandEnabled(true);
                    footer.setExpanded(HeaderFooter.getExpanded(header));
                    cardItems.add(footer);
                }
                header = new HeaderFooter(getHeaderNameForType(card.getCardType()), true);
                savedHeader = findHeader(header.name);
                if (savedHeader != null) {
                    header.setExpanded(HeaderFooter.getExpanded(savedHeader));
                }
                cardItems.add(header);
                // Starts at 1 because the card that opened the new group is added just below.
                groupCount = 1;
            } else {
                groupCount++;
            }
            cardItems.add(card);
        }
        // Closes the last group, which the loop never closes because no later name change follows
        // it.
        header.setExpandEnabled(groupCount > collapseSize);
        header.setCount(groupCount);
        if (HeaderFooter.isExpandEnabled(header)) {
            HeaderFooter footer = new HeaderFooter(header.name, false);
            footer.setCount(groupCount);
            footer.setExpandEnabled(true);
            footer.setExpanded(HeaderFooter.getExpanded(header));
            cardItems.add(footer);
        }
        data = cardItems;
        // data must be assigned before this call, because getCollapsedData reads it.
        setNewData(getCollapsedData());
    }

    /**
     * Records the state first so that any later convert shows it, then updates only the affected
     * view if it is on screen.
     */
    public void setLoadingForCard(String cardNumber, boolean loading) {
        if (loading) {
            cardsWithLoading.add(cardNumber);
        } else {
            cardsWithLoading.remove(cardNumber);
        }
        int idx = -1;
        // Searches the shown list, not data, so a card hidden in a collapsed group is not found;
        // the method then returns here, and the recorded state takes effect when the card is next
        // bound.
        for (int i = 0; i < mData.size(); i++) {
            MultiItemEntity entity = mData.get(i);
            if (entity.getItemType() == 0) {
                RelatedFishkaCardViewModel model = (RelatedFishkaCardViewModel) entity;
                if (model.getNumber().equals(cardNumber)) {
                    idx = i;
                    break;
                }
            }
        }
        if (idx == -1) {
            return;
        }
        // Requires the RecyclerView to use a LinearLayoutManager.
        LinearLayoutManager lm =
                (LinearLayoutManager) getRecyclerView().getLayoutManager();
        int firstVisiblePos = lm.findFirstVisibleItemPosition();
        int lastVisiblePos = lm.findLastVisibleItemPosition();
        // Off-screen rows are simply marked changed, and convert applies the state when they are
        // bound.
        if (idx < firstVisiblePos || idx > lastVisiblePos) {
            notifyItemChanged(idx);
            return;
        }
        View view = lm.findViewByPosition(idx);
        if (view != null) {
            View pw = view.findViewById(R.id.pw_related_fishka_card_more);
            View img = view.findViewById(R.id.iv_related_fishka_card_more);
            // Animates the swap between the wheel and the more button in place, without rebinding
            // the row.
            beginDelayedTransitionSafely(pw.getParent());
            if (loading) {
                pw.setVisibility(View.VISIBLE);
                img.setVisibility(View.INVISIBLE);
            } else {
                img.setVisibility(View.VISIBLE);
                pw.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Deprecated
    @Override
    public void setNewData(List<MultiItemEntity> data) {
        // The diff is used only when both lists are non-empty; otherwise the base class replaces
        // the list wholesale.
        if (data == null || data.isEmpty() || mData.isEmpty()) {
            super.setNewData(data);
        } else {
            DiffUtil.DiffResult result =
                    DiffUtil.calculateDiff(new DiffCallback(mData, data));
            // mData is switched before dispatching, so the notify calls and the binds they trigger
            // see the new list.
            mData = data;
            // The cast picks the ListUpdateCallback overload. This class is also a
            // RecyclerView.Adapter, so without the cast the call would not compile because it
            // matches both overloads.
            result.dispatchUpdatesTo((ListUpdateCallback) this);
        }
    }

    /**
     * Nothing happens when data is null or when no card has this number. Otherwise the card's
     * group is expanded, the card is scrolled to, and then it is pulsed.
     */
    public void showAndAnimateCard(String number) {
        if (data == null) {
            return;
        }
        for (int i = 0; i < data.size(); i++) {
            MultiItemEntity entity = data.get(i);
            if (entity.getItemType() == 0) {
                RelatedFishkaCardViewModel cardModel = (RelatedFishkaCardViewModel) entity;
                if (number.equals(cardModel.getNumber())) {
                    HeaderFooter header = findHeader(getHeaderNameForType(cardModel.getCardType()));
                    if (header != null) {
                        header.setExpanded(true);
                    }
                    HeaderFooter footer = findFooter(getHeaderNameForType(cardModel.getCardType()));
                    if (footer != null) {
                        footer.setExpanded(true);
                    }
                    // Rebuilds the shown list without a diff, so the newly expanded cards exist at
                    // known positions before the search below.
                    super.setNewData(getCollapsedData());

                    for (int j = 0; j < mData.size(); j++) {
                        // An identity check works because mData holds the same model objects as
                        // data.
                        if (mData.get(j) == cardModel) {
                            getRecyclerView().scrollToPosition(j);
                            int position = j;
                            // Posted so that the pulse runs after the scroll has laid out the
                            // target view.
                            getRecyclerView().post(() -> animateCardAtPosition(this, position));
                            break;
                        }
                    }
                    break;
                }
            }
        }
    }

    /**
     * Returns quietly when there is no layout manager or the view at this position is not laid
     * out.
     */
    private static void animateCardAtPosition(RelatedFishkaCardsAdapter adapter, int position) {
        LinearLayoutManager lm =
                (LinearLayoutManager) adapter.getRecyclerView().getLayoutManager();
        if (lm == null) {
            return;
        }
        View view = lm.findViewByPosition(position);
        if (view == null) {
            return;
        }
        ValueAnimator animator = ValueAnimator.ofFloat(1f, 1.1f);
        animator.addUpdateListener(animation -> scaleCardFromAnimator(view, animation));
        // CycleInterpolator(0.5) maps a fraction t to sin(pi t), so the scale is 1 + 0.1 sin(pi
        // t): it goes from 1 up to 1.1 at the midpoint and back to 1, over 500 ms after a 500 ms
        // delay.
        animator.setInterpolator(new CycleInterpolator(.5f));
        animator.setStartDelay(500);
        animator.setDuration(500);
        animator.start();
    }

    private static void scaleCardFromAnimator(View view, ValueAnimator animation) {
        float scale = (float) animation.getAnimatedValue();
        view.setScaleX(scale);
        view.setScaleY(scale);
    }

    private static void enableView(View view) {
        view.setEnabled(true);
    }

    /**
     * Returns the first header in data with this name, or null when data is null or no header has
     * that name; the header flag double-checks the item type.
     */
    private HeaderFooter findHeader(String name) {
        if (data == null) {
            return null;
        }
        for (MultiItemEntity entity : data) {
            if (entity.getItemType() != 1) {
                continue;
            }
            HeaderFooter header = (HeaderFooter) entity;
            if (header.name.equals(name) && header.header) {
                return header;
            }
        }
        return null;
    }

    /**
     * Works like findHeader but for footers, which exist only for groups larger than collapseSize,
     * so null is a normal result.
     */
    private HeaderFooter findFooter(String name) {
        if (data == null) {
            return null;
        }
        for (MultiItemEntity entity : data) {
            if (entity.getItemType() != 2) {
                continue;
            }
            HeaderFooter footer = (HeaderFooter) entity;
            if (footer.name.equals(name) && !footer.header) {
                return footer;
            }
        }
        return null;
    }

    private void setIcon(ImageView icon, RelatedFishkaCardViewModel cardModel) {
        // -1 marks that no drawable was chosen, and the icon is then cleared at the end.
        int resId = -1;
        // Type 3 cards whose bank card type is not 9 get a bank logo: the inactive one when
        // blocked, the normal one for bank card types 5 and 8, and the white one for 6 and 7. Any
        // other bank card type leaves -1, which clears the icon. All remaining cards get the
        // active or inactive fishka logo.
        if (cardModel.getCardType() == 3
                && cardModel.getBankCardType() != 9) {
            if (cardModel.isBlocked()) {
                resId = R.drawable.ic_raiffeisen_bank_aval_inactive;
            } else {
                switch (cardModel.getBankCardType()) {
                    case 8:
                        resId = R.drawable.ic_raiffeisen_bank_aval;
                        break;
                    case 5:
                        resId = R.drawable.ic_raiffeisen_bank_aval;
                        break;
                    case 7:
                        resId = R.drawable.ic_raiffeisen_bank_aval_white;
                        break;
                    case 6:
                        resId = R.drawable.ic_raiffeisen_bank_aval_white;
                        break;
                }
            }
        } else {
            if (!cardModel.isBlocked()) {
                resId = R.drawable.ic_card_logo_fishka_32;
            } else {
                resId = R.drawable.ic_card_logo_fishka_32_inactive;
            }
        }
        if (resId != -1) {
            icon.setImageDrawable(icon.getResources().getDrawable(resId));
        } else {
            icon.setImageDrawable(null);
        }
    }

    private void setCardBackground(CardView backgroundCard, ImageView bgImg,
                                   RelatedFishkaCardViewModel cardModel) {
        // Blocked cards use the light gray fill and all others white; the image drawn over the
        // fill is chosen below.
        backgroundCard.setCardBackgroundColor(cardModel.isBlocked() ?
                colorLightGray :
                colorWhite);
        int resId = -1;
        if (cardModel.getCardType() == 3
                && cardModel.getBankCardType() != 9) {
            // Each of the bank card types 5 to 8 has a pattern for the active state and one for
            // the blocked state. The exception is type 5 when blocked, which gets -1, so its image
            // is cleared and only the light gray fill shows.
            switch (cardModel.getBankCardType()) {
                case 5:
                    resId = !cardModel.isBlocked() ?
                            R.drawable.bg_gradient_red :
                            -1;
                    break;
                case 8:
                    resId = !cardModel.isBlocked() ?
                            R.drawable.ic_credit_card_pattern_blue :
                            R.drawable.ic_credit_card_pattern_blue_inactive;
                    break;
                case 7:
                    resId = !cardModel.isBlocked() ?
                            R.drawable.ic_credit_card_pattern :
                            R.drawable.ic_credit_card_pattern_inactive;
                    break;
                case 6:
                    resId = !cardModel.isBlocked() ?
                            R.drawable.ic_credit_card_pattern_dark :
                            R.drawable.ic_credit_card_pattern_dark_inactive;
                    break;
            }
            if (resId != -1) {
                bgImg.setImageDrawable(bgImg.getResources().getDrawable(resId));
            } else {
                bgImg.setImageDrawable(null);
            }
        } else {
            bgImg.setImageDrawable(null);
        }
    }

    /**
     * When expanded, the title shows the collapse text; otherwise it shows the hidden count,
     * totalCount minus collapseSize, so a group of 5 shows 3.
     */
    private void setTitle(TextView textView, boolean isExpanded, int totalCount) {
        if (isExpanded) {
            textView.setText(R.string.title_collapse);
        } else {
            textView.setText(textView.getContext()
                    .getString(R.string.title_more_formatter, totalCount - collapseSize));
        }
    }

    /**
     * Type 2 maps to the virtual title and type 3 to the bank title; every other type falls into
     * the plastic group. These strings also serve as group identities in findHeader, findFooter
     * and DiffCallback.
     */
    private String getHeaderNameForType(int cardType) {
        switch (cardType) {
            case 2:
                return virtualTitle;
            case 3:
                return bankTitle;
            default:
                return plasticTitle;
        }
    }

    /**
     * getParent returns a ViewParent, so only a ViewGroup that is attached to a window gets a
     * transition. Exceptions from the transition framework are swallowed, so the visibility change
     * that follows is still applied.
     */
    private void beginDelayedTransitionSafely(Object v) {
        if (v instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) v;
            if (ViewCompat.isAttachedToWindow(viewGroup)) {
                try {
                    TransitionManager.beginDelayedTransition(viewGroup);
                } catch (NullPointerException | IllegalStateException ignored) {
                }
            }
        }
    }

    /**
     * Applies the same checks as beginDelayedTransitionSafely before ending any running
     * transitions on the parent.
     */
    private void endTransitionsSafely(Object v) {
        if (v instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) v;
            if (ViewCompat.isAttachedToWindow(viewGroup)) {
                try {
                    TransitionManager.endTransitions((ViewGroup) v);
                } catch (NullPointerException | IllegalStateException ignored) {
                }
            }
        }
    }

    // Hides the cards after the first collapseSize of each group unless its header is expanded.
    private List<MultiItemEntity> getCollapsedData() {
        // The count resets on every header or footer, so it counts cards within the current group
        // only. For example, with a collapsed group of 4 and a group of 1, the third and fourth
        // cards of the first group are skipped, and the single card of the second group is kept.
        int groupCount = 0;
        ArrayList<MultiItemEntity> result = new ArrayList<>();
        for (MultiItemEntity item : data) {
            if (item.getItemType() == 0) {
                groupCount++;
                if (groupCount > collapseSize) {
                    RelatedFishkaCardViewModel m = (RelatedFishkaCardViewModel) item;
                    // The group is found through the card's own type name, which matches the
                    // header that setCards created for it.
                    HeaderFooter header = findHeader(getHeaderNameForType(m.getCardType()));
                    if (!HeaderFooter.getExpanded(header)) {
                        continue;
                    }
                }
            } else {
                groupCount = 0;
            }
            result.add(item);
        }
        return result;
    }

    /**
     * These callbacks receive the model stored in the clicked view's tag; the more-button callback
     * also gets the view itself.
     */
    public interface OnCardClickListener {
        void onCardClicked(RelatedFishkaCardViewModel cardModel);

        void onCardMoreClicked(View v, RelatedFishkaCardViewModel cardModel);

        void onCardLongClicked(RelatedFishkaCardViewModel cardModel);
    }

    /**
     * A single class serves as both header and footer: the header flag selects view type 1 or 2.
     * name is the group title and acts as its identity in lookups and diffs.
     */
    public class HeaderFooter implements MultiItemEntity {
        public final String name;
        public final boolean header;
        private boolean expanded;
        private boolean expandEnabled;
        private int count;

        /**
         * Only this adapter creates these items, in setCards, where count, expandEnabled and
         * expanded are filled in.
         */
        private HeaderFooter(String name, boolean header) {
            this.name = name;
            this.header = header;
        }

        public static int getCount(HeaderFooter headerFooter) {
            return headerFooter.count;
        }

        public static boolean isExpandEnabled(HeaderFooter headerFooter) {
            return headerFooter.expandEnabled;
        }

        public static boolean getExpanded(HeaderFooter headerFooter) {
            return headerFooter.expanded;
        }

        @Override
        public int getItemType() {
            return header ? 1 : 2;
        }

        public boolean isExpanded() {
            return expanded;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setExpandEnabled(boolean expandEnabled) {
            this.expandEnabled = expandEnabled;
        }

        public void setExpanded(boolean expanded) {
            this.expanded = expanded;
        }
    }

    /**
     * Cards are matched by number and headers or footers by name. The item type must match first,
     * so a header and a footer with the same name are never treated as the same item.
     */
    public static class DiffCallback extends DiffUtil.Callback {
        private final List<MultiItemEntity> oldCards;
        private final List<MultiItemEntity> newCards;

        public DiffCallback(List<MultiItemEntity> oldCards, List<MultiItemEntity> newCards) {
            this.oldCards = oldCards;
            this.newCards = newCards;
        }

        @Override
        public int getOldListSize() {
            return oldCards.size();
        }

        @Override
        public int getNewListSize() {
            return newCards.size();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            MultiItemEntity oldCard = oldCards.get(oldItemPosition);
            MultiItemEntity newCard = newCards.get(newItemPosition);
            if (oldCard.getItemType() != newCard.getItemType()) {
                return false;
            }
            if (oldCard.getItemType() == 0) {
                return Objects.equals(((RelatedFishkaCardViewModel) oldCard).getNumber(),
                        ((RelatedFishkaCardViewModel) newCard).getNumber());
            } else {
                HeaderFooter oldHeaderFooter = (HeaderFooter) oldCard;
                HeaderFooter newHeaderFooter = (HeaderFooter) newCard;
                return Objects.equals(oldHeaderFooter.name, newHeaderFooter.name);
            }
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            MultiItemEntity oldCard = oldCards.get(oldItemPosition);
            MultiItemEntity newCard = newCards.get(newItemPosition);
            if (oldCard.getItemType() == 0) {
                RelatedFishkaCardViewModel oldModel = (RelatedFishkaCardViewModel) oldCard;
                RelatedFishkaCardViewModel newModel = (RelatedFishkaCardViewModel) newCard;
                return oldModel.getCardType() == newModel.getCardType() &&
                        oldModel.getBankCardType() == newModel.getBankCardType() &&
                        oldModel.isBlocked() == newModel.isBlocked() &&
                        oldModel.isBurnEnabled() == newModel.isBurnEnabled();
            } else {
                HeaderFooter oldHeaderFooter = (HeaderFooter) oldCard;
                HeaderFooter newHeaderFooter = (HeaderFooter) newCard;
                return !oldHeaderFooter.header
                        && !newHeaderFooter.header
                        && HeaderFooter.getExpanded(oldHeaderFooter) == HeaderFooter.getExpanded(newHeaderFooter)
                        && HeaderFooter.getCount(oldHeaderFooter) == HeaderFooter.getCount(newHeaderFooter);
            }
        }

        @Nullable
        @Override
        public Object getChangePayload(int oldItemPosition, int newItemPosition) {
            MultiItemEntity oldCard = oldCards.get(oldItemPosition);
            MultiItemEntity newCard = newCards.get(newItemPosition);
            if (oldCard.getItemType() == 0) {
                RelatedFishkaCardViewModel oldModel = (RelatedFishkaCardViewModel) oldCard;
                RelatedFishkaCardViewModel newModel = (RelatedFishkaCardViewModel) newCard;
                if (oldModel.isBlocked() != newModel.isBlocked()
                        || oldModel.getCardType() != newModel.getCardType()
                        || oldModel.getBankCardType() != newModel.getBankCardType()
                        || !oldModel.getNumber().equals(newModel.getNumber())) {
                    return null;
                }
                Bundle diff = new Bundle();
                if (oldModel.isBurnEnabled() != newModel.isBurnEnabled()) {
                    diff.putBoolean("burnEnabled", newModel.isBurnEnabled());
                }
                if (diff.size() == 0) {
                    return null;
                } else {
                    return diff;
                }
            }
            return null;
        }
    }
}
