package com.belvabex.cityselect.entity;

/**
 * One entry of the city index; isSelect holds its chosen state.
 */
public class CityIndexBean {
    //默认选中: true, 未选中：false;
    public boolean isSelect;
    public String name;
}
