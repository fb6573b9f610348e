/*
 * Pairs one category and one label under an id, along with a use flag. The object fields stay null
 * and the numbers stay 0 until set, so an empty instance reads as "not used".
 */
package com.galtetra.httplib.models.obj.fixedprice;

import com.galtetra.httplib.models.obj.RespCategory;

import java.io.Serializable;

public class RespCategoryLabelInfo implements Serializable {

    private long id;

    /**
     * This RespCategory comes from the obj package, not from the obj.venue class of the same
     * simple name that RespConfig uses.
     */
    private RespCategory category;
    private LabelInfo label;
    private int use; //是否使用， 0：不使用，1：使用


    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public RespCategory getCategory() {
        return category;
    }

    public void setCategory(RespCategory category) {
        this.category = category;
    }

    public LabelInfo getLabel() {
        return label;
    }

    public void setLabel(LabelInfo label) {
        this.label = label;
    }

    public int getUse() {
        return use;
    }

    public void setUse(int use) {
        this.use = use;
    }
}
