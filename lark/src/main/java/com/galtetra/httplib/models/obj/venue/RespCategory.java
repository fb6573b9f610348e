/*
 * Names one category by its int id and name and holds its list of RespPlaceScale entries, with
 * direct accessors and a toString.
 */
package com.galtetra.httplib.models.obj.venue;

import java.io.Serializable;
import java.util.List;

public class RespCategory implements Serializable {
    private static final long serialVersionUID = -4119572871014881657L;

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    private int id;
    private String name;
    /**
     * Null until setRespPlaceScales runs. The setter keeps the caller's list, so later changes to
     * that list show here.
     */
    private List<RespPlaceScale> respPlaceScales;


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<RespPlaceScale> getRespPlaceScales() {
        return respPlaceScales;
    }

    public void setRespPlaceScales(List<RespPlaceScale> respPlaceScales) {
        this.respPlaceScales = respPlaceScales;
    }

    @Override
    public String toString() {
        // For example, id 2 and name "X" with no scales prints RespCategory{id=2, name='X',
        // respPlaceScales=null}.
        return "RespCategory{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", respPlaceScales=" + respPlaceScales +
                '}';
    }
}
