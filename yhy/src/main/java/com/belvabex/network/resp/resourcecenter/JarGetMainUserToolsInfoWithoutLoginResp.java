/*
 * Response holding only the tools list; the getter and setter store and return the given reference
 * unchanged, and the list reads as null until it is set.
 */
package com.belvabex.network.resp.resourcecenter;

import com.smart.sdk.api.resp.Api_RESOURCECENTER_UserToolDto;

import java.util.List;

/**
 * @类描述: 用户 我的服务
 */
public class JarGetMainUserToolsInfoWithoutLoginResp {
    private List<Api_RESOURCECENTER_UserToolDto> tools;

    public List<Api_RESOURCECENTER_UserToolDto> getTools() {
        return tools;
    }

    public void setTools(List<Api_RESOURCECENTER_UserToolDto> tools) {
        this.tools = tools;
    }
}
