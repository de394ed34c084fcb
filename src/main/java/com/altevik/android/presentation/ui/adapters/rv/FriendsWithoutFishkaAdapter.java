/*
 * RecyclerView adapter that shows each contact's name and passes its avatar to a Glide request
 * tied to the avatar view. It has no click handling.
 */
package com.altevik.android.presentation.ui.adapters.rv;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altevik.android.R;
import com.altevik.android.presentation.view_model.PhoneContactViewModel;

public class FriendsWithoutFishkaAdapter extends BaseQuickAdapter<PhoneContactViewModel, BaseViewHolder> {

    public FriendsWithoutFishkaAdapter() {
        super(R.layout.item_friend_without_fishka);
    }

    @Override
    protected void convert(BaseViewHolder helper, PhoneContactViewModel item) {
        ImageView imgAvatar = helper.getView(R.id.img_friend_without_fishka_avatar);

        // The request is bound to the image view, so Glide ties it to that view's lifecycle.
        Glide.with(imgAvatar)
                .w(item.getAvatar())
                .G0(imgAvatar);

        helper.setText(R.id.txt_friend_without_fishka_name, item.getName());
    }
}
