package com.galtetra.userlib.event;

/*
*创建约球之后通知
*/
public class DateCreateEvent {

}
