package com.galtetra.httplib.models;

public class SetSportLevel extends BaseModel {
}
