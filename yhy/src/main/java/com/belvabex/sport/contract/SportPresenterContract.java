/*
 * Combines the start, pause, resume and stop of a sport with lifecycle observation and type
 * selection.
 */
package com.belvabex.sport.contract;

public interface SportPresenterContract extends BaseSportPresenterContract,BasePresenterContract {

    /**
     * 更新Type
     * @param sportType
     */
    void updateType(String sportType, String subType);
}
