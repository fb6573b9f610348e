package com.galtetra.httplib.models;

/**
 * Carries only what BaseModel holds.
 */
public class ReceiveEggShell extends BaseModel {
}
