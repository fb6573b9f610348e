/*
 * Pairs a list of RespUserLabel with one RespAccumulateUserInitSetting in a serializable holder,
 * with plain accessors and a toString that prints both.
 */
package lark.model.obj;

import java.io.Serializable;
import java.util.List;

public class RespUserLabelAd implements Serializable{

    /**
     * Stored by reference and null until set; toString prints it through the list's own toString,
     * which shows the elements in square brackets, or the text null.
     */
    private List<RespUserLabel> respUserLabel;

    private RespAccumulateUserInitSetting respAccumulateUserInitSetting;

    public List<RespUserLabel> getRespUserLabel() {
        return respUserLabel;
    }

    public void setRespUserLabel(List<RespUserLabel> respUserLabel) {
        this.respUserLabel = respUserLabel;
    }

    public RespAccumulateUserInitSetting getRespAccumulateUserInitSetting() {
        return respAccumulateUserInitSetting;
    }

    public void setRespAccumulateUserInitSetting(RespAccumulateUserInitSetting respAccumulateUserInitSetting) {
        this.respAccumulateUserInitSetting = respAccumulateUserInitSetting;
    }

    @Override
    public String toString() {
        return "RespUserLabelAd{" +
                "respUserLabel=" + respUserLabel +
                ", respAccumulateUserInitSetting=" + respAccumulateUserInitSetting +
                '}';
    }
}
