/*
 * Carries the selected sport category id, required by its only constructor and replaceable through
 * the setter; with no no-argument constructor, every instance starts with an id.
 */
package com.galtetra.lark.event.sport;

/**
 * function：更新球类首页面
 */
public class UpdateSportBallEvent {
    private int selectedSportCategoryId ;
    public UpdateSportBallEvent(int selectedSportCategoryId ) {
        this.selectedSportCategoryId = selectedSportCategoryId;
    }

    public int getSelectedSportCategoryId() {
        return selectedSportCategoryId;
    }

    public void setSelectedSportCategoryId(int selectedSportCategoryId) {
        this.selectedSportCategoryId = selectedSportCategoryId;
    }
}
