package com.galtetra.httplib.models;

/**
 * Carries only what BaseModel holds.
 */
public class SetSportLevel extends BaseModel {
}
