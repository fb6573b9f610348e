package com.galtetra.httplib.models.obj;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import org.junit.Test;

import java.util.ArrayList;

public class RespUserSportCardListTest {

    @Test
    public void deleteListHoldsTheSportsNotChosen() {
        RespUserSportCardList cards = new Gson().fromJson(
                "{\"chooseList\":[{\"gameCategoryId\":1},{\"gameCategoryId\":3}]}", RespUserSportCardList.class);

        ArrayList<RespUserSportCard> left = cards.getDeleteList();

        assertEquals(2, left.size());
        assertEquals(2, left.get(0).getGameCategoryId());
        assertEquals("羽毛球", left.get(0).getName());
        assertEquals(4, left.get(1).getGameCategoryId());
    }
}
