package com.galtetra.userlib.respbean;

import com.galtetra.httplib.models.BaseModel;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of api/user/login/bindingList: the accounts tied to the signed-in user, one entry per
 * kind (mobile, wechat, qq, weibo) with the bound account's name; isBind 1 when bound.
 */
public class RespThirdBindInfo extends BaseModel {

    private List<BindInfo> data;

    public List<BindInfo> getData() {
        return data;
    }

    public static class BindInfo implements Serializable {
        private String type;
        private String bindName;
        private int isBind;

        public String getType() {
            return type;
        }

        public String getBindName() {
            return bindName;
        }

        public int getIsBind() {
            return isBind;
        }
    }
}
