/*
 * Holds one success flag for a self-score request, set at construction and readable or replaceable
 * later.
 */
package com.galtetra.userlib.event;

/*
*自评请求返回
*/
public class EvalOwnFLScoreEvent {
    public boolean isRet() {
        return isRet;
    }

    public void setRet(boolean ret) {
        isRet = ret;
    }

    private boolean isRet;

    public EvalOwnFLScoreEvent(boolean isRet) {
        this.isRet = isRet;
    }
}
