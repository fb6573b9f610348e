/*
 * Drives a fixed six-cell photo grid for an activity comment: five cells show image paths from the
 * list passed in, and the last cell opens a gallery to add more. The list is stored by reference,
 * so deletions made here change the caller's list, and refreshList swaps in a new one. Picking is
 * capped at five photos. The add cell blocks a sixth with a toast, and otherwise asks the gallery
 * only for the free slots. Tapping a photo opens a full-screen preview, and long-pressing it
 * offers deletion.
 */
package com.galtetra.clublib.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.baselib.view.ActionItem;
import com.galtetra.baselib.view.CustomBottomSheetDialog;
import com.galtetra.clublib.R;
import com.galtetra.larkutillib.Constants;
import com.galtetra.larkutillib.ToastUtils;
import com.galtetra.larkutillib.ViewFindUtils;
import com.wq.photo.GalleryActivity;
import com.wq.photo.ShowPreviewFragment;

import java.util.ArrayList;

public class ActivityCommentPhotoAdapter
  extends BaseAdapter
{
  private Context context;
  private ArrayList<String> imageList;
  
  public ActivityCommentPhotoAdapter(Context context, ArrayList<String> list)
  {
    this.context = context;
    this.imageList = list;
  }
  
  public int getCount()
  {
    // There are always six cells, whatever the list size: five photo slots plus the add cell.
    return 6;
  }
  
  public Object getItem(int position)
  {
    return null;
  }
  
  public long getItemId(int position)
  {
    return 0L;
  }
  
  public View getView(final int position, View convertView, ViewGroup parent)
  {
    if (convertView == null) {
      convertView = LinearLayout.inflate(this.context, R.layout.activity_album_item, null);
    }
    ImageView image = (ImageView)ViewFindUtils.hold(convertView, R.id.image);
    // the last cell is the "add photo" button, the others show the photos in reverse order
    if (position == 5)
    {
      image.setImageResource(R.mipmap.btn_add_pic);
      image.setOnClickListener(new View.OnClickListener()
      {
        public void onClick(View view)
        {
          NBSEventTraceEngine.onClickEventEnter(view, this);
          // At five photos the gallery is not opened. Otherwise it is asked for only the free
          // slots, so 2 photos give maxNum 3. The context must be a BaseActivity, and the picks
          // come back to that activity's onActivityResult under request code 111.
          if (ActivityCommentPhotoAdapter.this.imageList.size() == 5) {
            ToastUtils.show(ActivityCommentPhotoAdapter.this.context, "最多只能添加5张照片");
          } else {
            ((BaseActivity)ActivityCommentPhotoAdapter.this.context).startActivityForResult(new Intent(ActivityCommentPhotoAdapter.this.context, GalleryActivity.class).putExtra("maxNum", 5 - ActivityCommentPhotoAdapter.this.imageList.size()), 111);
          }
          NBSEventTraceEngine.onClickEventExit();
        }
      });
    }
    else
    {
      try
      {
        // Slots fill from the right. With 2 photos, position 4 shows index 0 and position 3 shows
        // index 1, while positions 0 to 2 ask for indices 4, 3 and 2, throw, and are hidden by the
        // catch.
        String imageUrl = this.imageList.get(4 - position);
        Glide.with(this.context).load(imageUrl).placeholder(Constants.IMG_DEFAULT_ALBUM).dontAnimate().centerCrop().into(image);
        image.setVisibility(View.VISIBLE);
        image.setOnLongClickListener(new View.OnLongClickListener()
        {
          public boolean onLongClick(View view)
          {
            CustomBottomSheetDialog sheetDialog = new CustomBottomSheetDialog(ActivityCommentPhotoAdapter.this.context, "确定删除吗？");
            sheetDialog.addAction(new ActionItem(null, "删除", "#2d2d37"));
            sheetDialog.setOnItemClickListener(new CustomBottomSheetDialog.OnItemOnClickListener()
            {
              public void onItemClick(ActionItem item, int index)
              {
                // Removes the same list index this cell showed, then redraws. The dialog offers
                // one action, so the index argument is not checked.
                ActivityCommentPhotoAdapter.this.imageList.remove(4 - position);
                ActivityCommentPhotoAdapter.this.notifyDataSetChanged();
              }
            });
            sheetDialog.showDialog();
            // Returning true consumes the long press, so the tap listener does not also fire.
            return true;
          }
        });
        // Replaces the whole content area with a preview that starts at this photo, and the
        // back-stack entry lets Back return to the grid.
        image.setOnClickListener(new View.OnClickListener()
        {
          public void onClick(View view)
          {
            NBSEventTraceEngine.onClickEventEnter(view, this);
            ((BaseActivity)ActivityCommentPhotoAdapter.this.context).getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new ShowPreviewFragment().getInstance(ActivityCommentPhotoAdapter.this.imageList, 4 - position, null)).addToBackStack(null).commit();
            NBSEventTraceEngine.onClickEventExit();
          }
        });
      }
      catch (Exception e)
      {
        image.setVisibility(View.INVISIBLE);
      }
    }
    return convertView;
  }
  
  public void refreshList(ArrayList<String> list)
  {
    this.imageList = list;
    notifyDataSetChanged();
  }
}
