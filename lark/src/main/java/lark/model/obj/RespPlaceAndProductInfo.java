package lark.model.obj;

import java.io.Serializable;
import java.util.List;

public class RespPlaceAndProductInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String address;
    private String bizPlaceName;
    private double distance;
    private double lat;
    private double lng;
    private List<RespProductEntity> productEntities;
    private String subName;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBizPlaceName() {
        return bizPlaceName;
    }

    public void setBizPlaceName(String bizPlaceName) {
        this.bizPlaceName = bizPlaceName;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public List<RespProductEntity> getProductEntities() {
        return productEntities;
    }

    public void setProductEntities(List<RespProductEntity> productEntities) {
        this.productEntities = productEntities;
    }

    public String getSubName() {
        return subName;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }
}
