/*
 * Wraps a list of MenberObj entries together with a ver string and an int total. The three fields
 * are kept separately, and no link between them is enforced.
 */
package com.galtetra.httplib.models.obj.venue;

import java.io.Serializable;
import java.util.List;

public class Member implements Serializable {
    private static final long serialVersionUID = 190152931616949029L;

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    private String ver;
    /**
     * Set on its own, not derived from resultlist's size, so total and the list length can differ.
     */
    private int total;
    private List<MenberObj> resultlist;

    public String getVer() {
        return ver;
    }

    public void setVer(String ver) {
        this.ver = ver;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<MenberObj> getResultlist() {
        return resultlist;
    }

    public void setResultlist(List<MenberObj> resultlist) {
        // Stores the caller's list reference, so later changes to that list show through
        // getResultlist.
        this.resultlist = resultlist;
    }

    @Override
    public String toString() {
        // A null list prints as resultlist=null; otherwise each element's own toString is used.
        return "Member{" +
                "ver='" + ver + '\'' +
                ", total=" + total +
                ", resultlist=" + resultlist +
                '}';
    }
}
