package com.lorvevik.yhy.ui.line.lineinterface;

/**
 * A tab of a product's detail page that reloads its content when asked (the tab is shown again,
 * or the product changed).
 */
public interface IUpdateTab {
    void updateTabContent();
}
