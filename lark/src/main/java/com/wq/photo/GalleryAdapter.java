/*
 * Drives a photo grid from a MediaStore image cursor, putting a camera cell at position 0 and
 * shifting every image position down by one. Each image cell loads its file with Glide and keeps
 * its check box in step with the shared PhotoHelper.mSelectedImageList through the fragment's
 * addImage and removeImage. Tapping the picture opens ImagePreviewActivity. Swapping in a new
 * cursor first copies its paths into PhotoHelper.mPicListInOneFolder, so the preview and the grid
 * share one ordered path list.
 */
package com.wq.photo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.provider.MediaStore.Images.Media;
import android.support.v4.widget.CursorAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.larkutillib.Constants;

public class GalleryAdapter extends CursorAdapter {

    /**
     * A fully transparent colour filter, applied to the image in every selection state.
     */
    private static final int SELECTED_COLOR_FILTER = 0X00000000;
    private final LayoutInflater mInflater;
    private int showOriginal;

    private GalleryFragment galleryFragment;

    /**
     * Registers a content observer so the adapter is notified when the cursor's content changes.
     * The int flag is passed on unchanged as the preview's show-original extra.
     */
    GalleryAdapter(GalleryFragment galleryFragment, Cursor c, int _showOriginal) {
        super(galleryFragment.getActivity(), c, FLAG_REGISTER_CONTENT_OBSERVER);
        mActivity = galleryFragment.getActivity();
        mInflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.galleryFragment = galleryFragment;
        showOriginal = _showOriginal;
    }

    private Activity mActivity;

    /**
     * Adds one cell for the camera entry: an empty or null cursor still yields 1, and five images
     * yield 6.
     */
    @Override
    public int getCount() {
        int i = super.getCount();
        if (i == 0) {
            return 1;
        }
        return i + 1;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    /**
     * Two view types keep the camera cell's recycled view apart from image cells, because the
     * camera cell hides the check box and zoom views.
     */
    @Override
    public int getItemViewType(int position) {
        int type;
        if (position == 0) {
            type = 0;
        } else {
            type = 1;
        }
        return type;
    }

    /**
     * Position 0 is the camera cell and returns null; position 3 reads the data path of cursor row
     * 2.
     */
    @Override
    public String getItem(int position) {
        if (position > 0) {
            Cursor cursor = (Cursor) super.getItem(position - 1);
            if (cursor != null) {
                String data = cursor.getString(cursor.getColumnIndex(Media.DATA));
                return data;
            }
        }
        return null;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v;
        // The camera cell is built only when no view is recycled. Its view type is separate, so a
        // non-null convertView is already set up.
        if (position == 0) {
            // 第一格为拍照入口
            if (convertView == null) {
                convertView = newView(mContext, null, parent);
                ImageView image = (ImageView) convertView.findViewById(R.id.image);
                image.setImageResource(R.mipmap.camera_default);
                convertView.findViewById(R.id.checkBox).setVisibility(View.GONE);
                convertView.findViewById(R.id.zoomIn).setVisibility(View.GONE);
                image.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        NBSEventTraceEngine.onClickEventEnter(view, this);
                        galleryFragment.takePhoto();
                        NBSEventTraceEngine.onClickEventExit();
                    }
                });
            }
            v = convertView;
        } else {
            // Image positions shift back by one before CursorAdapter moves the cursor and calls
            // newView and bindView.
            v = super.getView(position - 1, convertView, parent);
        }
        return v;
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        final View item = mInflater.inflate(R.layout.gallery_grid_item, parent, false);
        return item;
    }

    @Override
    public void bindView(final View view, Context context, final Cursor cursor) {
        final CheckBox checkBox = (CheckBox) view.findViewById(R.id.checkBox);
        final ImageView image = (ImageView) view.findViewById(R.id.image);

        final String path = cursor.getString(cursor.getColumnIndex(Media.DATA));
        // The cursor row index matches the order getImageFromMediaStore used for
        // mPicListInOneFolder and is sent to the preview as the current position.
        final int position = cursor.getPosition();

        Glide.with(context).load("file://" + path)

                .placeholder(Constants.IMG_DEFAULT_ALBUM)

                .centerCrop()

                .into(image);

        // This listener is set before setChecked below, so restoring a recycled view also fires
        // it. The contains guards then find the list already matching and change nothing.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (buttonView.equals(checkBox)) {// 确认事件来自本条目的复选框
                    if (!isChecked && PhotoHelper.mSelectedImageList.contains(path)) {
                        galleryFragment.removeImage(path);
                        galleryFragment.showPreBtnFormat();
                    } else if (isChecked && !PhotoHelper.mSelectedImageList.contains(path)) {
                        // When the fragment refuses the path, the box is unchecked again so it
                        // still mirrors the selection list.
                        if (!galleryFragment.addImage(path)) {
                            isChecked = false;
                            buttonView.setChecked(false);
                        }
                        galleryFragment.showPreBtnFormat();
                    }
                }
                image.setColorFilter(SELECTED_COLOR_FILTER);
            }

        });

        view.findViewById(R.id.checkBox_root).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Toggling also fires the checked-change listener above, and the contains guards
                // here keep the path from being added or removed twice.
                checkBox.toggle();

                if (!checkBox.isChecked() && PhotoHelper.mSelectedImageList.contains(path)) {
                    GalleryAdapter.this.galleryFragment.removeImage(path);
                } else if (checkBox.isChecked() && !PhotoHelper.mSelectedImageList.contains(path)) {

                    if (!galleryFragment.addImage(path)) {
                        checkBox.setChecked(false);

                    }
                }

                image.setColorFilter(checkBox.isChecked() ? SELECTED_COLOR_FILTER : SELECTED_COLOR_FILTER);
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        image.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                goToPreviewImageActivity(position, PhotoHelper.FROM_GRID_VIEW,showOriginal);
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        view.findViewById(R.id.zoomIn).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        // The check state comes from the shared list, so a recycled view never carries over
        // another image's check.
        final boolean isChecked = PhotoHelper.mSelectedImageList.contains(path);

        checkBox.setChecked(isChecked);

        image.setColorFilter(SELECTED_COLOR_FILTER);
        // A checked box shows its 1-based selection order: a path at index 2 of the list shows 3.
        checkBox.setText(isChecked ? "" + (PhotoHelper.mSelectedImageList.indexOf(path) + 1) : "");

    }

    /**
     * Refreshes the shared path list from the new cursor before the adapter takes it; a null
     * cursor just clears the list.
     */
    @Override
    public Cursor swapCursor(Cursor newCursor) {
        getImageFromMediaStore(newCursor);
        return super.swapCursor(newCursor);
    }

    private void getImageFromMediaStore(Cursor mCursor) {
        PhotoHelper.mPicListInOneFolder.clear();

        // Walks from the cursor's current position to its end. For a newly returned cursor, which
        // sits before its first row, that covers every path in query order.
        while (mCursor != null && mCursor.moveToNext()) {

            String path = mCursor.getString(mCursor.getColumnIndex(Media.DATA));
            PhotoHelper.mPicListInOneFolder.add(path);
        }
    }

    /**
     * Starts the preview with the tapped row index, the source of the tap and the show-original
     * flag as extras.
     */
    void goToPreviewImageActivity(int currentPosition, int fromWhere,int showOriginal) {

        Intent i = new Intent();
        i.putExtra(PhotoHelper.CURRENT_POSITION, currentPosition);
        i.putExtra(PhotoHelper.FROM_WHERE, fromWhere);
        i.putExtra(PhotoHelper.SHOW_ORIGINAL_PIC, showOriginal);

        i.setClass(mActivity, ImagePreviewActivity.class);
        mActivity.startActivity(i);
    }

}
