package com.galtetra.sportvenuelib.governmentcompetition.pk.event;

/**
 * Posted on EventBus when a PK that the user sent was created, edited or had its result
 * confirmed; OutPkFragment reloads its list on it.
 */
public class PkOutEvent {
}
