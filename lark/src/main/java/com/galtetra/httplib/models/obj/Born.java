package com.galtetra.httplib.models.obj;

import java.io.Serializable;

public class Born implements Serializable {
    private long birthday;
    private String zodiac;

    public long getBirthday() {
        return birthday;
    }

    public void setZodiac(String zodiac) {
        this.zodiac = zodiac;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }
}
