package com.galtetra.commonlib.view.seat;

/**
 * What the venue booking screen does when a slot of SSView's grid is tapped: selectTogether for
 * a free slot (status 1), cancelTogether for a chosen one (status 5); select, cancelSelect and
 * selectEnough report the result back.
 */
public interface OnSeatClickListener {
    boolean select(int columnNum, int rowNum, boolean selected);

    boolean cancelSelect(int columnNum, int rowNum, boolean selected);

    boolean selectEnough();

    boolean selectTogether(int columnNum, int rowNum);

    boolean cancelTogether(int columnNum, int rowNum);
}
