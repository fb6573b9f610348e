/*
 * Sends the sport index request with security type 0, carrying one P of options under the field
 * name sportConfigParam.
 */
package com.belvabex.sport.model.req;

import com.belvabex.network.annotations.Req;
import com.belvabex.network.req.BaseRequest;

@Req(name = "track.getSportIndexData")
public class GetSportIndexDataReq extends BaseRequest {
    private P sportConfigParam;

    public GetSportIndexDataReq(P sportConfigParam) {
        setSecurityType(0);

        this.sportConfigParam = sportConfigParam;
    }

    /**
     * 对应后台运动组件配置信息的param
     */
    public static class P {
        /**
         * Read and written through getSportTypes and setSportTypes; despite the plural in those
         * names, it holds one String.
         */
        private String  type;
        /**
         * These three boolean flags stay false until their setters, which return this for
         * chaining, turn them on.
         */
        private boolean needTips;
        private boolean needTopic;
        private boolean needPost;

        public String getSportTypes() {
            return type;
        }

        public P setSportTypes(String type) {
            this.type = type;

            return this;
        }

        public boolean isNeedTips() {
            return needTips;
        }

        public P setNeedTips(boolean needTips) {
            this.needTips = needTips;

            return this;
        }

        public boolean isNeedTopic() {
            return needTopic;
        }

        public P setNeedTopic(boolean needTopic) {
            this.needTopic = needTopic;

            return this;
        }

        public boolean isNeedPost() {
            return needPost;
        }

        public P setNeedPost(boolean needPost) {
            this.needPost = needPost;

            return this;
        }
    }
}
