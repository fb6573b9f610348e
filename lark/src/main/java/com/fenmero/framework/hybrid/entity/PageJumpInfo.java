/*
 * Describes one page jump, given either as a module id with a relative url or as an absolute url
 * alone. It also carries flags for opening a new page, closing the current one, skipping the load
 * and hiding the title bar, plus a back callback, a title and extra data. The module-based
 * constructors derive the absolute url once from mid and relative url, while the setters only
 * store values and never recompute it.
 */
package com.fenmero.framework.hybrid.entity;

import com.fenmero.framework.hybrid.utils.UrlUtils;

/**
 * 界面跳转的信息
 *
 */
public class PageJumpInfo {
  /**
   * Marks a jump whose target isn't tied to a known module; only the absolute-url constructor sets
   * it.
   */
  public final static String OTHER_MID = "OTHER_NOT_KNOWN_MID";
  private String mid = "";
  private String relativeUrl = "";
  private String absoluteUrl = "";
  private boolean openWithNewPage = false;
  private boolean isClosingSelf;
  private String onBackCallback = "";
  private String title = "";
  private String extraData = "";
  private boolean notLoading;
  /**
   * 是否隐藏标题栏
   */
  private boolean isHiddenNavigation;

  /**
   * Leaves every string empty and every flag false.
   */
  public PageJumpInfo() {}

  /**
   * absoluteUrl is fixed here by UrlUtils.computePath; calling setMid or setRelativeUrl later
   * leaves it unchanged.
   */
  public PageJumpInfo(String mid, String relativeUrl) {
    this.mid = mid;
    this.relativeUrl = relativeUrl;
    this.absoluteUrl = UrlUtils.computePath(mid, relativeUrl);
  }

  public PageJumpInfo(String mid, String relativeUrl, boolean openWithNewPage) {
    this.mid = mid;
    this.relativeUrl = relativeUrl;
    this.openWithNewPage = openWithNewPage;
    this.absoluteUrl = UrlUtils.computePath(mid, relativeUrl);
  }

  /**
   * Same as the three-argument form but also sets notLoading, which stays false in the shorter
   * constructors.
   */
  public PageJumpInfo(String mid, String relativeUrl, boolean openWithNewPage, boolean notLoading) {
    this.mid = mid;
    this.relativeUrl = relativeUrl;
    this.openWithNewPage = openWithNewPage;
    this.absoluteUrl = UrlUtils.computePath(mid, relativeUrl);
    this.notLoading = notLoading;
  }

  /**
   * For a url given whole: relativeUrl stays empty and mid becomes OTHER_MID.
   */
  public PageJumpInfo(String absoluteUrl, boolean openWithNewPage) {
    this.mid = OTHER_MID;
    this.absoluteUrl = absoluteUrl;
    this.openWithNewPage = openWithNewPage;
  }

  public String getMid() {
    return mid;
  }

  public void setMid(String mid) {
    this.mid = mid;
  }

  public String getRelativeUrl() {
    return relativeUrl;
  }

  public void setRelativeUrl(String relativeUrl) {
    this.relativeUrl = relativeUrl;
  }

  public String getAbsoluteUrl() {
    return absoluteUrl;
  }

  public void setAbsoluteUrl(String absoluteUrl) {
    this.absoluteUrl = absoluteUrl;
  }

  public boolean isOpenWithNewPage() {
    return openWithNewPage;
  }

  public void setOpenWithNewPage(boolean openWithNewPage) {
    this.openWithNewPage = openWithNewPage;
  }

  public String getOnBackCallback() {
    return onBackCallback;
  }

  public void setOnBackCallback(String onBackCallback) {
    this.onBackCallback = onBackCallback;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getExtraData() {
    return extraData;
  }

  public void setExtraData(String extraData) {
    this.extraData = extraData;
  }

  public boolean isClosingSelf() {
    return isClosingSelf;
  }

  public void setClosingSelf(boolean closingSelf) {
    isClosingSelf = closingSelf;
  }

  public boolean isNotLoading() {
    return notLoading;
  }

  public void setNotLoading(boolean notLoading) {
    this.notLoading = notLoading;
  }

  public boolean isHiddenNavigation() {
    return isHiddenNavigation;
  }

  public void setHiddenNavigation(boolean hiddenNavigation) {
    isHiddenNavigation = hiddenNavigation;
  }
}
