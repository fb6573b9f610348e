/*
 * Fills a horizontally scrolling strip of recommended topics inside an already inflated layout,
 * and keeps a page indicator in step with the scrolling. The constructor finds the header, title,
 * item container and indicator under the given view, and registers itself for header clicks and
 * scroll changes. setData rebuilds one card per topic, sizes each card by the number of topics,
 * loads its picture with Glide, and sends taps to the topic detail page together with an analytics
 * event. setSportType chooses which analytics names the clicks use, so it must be called before
 * any click.
 */
package com.belvabex.sport.view;

import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.belvabex.imageloader.ImageLoadManager;
import com.belvabex.module_sport.R;
import com.belvabex.router.YhyRouter;
import com.belvabex.sport.model.SnscenterTopicInfoResult;
import com.belvabex.sport.util.DimensionUtil;
import com.belvabex.sport.util.SportAnalysis;

import java.util.List;

/**
 * 运动页面的一组话题推荐
 */
public class SportTopicView implements View.OnClickListener, ObservableScrollView.ScrollViewListener
{
  private View                  root;
  private View                  head;
  private TextView              tvTitle;
  private LinearLayout          contentView;
  private ObservableScrollView  observableScrollView;
  private int                   screenWidth;
  private SimpleIndicatorBar    indicatorBar;

  private int           lastPosition = 0;
  private RequestOptions options;//图片loader配置
  private String        sportType;

  public SportTopicView(View view)
  {
    root = view.findViewById(R.id.sport_topic_view);
    head = root.findViewById(R.id.walk_topic_view_head);
    head.setOnClickListener(this);
    tvTitle = root.findViewById(R.id.walk_topic_view_title);
    contentView = root.findViewById(R.id.walk_topic_content_view);
    // The item container's direct parent must be an ObservableScrollView, otherwise this cast
    // fails.
    observableScrollView = (ObservableScrollView) contentView.getParent();
    observableScrollView.setScrollViewListener(this);
    indicatorBar = root.findViewById(R.id.walk_topic_indicator);
    // The screen width is read once here and is used later for card widths and indicator steps.
    screenWidth = view.getResources().getDisplayMetrics().widthPixels;
  }

  public void setSportType(String sportType)
  {
    this.sportType = sportType;
  }

  public void setData(List<SnscenterTopicInfoResult> data)
  {
    // Null data leaves the current cards and indicator unchanged, while an empty list clears the
    // cards.
    if (data == null)
    {
      return;
    }
    indicatorBar.setItemCount(data.size());
    // The old cards are removed first so that repeated calls do not pile up duplicate cards.
    contentView.removeAllViews();
    for (int i = 0; i < data.size(); i++)
    {
      final SnscenterTopicInfoResult info = data.get(i);
      // The card is inflated with contentView as its parent but not attached, so getLayoutParams
      // returns params that the width and height lines below can change.
      View item = LayoutInflater.from(root.getContext()).inflate(R.layout.list_item_topic, contentView, false);
      TextView title = item.findViewById(R.id.walk_topic_item_title);
      TextView topic = item.findViewById(R.id.walk_topic_item_topic);
      TextView comment = item.findViewById(R.id.walk_topic_item_comment);
      ImageView image = item.findViewById(R.id.walk_topic_item_image);
      title.setText(info.getTitle());
      topic.setText(info.getContent());
      comment.setText(String.format("参与 %s", info.getTalkNum()));
      //只有一个topic的时候，宽度全屏显示 / 多个topic的时候，宽度为屏幕的2/3
      if (data.size() == 1)
      {
        item.getLayoutParams().width = root.getWidth();
        // root has no width before it is laid out, so the fallback uses the screen width minus 20
        // dp.
        if (item.getLayoutParams().width <= 0)
        {
          DisplayMetrics dm = root.getResources().getDisplayMetrics();
          item.getLayoutParams().width = dm.widthPixels - DimensionUtil.dp2px(root.getContext(), 20);
        }
        // The height keeps a 240:91 ratio, so a card 720 pixels wide is 273 pixels high.
        item.getLayoutParams().height = item.getLayoutParams().width * 91 / 240;
        indicatorBar.setVisibility(View.GONE);
      } else
      {
        // With several topics, each card is two thirds of the screen width, for example 720 pixels
        // on a 1080-pixel screen.
        item.getLayoutParams().width = screenWidth * 2 / 3;
        //按照比例拉伸
        item.getLayoutParams().height = item.getLayoutParams().width * 91 / 240;
        indicatorBar.setVisibility(View.VISIBLE);
      }

      //初始化图片框架
      if (options == null)
      {
        // The options are created once, for the first card, and reused for every later card,
        // including across setData calls.
        options = RequestOptions.errorOf(R.mipmap.ic_run_default).placeholder(R.mipmap.ic_run_default).centerCrop();
      }

      Glide.with(image.getContext()).load(ImageLoadManager.getImageFullUrl(info.getPics())).apply(options).into(image);
      // The tag stores the card's position, which is reported with the click event.
      item.setTag(i);
      item.setOnClickListener(new View.OnClickListener()
      {

        @Override public void onClick(View v)
        {
          if (info != null)
          {
            // A switch on a String needs sportType to be non-null; an unknown type sends no event
            // but still opens the topic.
            switch (sportType)
            {
              case "WALKING":
                SportAnalysis.pushEvent(root.getContext(), "Walklayout", "Walk_TabTopic_{%d}", (int) v.getTag());
                break;
              case "RUNING":
                SportAnalysis.pushEvent(root.getContext(), "RUNLayout", "Run_TabTopic_{%d}", (int) v.getTag());
                break;
              case "RIDING":
                SportAnalysis.pushEvent(root.getContext(), "Walklayout", "Riding_TabTopic_{%d}", (int) v.getTag());
                break;
              default:
                break;
            }

            YhyRouter.getInstance().startTopicDetailActivity(root.getContext(), info.getTitle(), info.getTopicId());
          }
        }

      });
      contentView.addView(item);
    }
  }

  //设置topic标题
  public void setTitle(String title)
  {
    tvTitle.setText(title);
  }

  @Override public void onClick(View v)
  {
    // Only the header is registered with this listener, so a click on it opens the hot topic list
    // and logs an event for the current sport type.
    if (v.equals(head))
    {
      //进入话题推荐页面
      YhyRouter.getInstance().startHotTopicListActivity(root.getContext());
      switch (sportType)
      {
        case "WALKING":
          SportAnalysis.pushEvent(root.getContext(), "Walklayout", "Walk_TabTopicmore");
          break;
        case "RUNING":
          SportAnalysis.pushEvent(root.getContext(), "RUNLayout", "Run_TabTopicmore");
          break;
        case "RIDING":
          SportAnalysis.pushEvent(root.getContext(), "Walklayout", "Riding_TabTopicmore");
          break;
        default:
          break;
      }
    }
  }

  @Override public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy)
  {
    // The index moves up by one every third of the screen width: on a 1080-pixel screen, a scroll
    // offset of 400 gives index 1.
    int index = x / (screenWidth / 3);
    // The indicator is updated only when the index changes, not on every scroll event.
    if (index != lastPosition)
    {
      indicatorBar.setPosition(index, false);
      lastPosition = index;
    }
  }

  public void setVisibility(int visibility)
  {
    // The visibility applies to the whole topic section root.
    root.setVisibility(visibility);
  }

  public int getVisibility()
  {
    return root.getVisibility();
  }
}
