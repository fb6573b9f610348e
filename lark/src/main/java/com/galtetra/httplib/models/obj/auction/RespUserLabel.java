/*
 * Pairs one category with its list of labels, both stored and returned by reference with no
 * checks. Instances nest in the category label lists of the default config and MasterInfo models.
 */
package com.galtetra.httplib.models.obj.auction;

import com.galtetra.httplib.models.obj.RespCategory;

import java.io.Serializable;
import java.util.List;

public class RespUserLabel implements Serializable {
    private List<LabelBaseInfo> labelBaseInfo;
    private RespCategory respCategory;

    /**
     * Returns the stored list itself, so edits through it change this object.
     */
    public List<LabelBaseInfo> getLabelBaseInfo() {
        return labelBaseInfo;
    }

    public void setLabelBaseInfo(List<LabelBaseInfo> labelBaseInfo) {
        this.labelBaseInfo = labelBaseInfo;
    }

    public RespCategory getRespCategory() {
        return respCategory;
    }

    public void setRespCategory(RespCategory respCategory) {
        this.respCategory = respCategory;
    }

    @Override
    public String toString() {
        return "RespUserLabel{" +
                "labelBaseInfo=" + labelBaseInfo +
                ", respCategory=" + respCategory +
                '}';
    }
}
