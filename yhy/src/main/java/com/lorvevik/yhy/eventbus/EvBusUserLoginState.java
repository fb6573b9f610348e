package com.lorvevik.yhy.eventbus;

/**
 * The user signed in or out; lists that depend on the user reload.
 */
public class EvBusUserLoginState {
}
