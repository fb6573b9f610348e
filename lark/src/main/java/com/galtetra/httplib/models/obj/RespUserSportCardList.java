/*
 * Holds a user's chosen sport cards and derives the cards not yet chosen from a fixed array of
 * four titles, whose positions map to category ids 1 to 4.
 */
package com.galtetra.httplib.models.obj;

import java.io.Serializable;
import java.util.ArrayList;

public class RespUserSportCardList implements Serializable {
    private ArrayList<RespUserSportCard> chooseList;
    private ArrayList<RespUserSportCard> deleteList;
    String[] titles = new String[]{"篮球", "羽毛球", "足球", "网球"};

    public ArrayList<RespUserSportCard> getChooseList() {
        return chooseList;
    }

    public void setChooseList(ArrayList<RespUserSportCard> chooseList) {
        this.chooseList = chooseList;
    }

    /**
     * Builds new cards on every call: if chooseList holds ids 2 and 4, the result holds cards with
     * ids 1 and 3, named titles[0] and titles[2], with all other fields at their defaults.
     */
    public ArrayList<RespUserSportCard> getDeleteList() {
        ArrayList<RespUserSportCard> list = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            RespUserSportCard respUserSportCard = new RespUserSportCard();
            respUserSportCard.setGameCategoryId(i + 1);
            respUserSportCard.setName(titles[i]);
            if (!isIn(chooseList, i + 1))
                list.add(respUserSportCard);
        }
        return list;
    }

    /**
     * A null chooseList is treated as empty and contains no id.
     */
    private boolean isIn(ArrayList<RespUserSportCard> chooseList, int tag) {
        if (chooseList == null)
            return false;
        // Stops at the first card whose category id equals tag, so duplicate ids are harmless, and
        // ids outside 1 to 4 never match any title.
        for (RespUserSportCard sportCard : chooseList) {
            if (sportCard.getGameCategoryId() == tag) {
                return true;
            }
        }
        return false;
    }

    public void setDeleteList(ArrayList<RespUserSportCard> deleteList) {
        this.deleteList = deleteList;
    }
}
