package com.galtetra.sportvenuelib.governmentcompetition.pk.definemodel;

/**
 * One play method (game system) of a sport, such as "5V5" or "男单", with its id.
 */
public class PlayMethod {

    private int id;
    private String methodName;

    public PlayMethod(int id, String methodName) {
        this.id = id;
        this.methodName = methodName;
    }

    public int getId() {
        return id;
    }

    public String getMethodName() {
        return methodName;
    }
}
