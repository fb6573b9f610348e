package com.galtetra.httplib.models.club;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class RespClubEggTaskFinishCaseTest {

    @Test
    public void weeklyTargetsComeFromTheLastTaskLevelNotFromTheirOwnFields() {
        RespClubEggTaskFinishCase parsed = (RespClubEggTaskFinishCase) new RespClubEggTaskFinishCase().parseData(
                "{\"ret\":true,\"errcode\":200,\"data\":[{\"weekActivityTargetCount\":99,\"weekSignupTargetCount\":99,"
                        + "\"taskLevels\":[{\"activityTargetCount\":2,\"signupTargetCount\":10},"
                        + "{\"activityTargetCount\":6,\"signupTargetCount\":30}]},{\"weekActivityTargetCount\":5}]}");

        RespClubEggTaskFinishCase.ClubEggTaskFinishCaseBean withLevels = parsed.getData().get(0);
        assertEquals(6, withLevels.getWeekActivityTargetCount());
        assertEquals(30, withLevels.getWeekSignupTargetCount());
        assertEquals(0, parsed.getData().get(1).getWeekActivityTargetCount());
    }
}
