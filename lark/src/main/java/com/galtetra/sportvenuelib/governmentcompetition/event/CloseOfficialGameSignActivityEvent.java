package com.galtetra.sportvenuelib.governmentcompetition.event;

//从官方比赛报名成功页订阅该事件，用户主动关闭该页的时候发起该事件

public class CloseOfficialGameSignActivityEvent {
}
