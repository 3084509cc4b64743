/*
 * Carries one int through a Parcel: writeToParcel writes style, and the Parcel constructor reads
 * it back through CREATOR.
 */
package com.belmedex.sport.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Display style of the retail info, kept by AppSettings as a Parcelable.
 */
public class RetailStyleBean implements Parcelable {

    public int style;

    public RetailStyleBean() {
    }

    /**
     * Reads must mirror writeToParcel field for field and in the same order. A field added to one
     * side only would shift every later read.
     */
    protected RetailStyleBean(Parcel in) {
        style = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(style);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RetailStyleBean> CREATOR = new Creator<RetailStyleBean>() {
        @Override
        public RetailStyleBean createFromParcel(Parcel in) {
            return new RetailStyleBean(in);
        }

        @Override
        public RetailStyleBean[] newArray(int size) {
            return new RetailStyleBean[size];
        }
    };
}
