/*
 * An immutable key and value pair that Android can write into a Parcel, so lists of them travel
 * inside Bundles and Intents.
 */
package com.lanritec.mobile.clientclipboard.activities.details.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One row of a details list: a key and its value.
 */
public class DetailsListItem implements Parcelable {

    public static final Creator<DetailsListItem> CREATOR = new Creator<DetailsListItem>() {
        @Override
        public DetailsListItem createFromParcel(Parcel source) {
            // Reads the key and then the value, the order writeToParcel writes them; Java
            // evaluates arguments left to right, so changing the order on either side would swap
            // the fields.
            return new DetailsListItem(source.readString(), source.readString());
        }

        @Override
        public DetailsListItem[] newArray(int size) {
            return new DetailsListItem[size];
        }
    };

    private final String key;
    private final String value;

    public DetailsListItem(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(value);
    }
}
