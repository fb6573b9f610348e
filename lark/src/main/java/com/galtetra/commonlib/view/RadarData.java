package com.galtetra.commonlib.view;

/**
 * One axis of the radar chart: its title, the value and the axis' maximum.
 */
public class RadarData {
    private String title;
    private double value;
    private double maxValue;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public double getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(double maxValue) {
        this.maxValue = maxValue;
    }
}
