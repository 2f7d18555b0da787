package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

// Stand-in for Play services' Status: a status code (also under its shrunk name a, with b the status
// message, none here), parcelable so that it rides in an intent.
public final class Status implements Parcelable {
    private final int statusCode;
    public final int a;
    public final String b = null;

    public Status(int statusCode) {
        this.statusCode = statusCode;
        this.a = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(statusCode);
    }

    public static final Creator<Status> CREATOR = new Creator<Status>() {
        @Override
        public Status createFromParcel(Parcel in) {
            return new Status(in.readInt());
        }

        @Override
        public Status[] newArray(int size) {
            return new Status[size];
        }
    };
}
