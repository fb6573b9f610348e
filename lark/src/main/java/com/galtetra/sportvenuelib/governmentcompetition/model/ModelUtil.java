package com.galtetra.sportvenuelib.governmentcompetition.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The fixed choices of the game list's filter bar. The states and their values are the ones the
 * game list's status request takes (0 预热中, 1 报名中, 2 进行中, 3 已结束).
 */
public class ModelUtil {

    public static List<FilterEntity> getSortData() {
        List<FilterEntity> list = new ArrayList<>();
        list.add(new FilterEntity("预热中", "0"));
        list.add(new FilterEntity("报名中", "1"));
        list.add(new FilterEntity("进行中", "2"));
        list.add(new FilterEntity("已结束", "3"));
        return list;
    }

    /** The bar's third choice: only the games the user takes part in. */
    public static List<FilterEntity> getFilterData() {
        List<FilterEntity> list = new ArrayList<>();
        list.add(new FilterEntity("我的", "1"));
        return list;
    }
}
