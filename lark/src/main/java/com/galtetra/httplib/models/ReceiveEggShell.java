package com.galtetra.httplib.models;

public class ReceiveEggShell extends BaseModel {
}
