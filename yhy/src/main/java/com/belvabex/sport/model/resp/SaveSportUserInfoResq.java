/*
 * Holds one boolean that tells whether saving the sport user info succeeded, and makes it
 * Parcelable by storing it as a single byte.
 */
package com.belvabex.sport.model.resp;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Description:运动上传用户信息返回<p></p>
 */
public class SaveSportUserInfoResq implements Parcelable {
    private boolean value;     //是否保存成功

    public boolean isValue() {
        return value;
    }

    public void setValue(boolean value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean is written as a byte, with true stored as 1 and false as 0.
        dest.writeByte(this.value ? (byte) 1 : (byte) 0);
    }

    public SaveSportUserInfoResq() {
    }

    protected SaveSportUserInfoResq(Parcel in) {
        // Any nonzero byte reads back as true, so only 0 gives false.
        this.value = in.readByte() != 0;
    }

    public static final Parcelable.Creator<SaveSportUserInfoResq> CREATOR = new Parcelable.Creator<SaveSportUserInfoResq>() {
        @Override
        public SaveSportUserInfoResq createFromParcel(Parcel source) {
            return new SaveSportUserInfoResq(source);
        }

        @Override
        public SaveSportUserInfoResq[] newArray(int size) {
            return new SaveSportUserInfoResq[size];
        }
    };
}
