package com.galtetra.photomanager;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.galtetra.httplib.ReqUtil.PhotoManagerReqUtils;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.httplib.models.obj.Image;
import com.galtetra.httplib.models.photomanager.PhotoResult;
import com.galtetra.larkutillib.LarkUtils;
import com.galtetra.photomanager.bean.EventBean4DismissDialog;
import com.galtetra.photomanager.utils.ImageUtils;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.wq.photo.R;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * One page of BasePhotoActivity's pager: a grid of photos, either the pictures in a local folder
 * (LOCAL_MODE, LOCAL_PATH; newest first, PAGE_SIZE_KEY at most) or one album style of the user's
 * (PHOTO_CATEGORY, PHOTO_STYLE, from auction/GetAlbumImage.api). In edit mode a tap checks or
 * unchecks a photo, up to maxChecked counting the photos already selected; in share mode the limit
 * and the count are shared by every page (static). An empty page offers its empty view (take or
 * pick a photo). Each load reports to the host (EventBean4DismissDialog) so it can close its
 * loading dialog.
 */
public class PhotoListFragment extends Fragment {

    public interface OnCheckedChangedLis {
        void onCheckedReachMax(int maxChecked);

        void onCheckedChanged(int category, int checkedCount);
    }

    public interface OnEmptyViewClickListener {
        void onEmptyViewClick(View v);
    }

    private static boolean sShareMode;
    private static int sShareModeMaxCount;
    private static int sShareModeCount;

    public static void setShareMode(boolean shareMode) {
        sShareMode = shareMode;
    }

    public static boolean getShareMode() {
        return sShareMode;
    }

    public static void setShareModeMaxCount(int maxCount) {
        sShareModeMaxCount = maxCount;
    }

    public static void clearShareModeCount() {
        sShareModeCount = 0;
    }

    private final List<Image> mImages = new ArrayList<>();
    private final List<Image> mSelected = new ArrayList<>();
    private final List<Image> mAlreadySelected = new ArrayList<>();
    private OnCheckedChangedLis mOnCheckedChangedLis;
    private OnEmptyViewClickListener mOnEmptyViewClickListener;
    private int mMaxChecked = 5;
    private boolean mEditMode;
    private boolean mEnableRefresh = true;
    private GridView mGrid;
    private View mEmptyView;
    private PhotoAdapter mAdapter;

    public void setOnCheckedChangedLis(OnCheckedChangedLis l) {
        mOnCheckedChangedLis = l;
    }

    public void setOnEmptyViewClickListener(OnEmptyViewClickListener l) {
        mOnEmptyViewClickListener = l;
    }

    public void setMaxChecked(int maxChecked) {
        mMaxChecked = maxChecked;
    }

    public void setEditMode(boolean edit) {
        mEditMode = edit;
        if (!edit) {
            releaseShareModeCount();
            mSelected.clear();
        }
        notifyRefresh();
    }

    public void setEnableRefresh(boolean enable) {
        mEnableRefresh = enable;
    }

    /** Photos the caller chose before: shown checked, counted toward the limit. */
    public void setAlreadySelected(List<Image> images) {
        mAlreadySelected.clear();
        if (images != null) {
            mAlreadySelected.addAll(images);
        }
    }

    /** The clipped copies take the place of the photos that were checked. */
    public void setClipImage(List<Image> alreadySelected, List<Image> clipImages) {
        setAlreadySelected(alreadySelected);
        if (clipImages != null) {
            for (int i = 0; i < mSelected.size() && i < clipImages.size(); i++) {
                int index = mImages.indexOf(mSelected.get(i));
                if (index >= 0) {
                    mImages.set(index, clipImages.get(i));
                }
                mSelected.set(i, clipImages.get(i));
            }
        }
    }

    public void notifyRefresh() {
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
            mEmptyView.setVisibility(mImages.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    public List<Image> getSelectedListWithoutAlreadySelected() {
        List<Image> res = new ArrayList<>(mSelected);
        res.removeAll(mAlreadySelected);
        return res;
    }

    public int getSelectedCount() {
        return mSelected.size();
    }

    /** Photos added on this page (taken or uploaded) go first. */
    public void addData(List<Image> images) {
        mImages.addAll(0, images);
        notifyRefresh();
    }

    /** Takes the checked photos off the page and returns them. */
    public List<Image> deleteSelected() {
        List<Image> removed = new ArrayList<>(mSelected);
        releaseShareModeCount();
        mImages.removeAll(removed);
        mAlreadySelected.removeAll(removed);
        mSelected.clear();
        notifyRefresh();
        return removed;
    }

    public void clearSelected() {
        releaseShareModeCount();
        mSelected.clear();
        notifyRefresh();
    }

    public void clearAlreadSelected() {
        mAlreadySelected.clear();
        notifyRefresh();
    }

    public void replaceImage(List<Image> images) {
        mImages.clear();
        if (images != null) {
            mImages.addAll(images);
        }
        releaseShareModeCount();
        mSelected.clear();
        notifyRefresh();
    }

    public void release() {
        mOnCheckedChangedLis = null;
        mOnEmptyViewClickListener = null;
        mImages.clear();
        mSelected.clear();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.photo_list_fragment, container, false);
        mGrid = (GridView) view.findViewById(R.id.photo_grid);
        mEmptyView = view.findViewById(R.id.photo_empty);
        mAdapter = new PhotoAdapter();
        mGrid.setAdapter(mAdapter);
        mGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                NBSEventTraceEngine.onItemClickEnter(v, position, this);
                toggle(mImages.get(position));
                NBSEventTraceEngine.onItemClickExit();
            }
        });
        mEmptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (mOnEmptyViewClickListener != null) {
                    mOnEmptyViewClickListener.onEmptyViewClick(v);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle args = getArguments();
        if (args.getBoolean(BasePhotoActivity.LOCAL_MODE)) {
            loadLocal(args.getString(BasePhotoActivity.LOCAL_PATH), args.getInt(BasePhotoActivity.PAGE_SIZE_KEY));
        } else {
            refreshData(args.getInt(BasePhotoActivity.PHOTO_CATEGORY), args.getInt(BasePhotoActivity.PHOTO_STYLE));
        }
    }

    private int position() {
        return getArguments().getInt(BasePhotoActivity.PAGE_POSITION);
    }

    /** Gives back the shared count taken by the photos checked on this page. */
    private void releaseShareModeCount() {
        if (sShareMode) {
            sShareModeCount -= getSelectedListWithoutAlreadySelected().size();
        }
    }

    private void toggle(Image image) {
        if (!mEditMode) {
            return;
        }
        if (mSelected.contains(image)) {
            mSelected.remove(image);
            if (sShareMode) {
                sShareModeCount--;
            }
        } else {
            boolean full = sShareMode ? sShareModeCount >= sShareModeMaxCount : mSelected.size() >= mMaxChecked;
            if (full) {
                if (mOnCheckedChangedLis != null) {
                    mOnCheckedChangedLis.onCheckedReachMax(sShareMode ? sShareModeMaxCount : mMaxChecked);
                }
                return;
            }
            mSelected.add(image);
            if (sShareMode) {
                sShareModeCount++;
            }
        }
        notifyRefresh();
        if (mOnCheckedChangedLis != null) {
            mOnCheckedChangedLis.onCheckedChanged(position(), mSelected.size());
        }
    }

    /** The pictures in the folder, newest first. */
    private void loadLocal(String path, int pageSize) {
        mImages.clear();
        File[] files = path == null ? null : new File(path).listFiles(new FileFilter() {
            @Override
            public boolean accept(File f) {
                String name = f.getName().toLowerCase();
                return f.isFile() && (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png"));
            }
        });
        if (files != null) {
            Arrays.sort(files, new Comparator<File>() {
                @Override
                public int compare(File a, File b) {
                    return Long.compare(b.lastModified(), a.lastModified());
                }
            });
            for (int i = 0; i < files.length && i < pageSize; i++) {
                Image image = new Image();
                image.setImageUrl(BasePhotoActivity.LOCAL_PHOTO_PATH_PREFIX + files[i].getAbsolutePath());
                mImages.add(image);
            }
        }
        selectAlreadySelected();
        notifyRefresh();
        EventBus.getDefault().post(new EventBean4DismissDialog(position()));
    }

    /** Already-selected photos shown on this page start checked. */
    private void selectAlreadySelected() {
        mSelected.clear();
        for (Image image : mAlreadySelected) {
            if (mImages.contains(image)) {
                mSelected.add(image);
            }
        }
    }

    /**
     * Asks the server for the album style's first page again, then redraws the photos the page
     * holds (those the host added through addData): the answer's model (PhotoInfo) carries no
     * photo list.
     */
    public void refreshData(int categoryId, int styleId) {
        if (!mEnableRefresh) {
            EventBus.getDefault().post(new EventBean4DismissDialog(position()));
            return;
        }
        JSONObject params = LarkUtils.jsonObjectReq(getActivity());
        try {
            int uid = getArguments().getInt(BasePhotoActivity.UID);
            params.put("uid", uid == 0 ? DBManager.getInstance().getUserId() : uid);
            params.put("categoryId", categoryId);
            params.put("styleId", styleId);
            params.put("pageNum", 1);
            params.put("pageSize", getArguments().getInt(BasePhotoActivity.PAGE_SIZE_KEY));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        PhotoManagerReqUtils.getUserPhoto(getActivity(), new IApiCallback() {
            @Override
            public void onData(Object output, Object input) {
                EventBus.getDefault().post(new EventBean4DismissDialog(position()));
                notifyRefresh();
            }
        }, null, new PhotoResult(), position(), params);
    }

    private class PhotoAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mImages.size();
        }

        @Override
        public Object getItem(int position) {
            return mImages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.photo_list_item, parent, false);
            }
            Image image = mImages.get(position);
            ImageUtils.loadImage(parent.getContext(), image.getImageUrl(), (ImageView) convertView.findViewById(R.id.photo_item_image));
            View check = convertView.findViewById(R.id.photo_item_check);
            check.setVisibility(mEditMode ? View.VISIBLE : View.GONE);
            check.setSelected(mSelected.contains(image));
            return convertView;
        }
    }
}
