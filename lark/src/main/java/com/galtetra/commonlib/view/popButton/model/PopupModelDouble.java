package com.galtetra.commonlib.view.popButton.model;

import java.util.List;

/**
 * One row of a two-column popup: a row of the left list and the rows it shows on the right.
 */
public class PopupModelDouble {
    private PopupModel parent;
    private List<PopupModel> children;

    public PopupModelDouble(PopupModel parent, List<PopupModel> children) {
        this.parent = parent;
        this.children = children;
    }

    public PopupModel getParent() {
        return parent;
    }

    public List<PopupModel> getChildren() {
        return children;
    }
}
