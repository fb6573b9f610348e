/*
 * Base class for sport type pickers. It measures every child with the specs it receives but lays
 * out only the first child, at the top-left corner with its measured size, so it needs at least
 * one child. setSelected here only passes the index on to the listener, and subclasses supply
 * initState and getSelectedIndex.
 */
package com.belvabex.sport.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * 描述：运动类型选择
 */
public abstract class SportTypeView extends ViewGroup
{
  protected int currentSelectedIndex;

  protected OnSelectedListener onSelectedListener;

  public SportTypeView(Context context)
  {
    super(context);
  }

  //测量
  @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
  {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    //分发测量
    measureChildren(widthMeasureSpec, heightMeasureSpec);
  }

  @Override protected void onLayout(boolean changed, int l, int t, int r, int b)
  {
    View childView = getChildAt(0);

    childView.layout(0, 0, childView.getMeasuredWidth(), childView.getMeasuredHeight());
  }

  //用来初始化当前状态
  protected abstract void initState();

  public abstract int getSelectedIndex();

  /**
   * The animation flag is ignored here, and only the listener receives the index.
   */
  public void setSelected(int index, boolean animation)
  {
    if (onSelectedListener != null)
    {
      onSelectedListener.onSelected(index);
    }
  }

  public void setOnSelectedListener(OnSelectedListener onSelectedListener)
  {
    this.onSelectedListener = onSelectedListener;
  }

  public interface OnSelectedListener
  {
    void onSelected(int position);
  }

}
