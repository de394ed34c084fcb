/*
 * Parcelable holder for a card's display data: name, masked number, Masterpass membership, status
 * code, unique id, favorite flag and color. pickPreferredCard chooses one card from a list using
 * CardValidator's status checks. writeToParcel and the Parcel constructor must write and read the
 * fields in the same order, or the rebuilt object gets shifted values. The no-argument constructor
 * plus setters is the other way to fill an instance.
 */
package com.altevik.android.presentation.view_model;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import com.altevik.android.presentation.toolbox.util.CardValidator;

import java.util.List;

public class MpCreditCardViewModel implements Parcelable {

    /**
     * Required by Parcelable to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<MpCreditCardViewModel> CREATOR = new Creator<MpCreditCardViewModel>() {
        @Override
        public MpCreditCardViewModel createFromParcel(Parcel in) {
            return new MpCreditCardViewModel(in);
        }

        @Override
        public MpCreditCardViewModel[] newArray(int size) {
            return new MpCreditCardViewModel[size];
        }
    };
    private String name;
    private String maskedNumber;
    private boolean isMasterpassMember;
    private int cardStatus;
    private String uniqueId;
    private boolean isFavorite;
    /**
     * Zero stands for "unset"; getColor returns Color.WHITE in that case.
     */
    private int color;

    /**
     * Two passes over the list in order: first the first favorite card that is not blocked and is
     * active, otherwise the first card that is not blocked and is active. Returns null for a null
     * or empty list or when no card qualifies. Example: [A active, B favorite active] gives B; [A
     * active, B favorite blocked] gives A. A null element throws NullPointerException.
     */
    public static MpCreditCardViewModel pickPreferredCard(List<MpCreditCardViewModel> cards) {
        MpCreditCardViewModel result = null;
        if (cards == null || cards.isEmpty()) return result;
        //first check favorite card
        for (int idx = 0; idx < cards.size(); idx++) {
            MpCreditCardViewModel item = cards.get(idx);
            if (item.isFavorite() && !CardValidator.isBlockedStatus(item.getCardStatus()) && CardValidator.isActiveStatus(item.getCardStatus())) {
                result = item;
                break;
            }
        }

        //next check for any first valid card
        if (result == null)
            for (int idx = 0; idx < cards.size(); idx++) {
                MpCreditCardViewModel item = cards.get(idx);
                if (!CardValidator.isBlockedStatus(item.getCardStatus()) && CardValidator.isActiveStatus(item.getCardStatus())) {
                    result = item;
                    break;
                }
            }

        return result;
    }

    public int getCardStatus() {
        return cardStatus;
    }

    public int getColor() {
        return color == 0 ? Color.WHITE : color;
    }

    public String getMaskedNumber() {
        return maskedNumber;
    }

    public String getName() {
        return name;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

	public boolean isMasterpassMember() {
        return isMasterpassMember;
    }

    public void setCardStatus(int cardStatus) {
        this.cardStatus = cardStatus;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    public void setMaskedNumber(String maskedNumber) {
        this.maskedNumber = maskedNumber;
    }

    public void setMasterpassMember(boolean masterpass) {
        this.isMasterpassMember = masterpass;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    @Override
    public String toString() {
        return "MpCreditCardViewModel{" +
                "name='" + name + '\'' +
                ", maskedNumber='" + maskedNumber + '\'' +
                ", isMasterpassMember=" + isMasterpassMember +
                ", cardStatus=" + cardStatus +
                ", uniqueId='" + uniqueId + '\'' +
                ", isFavorite=" + isFavorite +
                ", color=" + color +
                '}';
    }

    @Override
    public int describeContents() {
        // Zero means the parceled data holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here must mirror the Parcel constructor; each boolean is one byte, read back
        // as true when nonzero.
        dest.writeString(name);
        dest.writeString(maskedNumber);
        dest.writeByte((byte) (isMasterpassMember ? 1 : 0));
        dest.writeInt(cardStatus);
        dest.writeString(uniqueId);
        dest.writeByte((byte) (isFavorite ? 1 : 0));
        dest.writeInt(color);
    }

    /**
     * Called by CREATOR; reads fields in exactly the order writeToParcel wrote them.
     */
    protected MpCreditCardViewModel(Parcel in) {
        name = in.readString();
        maskedNumber = in.readString();
        isMasterpassMember = in.readByte() != 0;
        cardStatus = in.readInt();
        uniqueId = in.readString();
        isFavorite = in.readByte() != 0;
        color = in.readInt();
    }

    /**
     * Leaves every field at its Java default; callers fill it through the setters.
     */
    public MpCreditCardViewModel() {
    }
}
