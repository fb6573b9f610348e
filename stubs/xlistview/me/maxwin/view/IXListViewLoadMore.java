/*
 * Stand-in for XListView (me.maxwin.view), a pull-to-refresh / load-more list library that no
 * registry serves. The header refreshes (pull down past it, or startRefresh), the footer loads
 * the next page (scrolling to it, or a tap), each through the listener the screen set.
 */
package me.maxwin.view;

/** Told when the list reaches its footer and may load the next page. */
public interface IXListViewLoadMore {
    void onLoadMore();
}
