/*
 * Event object whose only state is the success flag given to its constructor, which subscribers
 * read through isCreateSuccess.
 */
package com.galtetra.sportvenuelib.governmentcompetition.event;

/**
 * 该类主要用于订阅更新群约赛列表的的事件所订阅的标志位
 */

public class UpdatePersonMatchListEvent {

    public UpdatePersonMatchListEvent(boolean isCreateSuccess) {
        this.isCreateSuccess = isCreateSuccess;
    }

    //判断创建PK赛和发起约赛是否成功
    private boolean isCreateSuccess;

    public boolean isCreateSuccess() {
        return isCreateSuccess;
    }

    public void setCreateSuccess(boolean createSuccess) {
        isCreateSuccess = createSuccess;
    }
}
