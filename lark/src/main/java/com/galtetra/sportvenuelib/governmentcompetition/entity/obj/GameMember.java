/*
 * Bundles one game's membership view: the owning clubId, visibility and limit numbers, the current
 * round id and its users, an admin flag and the game's system and category. Every value is a plain
 * field with a getter and setter and no checks, so ints read 0 and objects null until set.
 */
package com.galtetra.sportvenuelib.governmentcompetition.entity.obj;

import com.galtetra.httplib.models.obj.sportvenue.GameSystem;
import com.galtetra.httplib.models.obj.sportvenue.RoundUser;

import java.util.List;

public class GameMember {

    private int clubId;
    /**
     * isVisible, like isAdmin below, is an int rather than a boolean, so callers compare it
     * against numbers.
     */
    private int isVisible;
    private int limitNum;
    private int currentGameRoundId;

    private int isAdmin;
    private int id;
    private List<RoundUser> currentUserList;
    private GameSystem gameSystem;
    /**
     * Written with its full package name because this package has its own GameCategory class,
     * which a simple name here would resolve to instead.
     */
    private com.galtetra.httplib.models.obj.sportvenue.GameCategory gameCategory;

    public int getClubId() {
        return clubId;
    }

    public void setClubId(int clubId) {
        this.clubId = clubId;
    }

    public int getIsVisible() {
        return isVisible;
    }

    public void setIsVisible(int isVisible) {
        this.isVisible = isVisible;
    }

    public int getLimitNum() {
        return limitNum;
    }

    public void setLimitNum(int limitNum) {
        this.limitNum = limitNum;
    }

    public int getCurrentGameRoundId() {
        return currentGameRoundId;
    }

    public void setCurrentGameRoundId(int currentGameRoundId) {
        this.currentGameRoundId = currentGameRoundId;
    }

    public int getIsAdmin() {
        return isAdmin;
    }

    public void setIsAdmin(int isAdmin) {
        this.isAdmin = isAdmin;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public List<RoundUser> getCurrentUserList() {
        return currentUserList;
    }

    public void setCurrentUserList(List<RoundUser> currentUserList) {
        this.currentUserList = currentUserList;
    }

    public GameSystem getGameSystem() {
        return gameSystem;
    }

    public void setGameSystem(GameSystem gameSystem) {
        this.gameSystem = gameSystem;
    }

    public com.galtetra.httplib.models.obj.sportvenue.GameCategory getGameCategory() {
        return gameCategory;
    }

    public void setGameCategory(com.galtetra.httplib.models.obj.sportvenue.GameCategory gameCategory) {
        this.gameCategory = gameCategory;
    }
}
