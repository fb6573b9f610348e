/*
 * Counts speed readings that are above the limit for the given mode, and reports normal only while
 * no reading has gone over it.
 */
package com.belvabex.sport.filter;

public class ConditionCheck {

    private int mExTimes;

    /**
     * 是否正常
     * @return
     */
    public boolean isNormal(double speed, String mode){

        switch (mode){
            case "WALKING":
                if (speed > 4) mExTimes ++;
                break;
            case "RUNING":
                if (speed > 8) mExTimes ++;
                break;
            case "RIDING":
                if (speed > 50) mExTimes ++;
                break;
        }

        // The count is never reset, so a single over-limit reading, such as 9 in RUNING, makes
        // every later call return false. Unknown modes add nothing.
        return mExTimes < 1;
    }
}
