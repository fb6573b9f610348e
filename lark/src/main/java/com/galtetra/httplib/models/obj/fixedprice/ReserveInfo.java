package com.galtetra.httplib.models.obj.fixedprice;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.Image;
import com.galtetra.httplib.models.obj.RespCity;
import com.galtetra.httplib.models.obj.RespDistrict;
import com.galtetra.httplib.models.obj.Video;
import java.util.ArrayList;
import java.util.List;

public class ReserveInfo extends BaseModel {
    private RespCategoryLabelInfo categoryLabel;
    private RespCity city;
    private long create_time;
    private String districtDesc;
    private ArrayList<RespDistrict> districts;
    private float grade;
    private long id;
    private List<Image> images;
    private String introduce;
    private ReserveOrderInfo order;
    private float price;
    private int state;
    private String statusInfo;
    private String theme;
    private int total;
    private MUser user;
    private Video video;
    private int isReport;

    public RespCategoryLabelInfo getCategoryLabel() {
        return categoryLabel;
    }

    public RespCity getCity() {
        return city;
    }

    public long getCreate_time() {
        return create_time;
    }

    public String getDistrictDesc() {
        return districtDesc;
    }

    public ArrayList<RespDistrict> getDistricts() {
        return districts;
    }

    public float getGrade() {
        return grade;
    }

    public long getId() {
        return id;
    }

    public List getImages() {
        return images;
    }

    public String getIntroduce() {
        return introduce;
    }

    public ReserveOrderInfo getOrder() {
        return order;
    }

    public float getPrice() {
        return price;
    }

    public int getState() {
        return state;
    }

    public String getStatusInfo() {
        return statusInfo;
    }

    public String getTheme() {
        return theme;
    }

    public int getTotal() {
        return total;
    }

    public MUser getUser() {
        return user;
    }

    public Video getVideo() {
        return video;
    }

    public void setCategoryLabel(RespCategoryLabelInfo categoryLabel) {
        this.categoryLabel = categoryLabel;
    }

    public void setCity(RespCity city) {
        this.city = city;
    }

    public void setDistrictDesc(String districtDesc) {
        this.districtDesc = districtDesc;
    }

    public void setDistricts(ArrayList<RespDistrict> districts) {
        this.districts = districts;
    }

    public void setImages(List images) {
        this.images = images;
    }

    public void setOrder(ReserveOrderInfo order) {
        this.order = order;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setUser(MUser user) {
        this.user = user;
    }

    public void setVideo(Video video) {
        this.video = video;
    }

    public int getIsReport() {
        return isReport;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setIsReport(int isReport) {
        this.isReport = isReport;
    }
}
