package com.lorvevik.yhy.ui.hotel.bean;

import com.alibaba.fastjson.JSON;
import com.lorvevik.yhy.net.model.trip.HotelInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.List;

/**
 * A hotel (or inn) search as the hotel home and the hotel list keep it: the destination city, the
 * stay (check-in and check-out days, milliseconds), the keyword, the price range (slider steps of
 * 50 yuan, 0 to 20 where 20 is no upper bound) with its star levels and the text shown for them,
 * the distance in metres (0: any), and the lists shown for it. The home keeps it between visits
 * (serialize / deserialize).
 */
public class AddHotelSearchBean implements Serializable, Cloneable {

    private static final long serialVersionUID = 1L;

    private String endName;
    private int mDestinationCityCode;
    private long timeProgramStart;
    private long timeProgramEnd;
    private String mSearchKeyWord;
    private int mPriceSmall;
    private int mPriceBig = 20;
    private String mPriceOrStar;
    private String typeStartLeve;
    private boolean isCbCheckedUnlimited = true;
    private boolean isCbChecked2;
    private boolean isCbChecked3;
    private boolean isCbChecked4;
    private boolean isCbChecked5;
    private int mDistance;
    private List<HotelInfo> mHotelList;
    private List<HotelInfo> mLnnList;
    private List<HotelInfo> mHotelSearchList;

    public String getEndName() {
        return endName;
    }

    public void setEndName(String endName) {
        this.endName = endName;
    }

    public int getmDestinationCityCode() {
        return mDestinationCityCode;
    }

    public void setmDestinationCityCode(int mDestinationCityCode) {
        this.mDestinationCityCode = mDestinationCityCode;
    }

    public long getTimeProgramStart() {
        return timeProgramStart;
    }

    public void setTimeProgramStart(long timeProgramStart) {
        this.timeProgramStart = timeProgramStart;
    }

    public long getTimeProgramEnd() {
        return timeProgramEnd;
    }

    public void setTimeProgramEnd(long timeProgramEnd) {
        this.timeProgramEnd = timeProgramEnd;
    }

    public String getmSearchKeyWord() {
        return mSearchKeyWord;
    }

    public void setmSearchKeyWord(String mSearchKeyWord) {
        this.mSearchKeyWord = mSearchKeyWord;
    }

    public int getmPriceSmall() {
        return mPriceSmall;
    }

    public void setmPriceSmall(int mPriceSmall) {
        this.mPriceSmall = mPriceSmall;
    }

    public int getmPriceBig() {
        return mPriceBig;
    }

    public void setmPriceBig(int mPriceBig) {
        this.mPriceBig = mPriceBig;
    }

    public String getmPriceOrStar() {
        return mPriceOrStar;
    }

    public void setmPriceOrStar(String mPriceOrStar) {
        this.mPriceOrStar = mPriceOrStar;
    }

    public String getTypeStartLeve() {
        return typeStartLeve;
    }

    public void setTypeStartLeve(String typeStartLeve) {
        this.typeStartLeve = typeStartLeve;
    }

    public boolean getIsCbCheckedUnlimited() {
        return isCbCheckedUnlimited;
    }

    public void setIsCbCheckedUnlimited(boolean checked) {
        this.isCbCheckedUnlimited = checked;
    }

    public boolean getIsCbChecked2() {
        return isCbChecked2;
    }

    public void setIsCbChecked2(boolean checked) {
        this.isCbChecked2 = checked;
    }

    public boolean getIsCbChecked3() {
        return isCbChecked3;
    }

    public void setIsCbChecked3(boolean checked) {
        this.isCbChecked3 = checked;
    }

    public boolean getIsCbChecked4() {
        return isCbChecked4;
    }

    public void setIsCbChecked4(boolean checked) {
        this.isCbChecked4 = checked;
    }

    public boolean getIsCbChecked5() {
        return isCbChecked5;
    }

    public void setIsCbChecked5(boolean checked) {
        this.isCbChecked5 = checked;
    }

    public int getmDistance() {
        return mDistance;
    }

    public void setmDistance(int mDistance) {
        this.mDistance = mDistance;
    }

    public List<HotelInfo> getmHotelList() {
        return mHotelList;
    }

    public void setmHotelList(List<HotelInfo> mHotelList) {
        this.mHotelList = mHotelList;
    }

    public List<HotelInfo> getmLnnList() {
        return mLnnList;
    }

    public void setmLnnList(List<HotelInfo> mLnnList) {
        this.mLnnList = mLnnList;
    }

    public List<HotelInfo> getmHotelSearchList() {
        return mHotelSearchList;
    }

    public void setmHotelSearchList(List<HotelInfo> mHotelSearchList) {
        this.mHotelSearchList = mHotelSearchList;
    }

    /** A copy to go back to when a change in the price pop is cancelled. */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public JSONObject serialize() throws JSONException {
        return new JSONObject(JSON.toJSONString(this));
    }

    /** The search kept by serialize; a new search when none is kept. */
    public static AddHotelSearchBean deserialize(String json) {
        AddHotelSearchBean bean = json == null || json.isEmpty() ? null : JSON.parseObject(json, AddHotelSearchBean.class);
        return bean != null ? bean : new AddHotelSearchBean();
    }
}
