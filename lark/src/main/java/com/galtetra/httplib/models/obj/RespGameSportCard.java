/*
 * Serializable profile of one player: id and icon, name, city, area ranking and grade, points
 * totals, game counts with victories for stadium and pk games, a dating count, a game type and a
 * setted flag. Every field has a plain getter and setter, nothing is computed from other fields,
 * and toString prints them all.
 */
package com.galtetra.httplib.models.obj;

import java.io.Serializable;

/**
 * 球员详情
 */
public class RespGameSportCard implements Serializable{

    private int id;
    private String iconUrl;
    private String userName;
    private String city;
    /**
     * areaRanking and the counts below are ints with no range check; a negative or zero value is
     * kept as set.
     */
    private int areaRanking;
    private String grade;
    /**
     * intregral, intregralGameChampion and intregralGameFinalFour are separate ints; no code here
     * sums the parts into the total or checks that they agree.
     */
    private int intregral;
    private int intregralGameChampion;
    private int intregralGameFinalFour;
    /**
     * allGame is stored on its own and is not tied to stadiumGame plus pkGame by any code here.
     */
    private int allGame;
    private int stadiumGame;
    /**
     * Victory counts sit beside their game counts and no rate is computed here; a caller that
     * divides must scale first, since in int arithmetic 3 / 4 is 0 while 3 * 100 / 4 is 75, and
     * must guard a zero game count, since int division by zero throws ArithmeticException.
     */
    private int stadiumGameVictory;
    private int pkGame;
    private int pkGameVictory;
    private int dating;
    private int gameType;
    /**
     * stadiumGameIntegral and pkGameIntegral are stored apart from intregral and are not summed
     * into it here.
     */
    private int stadiumGameIntegral;
    private int pkGameIntegral;
    private boolean setted;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getAreaRanking() {
        return areaRanking;
    }

    public void setAreaRanking(int areaRanking) {
        this.areaRanking = areaRanking;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public int getIntregral() {
        return intregral;
    }

    public void setIntregral(int intregral) {
        this.intregral = intregral;
    }

    public int getIntregralGameChampion() {
        return intregralGameChampion;
    }

    public void setIntregralGameChampion(int intregralGameChampion) {
        this.intregralGameChampion = intregralGameChampion;
    }

    public int getIntregralGameFinalFour() {
        return intregralGameFinalFour;
    }

    public void setIntregralGameFinalFour(int intregralGameFinalFour) {
        this.intregralGameFinalFour = intregralGameFinalFour;
    }

    public int getAllGame() {
        return allGame;
    }

    public void setAllGame(int allGame) {
        this.allGame = allGame;
    }

    public int getStadiumGame() {
        return stadiumGame;
    }

    public void setStadiumGame(int stadiumGame) {
        this.stadiumGame = stadiumGame;
    }

    public int getStadiumGameVictory() {
        return stadiumGameVictory;
    }

    public void setStadiumGameVictory(int stadiumGameVictory) {
        this.stadiumGameVictory = stadiumGameVictory;
    }

    public int getPkGame() {
        return pkGame;
    }

    public void setPkGame(int pkGame) {
        this.pkGame = pkGame;
    }

    public int getPkGameVictory() {
        return pkGameVictory;
    }

    public void setPkGameVictory(int pkGameVictory) {
        this.pkGameVictory = pkGameVictory;
    }

    public int getDating() {
        return dating;
    }

    public void setDating(int dating) {
        this.dating = dating;
    }

    public int getGameType() {
        return gameType;
    }

    public void setGameType(int gameType) {
        this.gameType = gameType;
    }

    public int getStadiumGameIntegral() {
        return stadiumGameIntegral;
    }

    public void setStadiumGameIntegral(int stadiumGameIntegral) {
        this.stadiumGameIntegral = stadiumGameIntegral;
    }

    public int getPkGameIntegral() {
        return pkGameIntegral;
    }

    public void setPkGameIntegral(int pkGameIntegral) {
        this.pkGameIntegral = pkGameIntegral;
    }

    /**
     * Uses the is prefix for this boolean, so JavaBeans tools read it as the property setted
     * through isSetted and setSetted.
     */
    public boolean isSetted() {
        return setted;
    }

    public void setSetted(boolean setted) {
        this.setted = setted;
    }

    /**
     * Prints all nineteen fields; the four strings are quoted, so a null one shows as 'null'.
     */
    @Override
    public String toString() {
        return "RespGameSportCard{" +
                "id=" + id +
                ", iconUrl='" + iconUrl + '\'' +
                ", userName='" + userName + '\'' +
                ", city='" + city + '\'' +
                ", areaRanking=" + areaRanking +
                ", grade='" + grade + '\'' +
                ", intregral=" + intregral +
                ", intregralGameChampion=" + intregralGameChampion +
                ", intregralGameFinalFour=" + intregralGameFinalFour +
                ", allGame=" + allGame +
                ", stadiumGame=" + stadiumGame +
                ", stadiumGameVictory=" + stadiumGameVictory +
                ", pkGame=" + pkGame +
                ", pkGameVictory=" + pkGameVictory +
                ", dating=" + dating +
                ", gameType=" + gameType +
                ", stadiumGameIntegral=" + stadiumGameIntegral +
                ", pkGameIntegral=" + pkGameIntegral +
                ", setted=" + setted +
                '}';
    }
}
