/*
 * Serializable index payload grouping three lists: banners, categories and destinations. Each list
 * is null until set, and the getters return the stored list itself rather than a copy. Callers
 * should check for null and should know that edits to a returned list reach this object.
 */
package com.galtetra.httplib.models.obj.outdoor;

import java.io.Serializable;
import java.util.List;

public class RespOutdoorIndex implements Serializable {

    private static final long serialVersionUID = 2372932503491752661L;
    private List<RespBanner> banners;
    private List<RespCategory> categories;
    private List<RespDestination> destinations;
    
    public List<RespBanner> getBanners() {
        return banners;
    }
    public void setBanners(List<RespBanner> banners) {
        this.banners = banners;
    }
    public List<RespCategory> getCategories() {
        return categories;
    }
    public void setCategories(List<RespCategory> categories) {
        this.categories = categories;
    }
    public List<RespDestination> getDestinations() {
        return destinations;
    }
    public void setDestinations(List<RespDestination> destinations) {
        this.destinations = destinations;
    }




}
