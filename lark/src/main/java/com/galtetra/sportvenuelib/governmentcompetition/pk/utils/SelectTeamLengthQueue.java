/*
 * A LinkedList of integers capped at three items: adding to a full list first removes the head, so
 * only the three most recent additions remain.
 */
package com.galtetra.sportvenuelib.governmentcompetition.pk.utils;

import java.util.LinkedList;

public class SelectTeamLengthQueue extends LinkedList<Integer> {

    //如同重写List，添加方法实现队列的收尾相接，先进先出。
    private static final int MAX_SIZE = 3;

    @Override
    public boolean add(Integer integer) {
        if (this.size() >= MAX_SIZE) {
            this.remove();
        }
        return super.add(integer);
    }
}
