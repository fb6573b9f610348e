/*
 * Paged response of group chats, grouped as a map from a string key to a list of rooms, along with
 * offset, page number and total.
 */
package com.galtetra.imlib.data.bean;

import com.galtetra.httplib.models.BaseModel;

import java.util.List;
import java.util.Map;

//群列表对象
public class IMChatRoomListResponse extends BaseModel {


    /**
     * 查询的所有关联者的群聊
     */
    private NetData data;

    /**
     * Creates an empty NetData first, so before any data arrives the counts read 0 and
     * getChatRooms returns null.
     */
    public IMChatRoomListResponse() {
        data = new NetData();
    }

    public int getTotal() {
        return data.total;
    }

    public int getPagenum() {
        return data.pagenum;
    }

    public int getOffset() {
        return data.offset;
    }

    /**
     * Returns the stored map itself, not a copy, so changes to it affect this response.
     */
    public Map<String, List<IMChatRoomInfo>> getChatRooms() {
        return data.chatRooms;
    }

    private class NetData{

        private int offset;
        private int pagenum;
        private int total;

        private Map<String, List<IMChatRoomInfo>> chatRooms;

    }

}
