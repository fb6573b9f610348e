package com.galtetra.userlib.event;

/*
*批量邀请通知
*/
public class DateInviteEvent {

}
