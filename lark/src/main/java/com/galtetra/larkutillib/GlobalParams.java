package com.galtetra.larkutillib;

/**
 * Values shared by screens while the app runs.
 */
public class GlobalParams {

    /** The sport category the user picked last; 0 until one is picked. */
    public static int lastSelectedSportCategoryId;
}
