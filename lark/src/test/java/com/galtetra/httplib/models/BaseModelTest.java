package com.galtetra.httplib.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.galtetra.httplib.models.club.RespClubDynamicInfo;
import com.galtetra.httplib.models.obj.club.RespClubActivityDetail;

import org.junit.Test;

public class BaseModelTest {

    @Test
    public void parseDataReadsTheAnswerIntoANewInstanceOfTheRuntimeClass() {
        RespClubDynamicInfo model = new RespClubDynamicInfo();
        RespClubDynamicInfo parsed = (RespClubDynamicInfo) model.parseData(
                "{\"ret\":true,\"errcode\":200,\"errmsg\":\"ok\",\"server_time\":1500000000,"
                        + "\"data\":{\"items\":[{\"mvId\":7,\"nickName\":\"Lin\",\"praise\":true,"
                        + "\"picUrlList\":[{}],\"clubActivityInfo\":{}}]}}");

        assertNotSame(model, parsed);
        assertTrue(parsed.isRet());
        assertEquals(200, parsed.getErrcode());
        assertEquals("ok", parsed.getErrMsg());
        assertEquals(1500000000L, parsed.getServer_time());
        RespClubDynamicInfo.DataBean.ItemsBean item = parsed.getData().getItems().get(0);
        assertEquals(7, item.getMvId());
        assertEquals("Lin", item.getNickName());
        assertTrue(item.isPraise());
        assertEquals(1, item.getPicUrlList().size());
    }

    @Test
    public void curTimeMovesTheDeviceClockByTheServerGap() {
        RespClubActivityDetail detail = new RespClubActivityDetail();
        long gap = 3600_000L;

        long before = System.currentTimeMillis();
        long serverNow = detail.getCurTime(gap);
        long after = System.currentTimeMillis();

        assertTrue(serverNow >= before + gap && serverNow <= after + gap);
    }
}
