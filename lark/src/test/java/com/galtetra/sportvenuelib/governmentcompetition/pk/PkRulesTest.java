package com.galtetra.sportvenuelib.governmentcompetition.pk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.galtetra.sportvenuelib.governmentcompetition.pk.utils.PayTypeUtil;
import com.galtetra.sportvenuelib.governmentcompetition.pk.utils.PlayMethodUtil;
import com.galtetra.sportvenuelib.governmentcompetition.pk.utils.SelectTeamLengthQueue;

import org.junit.Test;

import java.util.Arrays;

/** The rules the PK create/accept screen rests on: pay options, play methods, the recent-team queue. */
public class PkRulesTest {

    @Test
    public void payTypeNamesAndIdsMapBothWaysAndUnknownFallsBack() {
        PayTypeUtil util = new PayTypeUtil();
        assertEquals(Arrays.asList("AA制", "败方买单", "我买单"), util.getPayStrList());
        assertEquals(1, util.getPayOfId("败方买单"));
        assertEquals("我买单", util.getPayofString(2));
        assertEquals(0, util.getPayOfId("不存在"));
        assertEquals("", util.getPayofString(9));
    }

    @Test
    public void playMethodsFollowTheSportType() {
        assertEquals(Arrays.asList("3V3", "5V5"), new PlayMethodUtil(1).getStringList());
        assertEquals(5, new PlayMethodUtil(2).getMethodNameOfId("混双"));
        assertEquals(0, new PlayMethodUtil(1).getMethodNameOfId("混双"));
        assertNull(new PlayMethodUtil(7).getStringList());
        assertEquals(0, new PlayMethodUtil(7).getMethodNameOfId("5V5"));
    }

    @Test
    public void recentTeamQueueKeepsTheLastThree() {
        SelectTeamLengthQueue queue = new SelectTeamLengthQueue();
        for (int id = 1; id <= 5; id++) {
            queue.add(id);
        }
        assertEquals(Arrays.asList(3, 4, 5), queue);
    }
}
