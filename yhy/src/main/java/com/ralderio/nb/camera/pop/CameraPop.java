package com.ralderio.nb.camera.pop;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lorvevik.yhy.R;
import com.ralderio.nb.camera.album.ImageItem;
import com.ralderio.nb.camera.album.PopUtil;
import com.ralderio.nb.camera.callback.SelectMoreListener;
import com.ralderio.nb.camera.options.CameraOptions;
import com.ralderio.nb.camera.type.OpenType;

import java.util.ArrayList;
import java.util.List;

/**
 * The "add a picture" menu of a screen (a fragment): take a photo, pick from the album, and,
 * as showMenuList asks, record a short video or open the video drafts. A row hands the
 * listener the options to fill in; process() then opens the camera (result to
 * REQUEST_CAMERA, which the screen handles) or the album (at most maxSelect pictures, handed
 * back through forResult to the SelectMoreListener).
 */
public class CameraPop {

    public static final int REQUEST_CAMERA = 4099;
    public static final int REQUEST_ALBUM = 4101;

    private final Fragment mFragment;
    private final CameraPopListener mListener;
    private final SelectMoreListener mSelectMoreListener;
    private final CameraOptions mOptions = new CameraOptions();
    private boolean mShowVideo;
    private boolean mShowVideoDraft;
    private PopupWindow mPopupWindow;

    public CameraPop(Fragment fragment, CameraPopListener listener, SelectMoreListener selectMoreListener) {
        mFragment = fragment;
        mListener = listener;
        mSelectMoreListener = selectMoreListener;
    }

    /**
     * Which of the video rows the menu offers.
     */
    public void showMenuList(boolean showVideo, boolean showVideoDraft) {
        mShowVideo = showVideo;
        mShowVideoDraft = showVideoDraft;
    }

    /**
     * Shows the menu at the bottom of the anchor's window.
     */
    public void showMenu(View anchor) {
        Activity activity = mFragment.getActivity();
        LinearLayout menu = new LinearLayout(activity);
        menu.setOrientation(LinearLayout.VERTICAL);
        menu.setBackgroundColor(Color.WHITE);
        addRow(menu, R.string.label_camera_take_photo, new Runnable() {
            @Override
            public void run() {
                mListener.onCamreaClick(mOptions);
            }
        });
        addRow(menu, R.string.label_camera_pick_album, new Runnable() {
            @Override
            public void run() {
                mListener.onPickClick(mOptions);
            }
        });
        if (mShowVideo) {
            addRow(menu, R.string.label_camera_video, new Runnable() {
                @Override
                public void run() {
                    mListener.onVideoClick();
                }
            });
        }
        if (mShowVideoDraft) {
            addRow(menu, R.string.label_camera_video_draft, new Runnable() {
                @Override
                public void run() {
                    mListener.onVideoDraftClick();
                }
            });
        }
        addRow(menu, R.string.label_cancel, null);
        mPopupWindow = PopUtil.CreatePop(menu, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    public boolean isShowing() {
        return mPopupWindow != null && mPopupWindow.isShowing();
    }

    private void addRow(LinearLayout menu, int text, final Runnable action) {
        TextView row = new TextView(menu.getContext());
        row.setText(text);
        row.setGravity(Gravity.CENTER);
        int padding = (int) (14 * menu.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                if (action != null) {
                    action.run();
                }
            }
        });
        menu.addView(row);
    }

    /**
     * Opens what the options name: the camera or the album.
     */
    public void process() {
        OpenType type = mOptions.getOpenType();
        if (type == OpenType.OPEN_CAMERA || type == OpenType.OPEN_CAMERA_CROP) {
            mFragment.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
        } else if (type != null) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, mOptions.getMaxSelect() > 1);
            mFragment.startActivityForResult(intent, REQUEST_ALBUM);
        }
    }

    /**
     * Hands the album's pictures (at most maxSelect) to the SelectMoreListener; other results
     * are not this menu's.
     */
    public void forResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_ALBUM || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        List<Uri> uris = new ArrayList<Uri>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        List<ImageItem> items = new ArrayList<ImageItem>();
        for (Uri uri : uris) {
            if (items.size() >= mOptions.getMaxSelect()) {
                break;
            }
            ImageItem item = new ImageItem();
            item.imagePath = uri.toString();
            item.isSelected = true;
            items.add(item);
        }
        if (!items.isEmpty() && mSelectMoreListener != null) {
            mSelectMoreListener.onSelectedMoreListener(items);
        }
    }
}
