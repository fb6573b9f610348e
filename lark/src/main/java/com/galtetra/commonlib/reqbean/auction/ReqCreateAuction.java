/*
 * Serializable request bean for creating an auction, answered with CreateAuction. It groups the
 * base info, the album list and the video into one object. This is the only constructor, so all
 * three parts are supplied when the bean is made, and the setters can replace any of them
 * afterwards.
 */
package com.galtetra.commonlib.reqbean.auction;

import com.galtetra.core.http.annotation.HttpReqParam;
import com.galtetra.httplib.models.auction.CreateAuction;
import com.galtetra.httplib.models.obj.Video;
import com.galtetra.httplib.models.obj.auction.AlbumInfo;
import com.galtetra.httplib.models.obj.auction.AuctionBaseInfo;

import java.io.Serializable;
import java.util.ArrayList;

@HttpReqParam(protocal = "auction/CreateAuctionV2.api", responseType = CreateAuction.class)
public class ReqCreateAuction implements Serializable {

    private AuctionBaseInfo auctionBaseInfo;
    private ArrayList<AlbumInfo> albumInfo;
    private Video video;

    /**
     * Stores the references as given, with no copying and no null checks, so later changes to the
     * passed album list also show through this bean.
     */
    public ReqCreateAuction(AuctionBaseInfo auctionBaseInfo, ArrayList<AlbumInfo> albumInfo, Video video) {
        this.auctionBaseInfo = auctionBaseInfo;
        this.albumInfo = albumInfo;
        this.video = video;
    }

    public AuctionBaseInfo getAuctionBaseInfo() {
        return auctionBaseInfo;
    }

    public void setAuctionBaseInfo(AuctionBaseInfo auctionBaseInfo) {
        this.auctionBaseInfo = auctionBaseInfo;
    }

    public ArrayList<AlbumInfo> getAlbumInfo() {
        return albumInfo;
    }

    public void setAlbumInfo(ArrayList<AlbumInfo> albumInfo) {
        this.albumInfo = albumInfo;
    }

    public Video getVideo() {
        return video;
    }

    public void setVideo(Video video) {
        this.video = video;
    }
}
