package com.galtetra.sportvenuelib.governmentcompetition.pk.event;

/**
 * Posted on EventBus when a PK that the user received was accepted, refused or had its result
 * confirmed; InPKFragment reloads its list on it.
 */
public class PkInEvent {
}
