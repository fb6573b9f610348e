/*
 * Backs an album grid built from one of two sources: a list of image path strings or a list of
 * RespClubMultimedia items, depending on which constructor is used. Throughout the class, a null
 * list is what selects media mode. checkList holds one flag per item, and it is rebuilt with every
 * flag false whenever the data or the edit mode changes. In edit mode, a tap toggles an item's
 * flag, shows or hides its delete badge and reports the number of checked items through
 * OnDeleteChangeListener. Outside edit mode, a tap opens a viewer: LargeImageModeActivity for
 * media items, or a ShowPreviewFragment for paths.
 */
package com.galtetra.clublib.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.clublib.R;
import com.galtetra.httplib.models.obj.club.RespClubMultimedia;
import com.galtetra.larkutillib.ImageUtils;
import com.galtetra.larkutillib.ViewFindUtils;
import com.galtetra.photomanager.LargeImageModeActivity;
import com.wq.photo.ShowPreviewFragment;

import java.util.ArrayList;

public class ClubAllAlbumAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<String> list;
    private ArrayList<RespClubMultimedia> mediaList;
    /**
     * Index i flags item i of the active source. The list must stay the same size as that source,
     * and each refresh and updateState rebuilds it at that size.
     */
    private ArrayList<Boolean> checkList = new ArrayList<>();
    private boolean isEdit;// 是否处于编辑状态
    private OnDeleteChangeListener mOnDeleteChangeListener;

    /**
     * 以图片地址列表构造的适配器
     * @param context
     * @param list
     * @param isEdit
     */
    public ClubAllAlbumAdapter(Context context, ArrayList<String> list, boolean isEdit, OnDeleteChangeListener listener) {
        this.context = context;
        this.list = list;
        this.isEdit = isEdit;
        this.mOnDeleteChangeListener = listener;
        for (int i = 0; i < list.size(); i++) {
            checkList.add(false);
        }
    }

    /**
     * 以俱乐部多媒体列表构造的适配器
     * @param context
     * @param isEdit
     * @param mediaList
     */
    public ClubAllAlbumAdapter(Context context,boolean isEdit , ArrayList<RespClubMultimedia> mediaList, OnDeleteChangeListener listener) {
        this.context = context;
        this.mediaList = mediaList;
        this.isEdit = isEdit;
        this.mOnDeleteChangeListener = listener;
        // Leaves list null, which every method reads as media mode. mediaList must therefore be
        // non-null here.
        for (int i = 0; i < mediaList.size(); i++) {
            checkList.add(false);
        }
    }

    /**
     * Because list != null takes priority in getCount and getView, the adapter shows paths after
     * this call even if it was built in media mode.
     */
    public void refreshList(ArrayList<String> list) {
        this.list = list;
        checkList.clear();
        for (int i = 0; i < list.size(); i++) {
            checkList.add(false);
        }
        notifyDataSetChanged();
    }

    /**
     * Rebuilds the check flags for the new items, so any pending selection is dropped.
     */
    public void refreshMediaList(ArrayList<RespClubMultimedia> mediaList) {
        this.mediaList = mediaList;
        checkList.clear();
        for (int i = 0; i < mediaList.size(); i++) {
            checkList.add(false);
        }
        notifyDataSetChanged();
    }

    /**
     * Entering or leaving edit mode always clears every check mark, so a selection never carries
     * over from one edit session to the next. The new flag list is sized from whichever source is
     * active.
     */
    public void updateState(boolean isEdit) {
        this.isEdit = isEdit;
        checkList.clear();
        if(list != null){
            for (int i = 0; i < list.size(); i++) {
                checkList.add(false);
            }
        }else{
            for (int i = 0; i < mediaList.size(); i++) {
                checkList.add(false);
            }
        }

        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list == null ? mediaList.size() : list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LinearLayout.inflate(context, R.layout.club_all_album_item, null);
        }

        final ImageView image = (ImageView) ViewFindUtils.hold(convertView, R.id.image);
        final ImageView imgDelete = (ImageView) ViewFindUtils.hold(convertView, R.id.delete_picture);
        String imageUrl;
        if(this.list == null) {
            imageUrl = mediaList.get(position).getMultimediaUrl();
        } else {
            imageUrl = list.get(position);
        }

        ImageUtils.loadAlbumList(context,imageUrl,
                image);


        // The badge follows only the check flag. Flags are toggled only in edit mode and are reset
        // on every mode change, so the badge never shows outside edit mode.
        if (checkList.get(position)) {
            imgDelete.setVisibility(View.VISIBLE);
        } else {
            imgDelete.setVisibility(View.GONE);
        }

        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isEdit) {
                    // Toggles this item's flag, then reports the new total. For example, checking
                    // items 0 and 2 of 5 reports 1 and then 2, and tapping item 0 again reports 1.
                    checkList.set(position, !checkList.get(position));
                    if (list == null) {
                        mOnDeleteChangeListener.onDeleteChangeListener(getCheckMediaList().size());
                    } else {
                        mOnDeleteChangeListener.onDeleteChangeListener(getCheckList().size());
                    }
                    // Redraws so that the badge visibility matches the toggled flag.
                    notifyDataSetChanged();
                } else {
                    if(list == null){
                        Intent intent = new Intent(context,
                                LargeImageModeActivity.class);
                        // Media mode hands the full media list and the tapped index to the viewer,
                        // together with an imageType extra.
                        intent.putExtra("imagePosition", position);
                        intent.putExtra("imageDataList", mediaList);
                        intent.putExtra("imageType", 1);
                        context.startActivity(intent);
                    }else{
                        ((BaseActivity)context).getSupportFragmentManager().beginTransaction()
                                .add(android.R.id.content, new ShowPreviewFragment().getInstance(list,position,null))
                                .addToBackStack(null).commit();
                    }

                }
            }
        });

        return convertView;
    }

    /**
     * Returns the checked paths in list order. It reads list directly, so it applies only in path
     * mode.
     */
    public ArrayList<String> getCheckList() {
        ArrayList<String> list2 = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (checkList.get(i)) {
                list2.add(list.get(i));
            }
        }
        return list2;
    }
    /**
     * Media-mode counterpart of getCheckList. It reads mediaList with the same flags.
     */
    public ArrayList<RespClubMultimedia> getCheckMediaList() {
        ArrayList<RespClubMultimedia> list2 = new ArrayList<>();
        for (int i = 0; i < mediaList.size(); i++) {
            if (checkList.get(i)) {
                list2.add(mediaList.get(i));
            }
        }
        return list2;
    }

    /**
     * Receives the number of checked items after each tap in edit mode.
     */
    public interface OnDeleteChangeListener {
        void onDeleteChangeListener(int count);
    }
}
