/*
 * Carries the last selected sport category id; the single constructor demands it and the setter
 * may overwrite it, so an instance is never built without an id.
 */
package com.galtetra.lark.event.sport;

/**
 * function：更新tab
 */
public class UpdateTabSportEvent {
    private int lastSelectedSportCategoryId;

    public UpdateTabSportEvent(int lastSelectedSportCategoryId) {
        this.lastSelectedSportCategoryId = lastSelectedSportCategoryId;
    }

    public int getLastSelectedSportCategoryId() {
        return lastSelectedSportCategoryId;
    }

    public void setLastSelectedSportCategoryId(int lastSelectedSportCategoryId) {
        this.lastSelectedSportCategoryId = lastSelectedSportCategoryId;
    }
}
