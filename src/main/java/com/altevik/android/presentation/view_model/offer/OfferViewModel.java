/*
 * Holds one offer's display fields and moves them across Android component boundaries by writing
 * and reading a Parcel in a fixed field order. writeToParcel and the Parcel constructor must list
 * the fields in exactly the same sequence and with matching types, because Parcel data carries no
 * field names; CREATOR is the entry point Android uses to rebuild the object. Setters fill the
 * fields after construction, and getters expose only some of them, so values such as the dates and
 * dynamic link travel through the parcel and toString without a getter here.
 */
package com.altevik.android.presentation.view_model.offer;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * Offer data for the UI, passed between components as a Parcelable. Equality uses the id and the
 * accepted flag, hashing only the id.
 */
public class OfferViewModel implements Parcelable {

  private String id;
  private String name;
  private boolean online;
  private int type;
  private String reward;
  private String rewardType;
  private long dateStart;
  private long dateEnd;
  private String image;
  private String partnerIcon;
  /**
   * The two acceptance flags are boxed Booleans, so unlike the other flags they can hold null.
   */
  private Boolean acceptanceEnabled;
  private Boolean accepted;
  private boolean privateOffer;
  private boolean digestOffer;
  private boolean extended;
  private String link;
  private String dynamicLink;
  private String relatedUrl;
  private String description;
  private boolean isFuelCalc;
  private boolean showChatBots;

  public OfferViewModel() {
  }

  /**
   * Reads the values back in the order writeToParcel wrote them; adding or moving one field here
   * without the same change there shifts every later value.
   */
  public OfferViewModel(Parcel in) {
    id = in.readString();
    name = in.readString();
    online = in.readByte() != 0;
    type = in.readInt();
    reward = in.readString();
    rewardType = in.readString();
    dateStart = in.readLong();
    dateEnd = in.readLong();
    image = in.readString();
    partnerIcon = in.readString();
    // A flag written as null comes back as false, because writeToParcel stores null as 0; after a
    // round trip, an offer whose accepted was null no longer equals the original, since
    // Objects.equals(null, false) is false.
    acceptanceEnabled = in.readByte() != 0;
    accepted = in.readByte() != 0;
    privateOffer = in.readByte() != 0;
    digestOffer = in.readByte() != 0;
    extended = in.readByte() != 0;
    link = in.readString();
    dynamicLink = in.readString();
    relatedUrl = in.readString();
    description = in.readString();
    isFuelCalc = in.readByte() != 0;
    showChatBots = in.readByte() != 0;
  }

  /**
   * Android calls createFromParcel to rebuild an offer and newArray to size typed arrays when it
   * unparcels lists.
   */
  public static final Creator<OfferViewModel> CREATOR = new Creator<OfferViewModel>() {
    @Override
    public OfferViewModel createFromParcel(Parcel in) {
      return new OfferViewModel(in);
    }

    @Override
    public OfferViewModel[] newArray(int size) {
      return new OfferViewModel[size];
    }
  };

  /**
   * Two offers are equal when their ids and accepted flags match, even if every other field
   * differs, so an offer's acceptance shows as a change. Two offers with null ids are also equal.
   */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof OfferViewModel)) return false;
    OfferViewModel that = (OfferViewModel) obj;
    return Objects.equals(this.getId(), that.getId()) && Objects.equals(this.accepted, that.accepted);
  }

  public String getDescription() {
    return description;
  }

  public String getId() {
    return id;
  }

  public String getImage() {
    return image;
  }

  public String getLink() {
    return link;
  }

  public String getName() {
    return name;
  }

  /**
   * Returns the partnerIcon field, which is set through setPartnerIcon.
   */
  public String getPartnerLogo() {
    return partnerIcon;
  }

  public String getRelatedUrl() {
    return relatedUrl;
  }

  public String getReward() {
    return reward;
  }

  public String getRewardType() {
    return rewardType;
  }

  public int getType() {
    return type;
  }

  /**
   * Hashing by id alone keeps the equals contract: two equal offers share an id and so share a
   * hash, while offers that differ only in accepted still land in the same bucket.
   */
  @Override
  public int hashCode() {
    return Objects.hashCode(this.getId());
  }

  public Boolean isAccepted() {
    return accepted;
  }

  public boolean isDigestOffer() {
    return digestOffer;
  }

  public boolean isFuelCalc() {
    return isFuelCalc;
  }

  public boolean isOnline() {
    return online;
  }

  public boolean isPrivateOffer() {
    return privateOffer;
  }

  /**
   * May return null when acceptance was never set; unboxing the result directly would then throw.
   */
  public Boolean istAcceptanceEnabled() {
    return acceptanceEnabled;
  }

  public void setAcceptanceEnabled(Boolean acceptanceEnabled) {
    this.acceptanceEnabled = acceptanceEnabled;
  }

  public void setAccepted(Boolean accepted) {
    this.accepted = accepted;
  }

  public void setDateEnd(long dateEnd) {
    this.dateEnd = dateEnd;
  }

  public void setDateStart(long dateStart) {
    this.dateStart = dateStart;
  }

  public void setDigestOffer(boolean digestOffer) {
    this.digestOffer = digestOffer;
  }

  public void setDynamicLink(String dynamicLink) {
    this.dynamicLink = dynamicLink;
  }

  public void setExtended(boolean extended) {
    this.extended = extended;
  }

  public void setFuelCalc(boolean fuelCalc) {
    isFuelCalc = fuelCalc;
  }

  public void setId(String id) {
    this.id = id;
  }

  /**
   * The parameter is named logo, but it sets image, the value that getImage reads, not the partner
   * icon.
   */
  public void setImage(String logo) {
    this.image = logo;
  }

  public void setLink(String link) {
    this.link = link;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setOnline(boolean online) {
    this.online = online;
  }

  public void setPartnerIcon(String partnerIcon) {
    this.partnerIcon = partnerIcon;
  }

  public void setPrivateOffer(boolean privateOffer) {
    this.privateOffer = privateOffer;
  }

  public void setRelatedUrl(String relatedUrl) {
    this.relatedUrl = relatedUrl;
  }

  public void setReward(String reward) {
    this.reward = reward;
  }

  public void setRewardType(String rewardType) {
    this.rewardType = rewardType;
  }

  public void setShowChatBots(boolean showChatBots) {
    this.showChatBots = showChatBots;
  }

  public void setType(int type) {
    this.type = type;
  }

  @Override
  public String toString() {
    // Lists every field, including those without getters, so the text shows the object's full
    // state.
    return "OfferViewModel{" +
        "id='" + id + '\'' +
        ", name='" + name + '\'' +
        ", online=" + online +
        ", type=" + type +
        ", reward='" + reward + '\'' +
        ", rewardType='" + rewardType + '\'' +
        ", dateStart=" + dateStart +
        ", dateEnd=" + dateEnd +
        ", image='" + image + '\'' +
        ", partnerIcon='" + partnerIcon + '\'' +
        ", privateOffer=" + privateOffer +
        ", digestOffer=" + digestOffer +
        ", link='" + link + '\'' +
        ", dynamicLink='" + dynamicLink + '\'' +
        ", relatedUrl='" + relatedUrl + '\'' +
        ", description='" + description + '\'' +
        ", isFuelCalc=" + isFuelCalc +
        ", showChatBots=" + showChatBots +
        ", extended=" + extended +
        ", acceptanceEnabled=" + acceptanceEnabled +
        ", accepted=" + accepted +
        '}';
  }

  @Override
  public int describeContents() {
    // Zero means the parcel holds no file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // This order is the wire format that the Parcel constructor reads; strings may be null and
    // come back as null.
    dest.writeString(id);
    dest.writeString(name);
    dest.writeByte((byte) (online ? 1 : 0));
    dest.writeInt(type);
    dest.writeString(reward);
    dest.writeString(rewardType);
    dest.writeLong(dateStart);
    dest.writeLong(dateEnd);
    dest.writeString(image);
    dest.writeString(partnerIcon);
    // Boolean.TRUE.equals turns null into 0 without unboxing, so a null flag cannot throw here.
    dest.writeByte((byte) (Boolean.TRUE.equals(acceptanceEnabled) ? 1 : 0));
    dest.writeByte((byte) (Boolean.TRUE.equals(accepted) ? 1 : 0));
    dest.writeByte((byte) (privateOffer ? 1 : 0));
    dest.writeByte((byte) (digestOffer ? 1 : 0));
    dest.writeByte((byte) (extended ? 1 : 0));
    dest.writeString(link);
    dest.writeString(dynamicLink);
    dest.writeString(relatedUrl);
    dest.writeString(description);
    dest.writeByte((byte) (isFuelCalc ? 1 : 0));
    dest.writeByte((byte) (showChatBots ? 1 : 0));
  }
}
