/*
 * Wraps one int tab value that is fixed at construction and read back through getTab.
 */
package com.galtetra.baselib.event;

public class MainChoiceEvent {
    private int tab;

    public MainChoiceEvent(int tab) {
        this.tab = tab;
    }

    public int getTab() {
        return tab;
    }
}
