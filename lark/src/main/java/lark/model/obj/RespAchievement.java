/*
 * Serializable holder for two lists: plain strings for medal history, and label medal entries. The
 * getters return the stored lists themselves, so changes made through them show in this object.
 */
package lark.model.obj;

import java.io.Serializable;
import java.util.List;

public class RespAchievement implements Serializable {
    /** serialVersionUID*/
    private static final long serialVersionUID = 245719090467824680L;

    /**
     * 勋章历史记录
     */
    private List<String> medalHistories;
    /**
     * 标签勋章
     */
    private List<RespMedalLabel> respMedalLabels;

    /**
     * Null until set; the setter keeps the caller's list instance rather than a copy.
     */
    public List<String> getMedalHistories() {
        return medalHistories;
    }

    public void setMedalHistories(List<String> medalHistories) {
        this.medalHistories = medalHistories;
    }

    public List<RespMedalLabel> getRespMedalLabels() {
        return respMedalLabels;
    }

    public void setRespMedalLabels(List<RespMedalLabel> respMedalLabels) {
        this.respMedalLabels = respMedalLabels;
    }

    @Override
    public String toString() {
        // Both lists print through their own toString; a null list prints as "null".
        return "RespAchievement{" + "medalHistories=" + medalHistories + ", respMedalLabels=" + respMedalLabels + '}';
    }
}
