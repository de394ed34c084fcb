/*
 * Models a linked card with its number, type, position and three flags. Cards are ordered by a
 * rank derived from the type, then by position.
 */
package com.altevik.android.domain.model;

import java.util.Objects;

public class RelatedFishkaCardModel implements Comparable<RelatedFishkaCardModel> {
    private String number;
    private int cardType, position;
    private boolean blocked, burnEnabled, depositBurnDisabled;

    /**
     * Type 3 ranks 0; types 0, 1 and 4 rank 1; type 2 ranks 2; any other type keeps its own value
     * as its rank. A lower rank sorts first, so a type 3 card precedes a type 2 card (0 - 2 = -2).
     * Equal ranks fall back to position, highest first: for this card at position 2 against one at
     * 5, Integer.compare(5, 2) is 1, so the card at 5 comes first.
     */
    @Override
    public int compareTo(RelatedFishkaCardModel o) {
        // map card types to sort ranks
        int t1 = cardType;
        if (t1==0 || t1==1) {
            t1 = 1;
        } else if (t1==2) {
            t1 = 2;
        } else if (t1==3) {
            t1 = 0;
        } else if (t1==4) {
            t1 = 1;
        }

        int t2 = o.cardType;
        if (t2==0 || t2==1) {
            t2 = 1;
        } else if (t2==2) {
            t2 = 2;
        } else if (t2==3) {
            t2 = 0;
        } else if (t2==4) {
            t2 = 1;
        }

        t1 = t1 - t2;
        return t1!=0 ? t1 : Integer.compare(o.position, position);
    }

    /**
     * Compares number, type, position, blocked and burnEnabled. depositBurnDisabled is left out
     * here and in hashCode, so cards that differ only in that flag are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RelatedFishkaCardModel model = (RelatedFishkaCardModel) o;
        if (cardType != model.cardType) return false;
        if (blocked != model.blocked) return false;
        if (burnEnabled != model.burnEnabled) return false;
        if (position != model.position) return false;
        return Objects.equals(number, model.number);
    }

    public int getCardType() {
        return cardType;
    }

    public String getNumber() {
        return number;
    }

    @Override
    public int hashCode() {
        int result = number != null ? number.hashCode() : 0;
        result = 31*result + cardType;
        result = 31*result + (blocked ? 1:0);
        result = 31*result + (burnEnabled ? 1:0);
        result = 31*result + position;
        return result;
    }


    public boolean isBlocked() {
        return blocked;
    }

    public boolean isBurnEnabled() {
        return burnEnabled;
    }

    public void setBlocked(boolean blocked) {
        this.blocked = blocked;
    }

    public void setBurnEnabled(boolean burnEnabled) {
        this.burnEnabled = burnEnabled;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public void setDepositBurnDisabled(boolean depositBurnDisabled) {
        this.depositBurnDisabled = depositBurnDisabled;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public String toString() {
        return "RelatedFishkaCardModel{" +
                "number='" + number + '\'' +
                ", cardType=" + cardType +
                ", position=" + position +
                '}';
    }
}
