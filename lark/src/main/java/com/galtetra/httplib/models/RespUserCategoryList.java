package com.galtetra.httplib.models;

import com.galtetra.httplib.models.obj.RespUserSportCard;
import java.io.Serializable;
import java.util.List;

public class RespUserCategoryList implements Serializable {
    private List<RespUserSportCard> respUserCategoryList;

    public List<RespUserSportCard> getRespUserCategoryList() {
        return respUserCategoryList;
    }
}
