/*
 * Describes one game entry, covering its organizer, timing, place, institution, price and whether
 * the current user has joined, as a serializable bean. Its accessors keep the snake_case field
 * names, as in getHold_starttime, so code that matches accessors to fields must use these exact
 * spellings.
 */
package com.galtetra.httplib.models.obj.club;

import java.io.Serializable;

public class CommonGame implements Serializable {

    private int id;
    private String image;
    private String holder;
    /**
     * The start and end longs are stored as given; nothing here checks that the start comes before
     * the end or says what unit they use.
     */
    private long hold_starttime;
    private long hold_endtime;
    private String hold_place;
    private String game_institution;
    /**
     * Kept as a double, so decimal prices may carry binary rounding when shown or compared.
     */
    private double price;
    /**
     * An int flag rather than a boolean; the setter accepts any value and no code here interprets
     * it.
     */
    private int isparticipated;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getHolder() {
        return holder;
    }

    public void setHolder(String holder) {
        this.holder = holder;
    }

    public long getHold_starttime() {
        return hold_starttime;
    }

    public void setHold_starttime(long hold_starttime) {
        this.hold_starttime = hold_starttime;
    }

    public long getHold_endtime() {
        return hold_endtime;
    }

    public void setHold_endtime(long hold_endtime) {
        this.hold_endtime = hold_endtime;
    }

    public String getHold_place() {
        return hold_place;
    }

    public void setHold_place(String hold_place) {
        this.hold_place = hold_place;
    }

    public String getGame_institution() {
        return game_institution;
    }

    public void setGame_institution(String game_institution) {
        this.game_institution = game_institution;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getIsparticipated() {
        return isparticipated;
    }

    public void setIsparticipated(int isparticipated) {
        this.isparticipated = isparticipated;
    }
}
