/*
 * Carries one title string; the field shares the class's name, so inside the class the bare
 * identifier UpdateTitleEvent means that String.
 */
package com.galtetra.sportvenuelib.governmentcompetition.event;

/**
 * 更新标题计数
 */
public class UpdateTitleEvent {
    private String UpdateTitleEvent;

    public String getUpdateTitleEvent() {
        return UpdateTitleEvent;
    }

    public void setUpdateTitleEvent(String updateTitleEvent) {
        UpdateTitleEvent = updateTitleEvent;
    }

    public UpdateTitleEvent(String updateTitle) {
        UpdateTitleEvent =updateTitle;
    }
}
