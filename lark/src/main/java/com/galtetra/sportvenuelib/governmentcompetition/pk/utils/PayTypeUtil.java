/*
 * Converts payment options between display labels and numeric ids. The constructor fills a list of
 * id and label pairs and a second list holding the same labels in the same order. The two lookups
 * scan the pairs in a loop to convert in either direction.
 */
package com.galtetra.sportvenuelib.governmentcompetition.pk.utils;

import com.galtetra.sportvenuelib.governmentcompetition.pk.definemodel.PKPayType;

import java.util.ArrayList;

public class PayTypeUtil {


    private ArrayList<PKPayType> pkPayTypeList;
    private ArrayList<String> payStrList;

    public PayTypeUtil() {
        pkPayTypeList = new ArrayList<>();
        payStrList = new ArrayList<>();
        pkPayTypeList.add(new PKPayType(0, "AA制"));
        pkPayTypeList.add(new PKPayType(1, "败方买单"));
        pkPayTypeList.add(new PKPayType(2, "我买单"));
        payStrList.add("AA制");
        payStrList.add("败方买单");
        payStrList.add("我买单");
    }

    /**
     * Returns the internal list itself, so any change a caller makes to it shows up in later
     * calls.
     */
    public ArrayList<String> getPayStrList(){
        return payStrList;
    }

    /**
     * Returns the id of the first pair whose label equals name; an unknown or null label returns
     * 0, which is also the first option's id.
     */
    public int getPayOfId(String name){
        for (int i = 0; i < pkPayTypeList.size(); i++){
            if (pkPayTypeList.get(i).getPayName().equals(name)){
                return pkPayTypeList.get(i).getPayId();
            }
        }
        return 0;
    }

    /**
     * Returns the label paired with id, or an empty string when no pair matches.
     */
    public String getPayofString(int id){
        for (int i = 0; i < pkPayTypeList.size(); i++){
            if (pkPayTypeList.get(i).getPayId() == id){
                return pkPayTypeList.get(i).getPayName();
            }
        }
        return "";
    }
}
