package com.wq.photo;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.wq.photo.event.FinishGalleryActivityEvent;
import com.wq.photo.event.PreviewImageBackEvent;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The picture grid of GalleryActivity: the pictures of one album of the device's media store
 * (all albums at first), a camera cell, and the preview and confirm buttons. The chosen paths go
 * back to the caller as the "imageList" extra.
 */
public class GalleryFragment extends Fragment {

    static final int REQUEST_TAKE_PHOTO = 1001;

    private GalleryAdapter mAdapter;
    private GridView mGridView;
    private TextView mDirName, mPreview, mConfirm;
    private GalleryListPopupWindow mDirPopup;

    private int isNeedOriginalPic;
    private int mDirId = 0;
    private File mPhotoFile;
    private Toast mToast;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            isNeedOriginalPic = getArguments().getInt(PhotoHelper.SHOW_ORIGINAL_PIC, PhotoHelper.DONT_SHOW_ORIGINAL_PIC);
        }
        if (savedInstanceState != null) {
            String photoPath = savedInstanceState.getString("photo_file");
            if (photoPath != null) {
                mPhotoFile = new File(photoPath);
            }
        }
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.gallery_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        mGridView = (GridView) view.findViewById(R.id.gallery_grid);
        mDirName = (TextView) view.findViewById(R.id.gallery_dir_name);
        mPreview = (TextView) view.findViewById(R.id.gallery_preview);
        mConfirm = (TextView) view.findViewById(R.id.gallery_confirm);

        mAdapter = new GalleryAdapter(this, null, isNeedOriginalPic);
        mGridView.setAdapter(mAdapter);

        view.findViewById(R.id.gallery_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                PhotoHelper.recycle();
                getActivity().finish();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        mDirName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                mDirPopup = new GalleryListPopupWindow(GalleryFragment.this);
                mDirPopup.showAsDropDown(v);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        mPreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                mAdapter.goToPreviewImageActivity(0, PhotoHelper.FROM_PREVIEW_BTN, isNeedOriginalPic);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        mConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                returnSelected(false);
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        switchDir(0, "所有照片");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mPhotoFile != null) {
            outState.putString("photo_file", mPhotoFile.getAbsolutePath());
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        if (mAdapter != null) {
            mAdapter.changeCursor(null);
        }
        super.onDestroy();
    }

    /** Shows the pictures of one media-store album (bucket); 0 means all pictures. */
    void switchDir(int id, String name) {
        mDirId = id;
        mDirName.setText(name);
        String selection = null;
        String[] selectionArgs = null;
        if (id != 0) {
            selection = MediaStore.Images.Media.BUCKET_ID + "=?";
            selectionArgs = new String[]{String.valueOf(id)};
        }
        Cursor cursor = getActivity().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{"_id", MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_ID},
                selection, selectionArgs, MediaStore.Images.Media.DATE_TAKEN + " DESC");
        mAdapter.changeCursor(cursor);
        showPreBtnFormat();
    }

    int getDirId() {
        return mDirId;
    }

    /** Adds a picture to the choice; false (and a toast) once maxNum pictures are chosen. */
    boolean addImage(String path) {
        if (PhotoHelper.mSelectedImageList.size() >= PhotoHelper.maxNum) {
            showMostPhotoTip();
            return false;
        }
        PhotoHelper.mSelectedImageList.add(path);
        mAdapter.notifyDataSetChanged();
        return true;
    }

    private void showMostPhotoTip() {
        if (mToast == null) {
            mToast = Toast.makeText(getActivity(), "", Toast.LENGTH_SHORT);
        }
        mToast.setText(getResources().getString(R.string.desc_most_photo, PhotoHelper.maxNum));
        mToast.show();
    }

    void removeImage(String path) {
        PhotoHelper.mSelectedImageList.remove(path);
        mAdapter.notifyDataSetChanged();
    }

    /** Preview and confirm carry the number chosen and work only when something is chosen. */
    void showPreBtnFormat() {
        int size = PhotoHelper.mSelectedImageList.size();
        mPreview.setEnabled(size > 0);
        mConfirm.setEnabled(size > 0);
        if (size > 0) {
            mPreview.setText("预览(" + size + ")");
            mConfirm.setText(getResources().getString(R.string.pre_img_confirm_btn_show_format, size));
        } else {
            mPreview.setText("预览");
            mConfirm.setText("确定");
        }
    }

    /** Opens the camera; the picture it takes is chosen and returned with the others. */
    void takePhoto() {
        if (PhotoHelper.mSelectedImageList.size() >= PhotoHelper.maxNum) {
            showMostPhotoTip();
            return;
        }
        File dir = getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = getActivity().getFilesDir();
        }
        dir.mkdirs();
        mPhotoFile = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mPhotoFile));
        startActivityForResult(intent, REQUEST_TAKE_PHOTO);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_TAKE_PHOTO && resultCode == Activity.RESULT_OK && mPhotoFile != null) {
            String path = mPhotoFile.getAbsolutePath();
            getActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(mPhotoFile)));
            if (addImage(path)) {
                returnSelected(false);
            }
        }
    }

    @Subscribe
    public void onEvent(FinishGalleryActivityEvent event) {
        returnSelected(event.isOriginalBtnIsCheck());
        if (event.getOnFinishGalleryActivityListener() != null) {
            event.getOnFinishGalleryActivityListener().onFinished();
        }
    }

    @Subscribe
    public void onEvent(PreviewImageBackEvent event) {
        mAdapter.notifyDataSetChanged();
        showPreBtnFormat();
    }

    private void returnSelected(boolean originalBtnIsCheck) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        Intent data = new Intent();
        data.putStringArrayListExtra("imageList", new ArrayList<String>(PhotoHelper.mSelectedImageList));
        data.putExtra(PhotoHelper.ORIGINAL_BTN_IS_CHECK, originalBtnIsCheck);
        activity.setResult(Activity.RESULT_OK, data);
        PhotoHelper.recycle();
        activity.finish();
    }
}
