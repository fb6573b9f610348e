/*
 * Plain serializable holder pairing a list of AlbumInfo with an integer amount, with getters,
 * setters and a debug string.
 */
package com.galtetra.httplib.models.auction;

import com.galtetra.httplib.models.obj.auction.AlbumInfo;

import java.io.Serializable;
import java.util.ArrayList;

public class ClothPayInfoData  implements Serializable {
    private ArrayList<AlbumInfo> albumList;
    /**
     * This is a primitive int, so it reads 0 until set and can never be null.
     */
    private int eggsAmount;

    public ArrayList<AlbumInfo> getAlbumList() {
        return albumList;
    }

    public void setAlbumList(ArrayList<AlbumInfo> albumList) {
        this.albumList = albumList;
    }

    public int getEggsAmount() {
        return eggsAmount;
    }

    public void setEggsAmount(int eggsAmount) {
        this.eggsAmount = eggsAmount;
    }

    @Override
    public String toString() {
        // The label is Data rather than the class name, so logs show Data{albumList=...,
        // eggsAmount=...}.
        return "Data{" +
                "albumList=" + albumList +
                ", eggsAmount=" + eggsAmount +
                '}';
    }
}
