package com.galtetra.lark.im.model;

/**
 * A contact of the lark contact lists: the chat user name and the letter group ("A" to "Z" or
 * "#") that the list files it under.
 */
public class User {
    private String username;
    private String header;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }
}
