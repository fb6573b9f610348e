package picture;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.utils.image.DisplayImage;

import java.util.ArrayList;

/**
 * 选择图片: the phone's pictures, newest first, in a grid. A tap checks or unchecks a picture, up
 * to "maxNum" (1 when not given); "完成" returns the checked paths as the "imageList" string list
 * extra (RESULT_OK), the back key returns nothing.
 */
public class PictureGalleryActivity extends Activity {
    public static final String EXTRA_MAX_NUM = "maxNum";
    public static final String EXTRA_IMAGE_LIST = "imageList";

    private final ArrayList<String> mImages = new ArrayList<>();
    private final ArrayList<String> mSelected = new ArrayList<>();
    private int mMaxNum;
    private TextView mDone;
    private GridView mGrid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        mMaxNum = getIntent().getIntExtra(EXTRA_MAX_NUM, 1);
        loadImages();

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        mDone = new TextView(this);
        mDone.setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
        mDone.setPadding(24, 24, 24, 24);
        mDone.setTextColor(Color.WHITE);
        mDone.setBackgroundColor(Color.parseColor("#2d2d37"));
        mDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_IMAGE_LIST, mSelected));
                finish();
            }
        });
        root.addView(mDone, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mGrid = new GridView(this);
        mGrid.setNumColumns(3);
        mGrid.setAdapter(new GridAdapter());
        mGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String path = mImages.get(position);
                if (mSelected.contains(path)) {
                    mSelected.remove(path);
                } else if (mSelected.size() >= mMaxNum) {
                    Toast.makeText(PictureGalleryActivity.this, "最多选择" + mMaxNum + "张图片", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    mSelected.add(path);
                }
                updateDone();
                ((BaseAdapter) mGrid.getAdapter()).notifyDataSetChanged();
            }
        });
        root.addView(mGrid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        updateDone();
    }

    private void updateDone() {
        mDone.setText("完成(" + mSelected.size() + "/" + mMaxNum + ")");
    }

    private void loadImages() {
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor == null) {
            return;
        }
        try {
            while (cursor.moveToNext()) {
                mImages.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
        }
    }

    private class GridAdapter extends BaseAdapter {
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
            FrameLayout cell = (FrameLayout) convertView;
            if (cell == null) {
                cell = new FrameLayout(PictureGalleryActivity.this);
                int size = parent.getResources().getDisplayMetrics().widthPixels / 3;
                cell.setLayoutParams(new AdapterView.LayoutParams(size, size));
                ImageView image = new ImageView(PictureGalleryActivity.this);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            String path = mImages.get(position);
            DisplayImage.displayImage((ImageView) cell.getChildAt(0), "file://" + path);
            // 选中的图片盖一层半透明
            cell.setForeground(mSelected.contains(path) ? new android.graphics.drawable.ColorDrawable(0x80ed4d4d) : null);
            return cell;
        }
    }
}
