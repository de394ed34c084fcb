package com.altevik.android.presentation.view_model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A present of the user, handed to the present dialog in its arguments.
 */
public class PresentViewModel implements Parcelable {

    private String id;
    private String name;
    private String icon;
    private String description;
    private int type;
    private int count;
    private long dateTo;

    public PresentViewModel() {
    }

    protected PresentViewModel(Parcel in) {
        id = in.readString();
        name = in.readString();
        icon = in.readString();
        description = in.readString();
        type = in.readInt();
        count = in.readInt();
        dateTo = in.readLong();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public long getDateTo() {
        return dateTo;
    }

    public void setDateTo(long dateTo) {
        this.dateTo = dateTo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(id);
        parcel.writeString(name);
        parcel.writeString(icon);
        parcel.writeString(description);
        parcel.writeInt(type);
        parcel.writeInt(count);
        parcel.writeLong(dateTo);
    }

    public static final Creator<PresentViewModel> CREATOR = new Creator<PresentViewModel>() {
        @Override
        public PresentViewModel createFromParcel(Parcel in) {
            return new PresentViewModel(in);
        }

        @Override
        public PresentViewModel[] newArray(int size) {
            return new PresentViewModel[size];
        }
    };
}
