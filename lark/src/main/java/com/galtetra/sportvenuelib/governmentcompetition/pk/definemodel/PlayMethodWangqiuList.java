/*
 * Builds five PlayMethod entries with ids 1 to 5 and a parallel list of their names, then resolves
 * a name to its id by scanning the entries in order.
 */
package com.galtetra.sportvenuelib.governmentcompetition.pk.definemodel;

import java.util.ArrayList;

public class PlayMethodWangqiuList
{


    private ArrayList<PlayMethod> methodList;
    private ArrayList<String> methodStrList;
    /**
     * The two lists are filled independently, so a new method must go into both at the same
     * position or names and ids fall out of step.
     */
    public PlayMethodWangqiuList() {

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
     * Returns the id of the first entry whose name equals the argument exactly; "女双" gives 4, and
     * any unlisted name gives 0.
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
     * Hands back the stored list itself, so a caller's edits change this object and are not
     * reflected in the PlayMethod list.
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
