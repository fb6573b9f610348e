package com.galtetra.commonlib.activity;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.galtetra.commonlib.R;
import com.galtetra.commonlib.bean.VideoEntity;
import com.galtetra.commonlib.util.ImageResizer;
import com.galtetra.larkutillib.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The videos on the device (MediaStore), newest first, as a grid of thumbnails. A tap chooses or
 * un-chooses a video: with "maxNum" of 1 or less one video is chosen at a time (single mode),
 * otherwise up to maxNum. Videos larger than "maxSize" MB are refused when maxSize is given.
 * 确定 returns the choice (ConfirmClickListener), the close button leaves without one.
 */
public class ImageGridFragment extends Fragment {

    static final String TAG = "ImageGridFragment";

    int mImageThumbSize;
    int mImageThumbSpacing;
    VideoAdapter mAdapter;
    ImageResizer mImageResizer;
    final List<VideoEntity> mList = new ArrayList<>();
    boolean isSingle;
    private int maxNum;
    private int maxSize;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        maxNum = args == null ? 0 : args.getInt("maxNum", 0);
        maxSize = args == null ? 0 : args.getInt("maxSize", 0);
        isSingle = maxNum <= 1;
        mImageThumbSize = getResources().getDimensionPixelSize(R.dimen.commonlib_video_thumb_size);
        mImageThumbSpacing = getResources().getDimensionPixelSize(R.dimen.commonlib_video_thumb_spacing);
        mImageResizer = new ImageResizer(mImageThumbSize);
        loadVideos();
        mAdapter = new VideoAdapter();
    }

    private void loadVideos() {
        String[] projection = {MediaStore.Video.Media._ID, MediaStore.Video.Media.TITLE, MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.DURATION, MediaStore.Video.Media.SIZE};
        Cursor cursor = getActivity().getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection,
                null, null, MediaStore.Video.Media.DATE_ADDED + " DESC");
        if (cursor == null) {
            return;
        }
        try {
            while (cursor.moveToNext()) {
                VideoEntity entity = new VideoEntity();
                entity.ID = cursor.getInt(0);
                entity.title = cursor.getString(1);
                entity.filePath = cursor.getString(2);
                entity.duration = cursor.getInt(3);
                entity.size = cursor.getLong(4);
                mList.add(entity);
            }
        } finally {
            cursor.close();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.commonlib_fragment_video_grid, container, false);
        final GridView gridView = (GridView) view.findViewById(R.id.grid_video);
        gridView.setAdapter(mAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                choose(position);
            }
        });
        gridView.setOnScrollListener(new GridScrollListener(this));
        gridView.getViewTreeObserver().addOnGlobalLayoutListener(new ThumbnailColumnsLayoutListener(this, gridView));
        view.findViewById(R.id.tv_video_confirm).setOnClickListener(new ConfirmClickListener(this));
        view.findViewById(R.id.img_video_close).setOnClickListener(new CloseClickListener(this));
        ((TextView) view.findViewById(R.id.tv_video_empty)).setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
        return view;
    }

    void choose(int position) {
        List<Integer> chosen = mAdapter.getChoosePositions();
        Integer key = position;
        if (chosen.contains(key)) {
            chosen.remove(key);
        } else {
            VideoEntity entity = mList.get(position);
            if (maxSize > 0 && entity.size > maxSize * 1024L * 1024L) {
                ToastUtils.show(getActivity(), "视频不能超过" + maxSize + "M");
                return;
            }
            if (isSingle) {
                chosen.clear();
            } else if (chosen.size() >= maxNum) {
                ToastUtils.show(getActivity(), "最多选择" + maxNum + "个视频");
                return;
            }
            chosen.add(key);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPause() {
        super.onPause();
        mImageResizer.setPauseWork(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mImageResizer.close();
    }

    class VideoAdapter extends BaseAdapter {
        private final List<Integer> choosePositions = new ArrayList<>();
        private int itemHeight;

        List<Integer> getChoosePositions() {
            return choosePositions;
        }

        void setItemHeight(int height) {
            if (height == itemHeight) {
                return;
            }
            itemHeight = height;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object getItem(int position) {
            return mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.commonlib_item_video_grid, parent, false);
            }
            if (itemHeight > 0) {
                convertView.setLayoutParams(new GridView.LayoutParams(GridView.LayoutParams.MATCH_PARENT, itemHeight));
            }
            VideoEntity entity = mList.get(position);
            ImageView thumb = (ImageView) convertView.findViewById(R.id.img_video_thumb);
            TextView duration = (TextView) convertView.findViewById(R.id.tv_video_duration);
            ImageView check = (ImageView) convertView.findViewById(R.id.img_video_check);
            int seconds = entity.duration / 1000;
            duration.setText(String.format("%d:%02d", seconds / 60, seconds % 60));
            check.setSelected(choosePositions.contains(position));
            mImageResizer.loadImage(entity.filePath, thumb);
            return convertView;
        }
    }
}
