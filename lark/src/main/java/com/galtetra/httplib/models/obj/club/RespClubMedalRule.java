package com.galtetra.httplib.models.obj.club;

import com.galtetra.httplib.models.obj.sportvenue.RuleList;
import java.io.Serializable;
import java.util.List;

public class RespClubMedalRule implements Serializable {
    private String icon;
    private String name;
    private List<RuleList> ruleList;

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public List<RuleList> getRuleList() {
        return ruleList;
    }
}
