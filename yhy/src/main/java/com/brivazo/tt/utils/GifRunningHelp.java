/*
 * Holds one eagerly created shared instance whose public gif-running flag starts true.
 */
package com.brivazo.tt.utils;

public class GifRunningHelp {
    private static GifRunningHelp inst = new GifRunningHelp();
    public boolean gifRunning = true;
    public  static GifRunningHelp instance(){
        return inst;
    }
}
