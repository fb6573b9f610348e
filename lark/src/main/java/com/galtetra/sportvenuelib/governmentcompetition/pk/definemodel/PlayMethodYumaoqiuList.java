/*
 * Sets up five PlayMethod entries numbered 1 to 5 with a matching list of names, and maps a name
 * to its id by comparing against each entry's name in turn.
 */
package com.galtetra.sportvenuelib.governmentcompetition.pk.definemodel;

import java.util.ArrayList;

public class PlayMethodYumaoqiuList
{


    private ArrayList<PlayMethod> methodList;
    private ArrayList<String> methodStrList;
    /**
     * Both lists keep the same order, so the name at index i always belongs to id i+1; "混双" sits
     * at index 4 and has id 5.
     */
    public PlayMethodYumaoqiuList() {

        methodList = new ArrayList<PlayMethod>();
        methodStrList = new ArrayList<String>();
        methodList.add(new PlayMethod(1,"男单"));
        methodList.add(new PlayMethod(2,"女单"));
        methodList.add(new PlayMethod(3,"男双"));
        methodList.add(new PlayMethod(4,"女双"));
        methodList.add(new PlayMethod(5,"混双"));
        methodStrList.add("男单");
        methodStrList.add("女单");
        methodStrList.add("男双");
        methodStrList.add("女双");
        methodStrList.add("混双");
    }

    /**
     * Comparison is exact and case-sensitive; the first match wins, and a name absent from the
     * list returns 0.
     */
    public int getNameOfId(String name)
    {

        for(int i=0;i<methodList.size();i++)
        {
            if(methodList.get(i).getMethodName().equals(name))
            {
                return methodList.get(i).getId();
            }

        }
        return 0;
    }

    public ArrayList<String> getMethodStrList()
    {
        return methodStrList;
    }

    /**
     * Returns the live list rather than a copy, so adding or removing entries here changes later
     * lookups.
     */
    public ArrayList<PlayMethod> getMethodList()
    {
        return methodList;
    }

}
