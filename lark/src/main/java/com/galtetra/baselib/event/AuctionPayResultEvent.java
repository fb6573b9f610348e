/*
 * Records whether an auction payment succeeded, with an optional description. The one-argument
 * constructor leaves the description at its field default. Both values can be changed later
 * through the setters.
 */
package com.galtetra.baselib.event;

public class AuctionPayResultEvent {

    private boolean mIsPaySuccess = false;

    /**
     * Keeps its initializer value unless the two-argument constructor or setDescription supplies
     * text.
     */
    private String mDescription = "";

    public AuctionPayResultEvent(boolean isPaySuccess){

        mIsPaySuccess = isPaySuccess;
    }

    public AuctionPayResultEvent(boolean isPaySuccess, String description){

        mIsPaySuccess = isPaySuccess;
        mDescription = description;
    }

    public boolean isIsPaySuccess() {
        return mIsPaySuccess;
    }

    public void setIsPaySuccess(boolean mIsPaySuccess) {
        this.mIsPaySuccess = mIsPaySuccess;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String mDescription) {
        this.mDescription = mDescription;
    }
}
