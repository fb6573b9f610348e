/*
 * Keeps a fixed catalogue of two PlayMethod entries with ids 1 and 2, plus a separate list of just
 * their names, and turns a name back into its id with a linear scan.
 */
package com.galtetra.sportvenuelib.governmentcompetition.pk.definemodel;

import java.util.ArrayList;

public class PlayMethodLanqiuList
{


    private ArrayList<PlayMethod> methodList;
    private ArrayList<String> methodStrList;
    /**
     * Ids follow insertion order from 1, and the string list repeats the names in the same order,
     * so position i of either list holds id i+1.
     */
    public PlayMethodLanqiuList() {

        methodList = new ArrayList<PlayMethod>();
        methodStrList = new ArrayList<String>();
        methodList.add(new PlayMethod(1,"3V3"));
        methodList.add(new PlayMethod(2,"5V5"));
        methodStrList.add("3V3");
        methodStrList.add("5V5");
    }

    public int getNameOfId(String name)
    {

        for(int i=0;i<methodList.size();i++)
        {
            if(methodList.get(i).getMethodName().equals(name))
            {
                return methodList.get(i).getId();
            }

        }
        // No entry is given id 0, so 0 means the name matched nothing; "5V5" returns 2 instead.
        return 0;
    }


    public ArrayList<String> getMethodStrList()
    {
        return methodStrList;
    }

    public ArrayList<PlayMethod> getMethodList()
    {
        return methodList;
    }
}
