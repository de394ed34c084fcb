/*
 * RecyclerView adapter for contacts, showing each contact's name and an avatar handled by Glide. A
 * more-options button opens a popup menu. The chosen entry is sent to the FriendActionListener
 * given to the constructor, together with the contact tagged on the button.
 */
package com.altevik.android.presentation.ui.adapters.rv;

import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altevik.android.R;
import com.altevik.android.presentation.view_model.PhoneContactViewModel;

public class FriendsWithFishkaAdapter extends BaseQuickAdapter<PhoneContactViewModel, BaseViewHolder> implements View.OnClickListener {

    private FriendActionListener listener;

    public FriendsWithFishkaAdapter(FriendActionListener listener) {
        super(R.layout.item_friend_with_fishka);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, PhoneContactViewModel item) {
        // The row tag and the button tag both hold the same item.
        helper.itemView.setTag(item);
        ImageView imgAvatar = helper.getView(R.id.img_friend_with_fishka_avatar);

        Glide.with(imgAvatar)
                .w(item.getAvatar())
                .G0(imgAvatar);

        // The adapter is the button's click listener, and onClick finds the contact from this tag.
        helper.setText(R.id.txt_friend_with_fishka_name, item.getName())
                .setTag(R.id.img_friend_with_fishka_more_options, item)
                .setOnClickListener(R.id.img_friend_with_fishka_more_options, this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_friend_with_fishka_more_options:
                PhoneContactViewModel item = (PhoneContactViewModel) v.getTag();
                // The item is captured here so that the menu callback uses the contact that was
                // tapped.
                PopupMenu popupMenu = new PopupMenu(mContext, v, Gravity.START);
                popupMenu.inflate(R.menu.popup_friends_options);
                popupMenu.setOnMenuItemClickListener(menuItem -> FriendsWithFishkaAdapter.this.handleMenuItem(item, menuItem));
                popupMenu.show();
                break;
        }
    }

    /**
     * Entries other than the two handled ids are ignored.
     */
    private boolean handleMenuItem(PhoneContactViewModel item, MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.popup_friends_options_transfer_points:
                listener.onTransferPoints(item);
                break;
            case R.id.popup_friends_options_refill_account:
                listener.onRefillAccount(item);
                break;
        }
        // Returning false leaves the menu event unconsumed.
        return false;
    }

    public interface FriendActionListener {
        void onTransferPoints(PhoneContactViewModel friend);

        void onRefillAccount(PhoneContactViewModel friend);
    }
}
