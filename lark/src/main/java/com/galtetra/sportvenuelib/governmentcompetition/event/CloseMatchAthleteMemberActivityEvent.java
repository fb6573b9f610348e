package com.galtetra.sportvenuelib.governmentcompetition.event;

/**比赛详情中参赛人员信息页关闭事件，主要用于管理页面
 */

public class CloseMatchAthleteMemberActivityEvent {
}
