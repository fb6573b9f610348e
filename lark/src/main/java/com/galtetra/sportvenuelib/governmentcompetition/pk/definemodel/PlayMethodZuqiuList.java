/*
 * Lists four PlayMethod entries with ids 1 to 4 alongside a parallel list of their names, and
 * looks up an id by name through a linear scan.
 */
package com.galtetra.sportvenuelib.governmentcompetition.pk.definemodel;

import java.util.ArrayList;

public class PlayMethodZuqiuList
{


    private ArrayList<PlayMethod> methodList;
    private ArrayList<String> methodStrList;
    /**
     * Ids count up from 1 in insertion order, so "5V5" is 1 here even though the same name has a
     * different id in another catalogue.
     */
    public PlayMethodZuqiuList() {

        methodList = new ArrayList<PlayMethod>();
        methodStrList = new ArrayList<String>();
        methodList.add(new PlayMethod(1,"5V5"));
        methodList.add(new PlayMethod(2,"7V7"));
        methodList.add(new PlayMethod(3,"9V9"));
        methodList.add(new PlayMethod(4,"11V11"));
        methodStrList.add("5V5");
        methodStrList.add("7V7");
        methodStrList.add("9V9");
        methodStrList.add("11V11");
    }


    /**
     * Scans entries in order and returns the first exact name match; "9V9" gives 3, while "3V3"
     * gives 0 because it is absent.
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


    /**
     * The returned list is the internal one and is kept separate from methodList.
     */
    public ArrayList<String> getMethodStrList()
    {
        return methodStrList;
    }

    public ArrayList<PlayMethod> getMethodList()
    {
        return methodList;
    }
}
