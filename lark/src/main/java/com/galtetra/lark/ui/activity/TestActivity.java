/*
 * Lets the user build a list of up to nine image paths shown in a grid. Tapping an image opens a
 * full-screen preview, and tapping the trailing add cell launches the com.wq.photo gallery for the
 * remaining slots, whose returned paths are appended. The adapter holds this same imageList
 * instance, so list changes show once notifyDataSetChanged is called.
 */
package com.galtetra.lark.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.galtetra.lark.R;
import com.galtetra.lark.ui.adapter.UploadImagesAdapter;
import com.galtetra.lark.ui.fragment.ShowPreviewFragment;
import com.wq.photo.GalleryActivity;
import com.utils.common.EUtil;
import com.utils.ui.base.BaseFragmentActivity;

import java.util.ArrayList;

public class TestActivity extends BaseFragmentActivity implements AdapterView.OnItemClickListener {
    private static final int MAX_NUM = 9;
    private ArrayList<String> imageList;
    private UploadImagesAdapter adapter;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.send_show);

        // Paths passed in by the caller seed the list, and a missing extra starts it empty.
        imageList = getIntent().getStringArrayListExtra("imgUri");
        if (imageList == null) {
            imageList = new ArrayList<String>();
        }

        GridView imagesGv = (GridView) findViewById(R.id.imageGv);
        imagesGv.setOnItemClickListener(this);
        adapter = new UploadImagesAdapter(this, imageList, MAX_NUM);
        imagesGv.setAdapter(adapter);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions below the list size are images, and the cell right after them is the add cell.
        if (position < imageList.size()) {
            //preview
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, ShowPreviewFragment.getInstance(position, imageList)).addToBackStack(null)
                    .commit();
            // Refreshes the grid whenever the back stack changes, so it reflects the shared list
            // once the preview is popped.
            getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
                @Override
                public void onBackStackChanged() {
                    adapter.notifyDataSetChanged();
                }
            });
        } else if (imageList.size() < MAX_NUM) {
            //add
            startActivityForResult(new Intent(this, GalleryActivity.class).putExtra("maxNum", MAX_NUM - imageList.size()),
                    2222);
        } else {
            EUtil.showToast(String.format("已满%d张图片", MAX_NUM));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 2222 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // Returned paths are added after the existing ones, and request code 2222 matches
                // this result to the launch in onItemClick.
                imageList.addAll(data.getStringArrayListExtra("imageList"));
                adapter.notifyDataSetChanged();
            } else {
                EUtil.showToast("无数据");
            }
        }
    }
}
