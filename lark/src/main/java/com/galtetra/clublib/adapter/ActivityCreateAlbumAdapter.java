/*
 * Lists the image paths chosen for a new activity album, one cell per entry, with deletion on long
 * press. The list is stored by reference, so removals change the caller's list. The given TextView
 * is updated with the remaining count after each deletion. refreshList swaps in a new list and
 * redraws.
 */
package com.galtetra.clublib.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galtetra.baselib.view.ActionItem;
import com.galtetra.baselib.view.CustomBottomSheetDialog;
import com.galtetra.clublib.R;
import com.galtetra.larkutillib.Constants;
import com.galtetra.larkutillib.ViewFindUtils;

import java.util.ArrayList;

public class ActivityCreateAlbumAdapter
  extends BaseAdapter
{
  private Context context;
  private ArrayList<String> imageList;
  private TextView tvNum;
  
  public ActivityCreateAlbumAdapter(Context context, ArrayList<String> list, TextView tvNum)
  {
    this.context = context;
    this.imageList = list;
    this.tvNum = tvNum;
  }
  
  public int getCount()
  {
    // There is one cell per path and no extra add cell.
    return this.imageList.size();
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
    try
    {
      // Positions map straight to list indices. Any exception while binding hides the image
      // instead of failing the row.
      String imageUrl = this.imageList.get(position);
      Glide.with(this.context).load(imageUrl).placeholder(Constants.IMG_DEFAULT_POSTER).dontAnimate().centerCrop().into(image);
      image.setVisibility(View.VISIBLE);
      image.setOnLongClickListener(new View.OnLongClickListener()
      {
        public boolean onLongClick(View view)
        {
          CustomBottomSheetDialog sheetDialog = new CustomBottomSheetDialog(ActivityCreateAlbumAdapter.this.context, "确定删除吗？");
          sheetDialog.addAction(new ActionItem(null, "删除", "#2d2d37"));
          sheetDialog.setOnItemClickListener(new CustomBottomSheetDialog.OnItemOnClickListener()
          {
            public void onItemClick(ActionItem item, int index)
            {
              // The captured position is the row's index at bind time. notifyDataSetChanged
              // rebinds every row, so later long presses see the shifted indices. The counter then
              // shows the new size, so 4 becomes 3.
              ActivityCreateAlbumAdapter.this.imageList.remove(position);
              ActivityCreateAlbumAdapter.this.notifyDataSetChanged();
              ActivityCreateAlbumAdapter.this.tvNum.setText(String.valueOf(ActivityCreateAlbumAdapter.this.imageList.size()));
            }
          });
          sheetDialog.showDialog();
          // Returns false, so the long press is not marked as consumed.
          return false;
        }
      });
    }
    catch (Exception e)
    {
      image.setVisibility(View.INVISIBLE);
    }
    return convertView;
  }
  
  public void refreshList(ArrayList<String> list)
  {
    this.imageList = list;
    notifyDataSetChanged();
  }
}
