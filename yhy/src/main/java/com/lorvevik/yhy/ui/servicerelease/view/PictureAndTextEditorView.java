/*
 * Edits text and pictures in one field, where each picture is a run "☆path☆" in the text, covered
 * by a ClickableImageSpan that draws the bitmap. getmContentList turns the current text into a
 * list whose entries alternate plain text and marked image paths. setmContentList, and
 * construction, replay such a list through insertData, which decodes each path downsampled and
 * inserts it at the cursor. Picture taps report an index to an OnPictureClickListener, and a
 * vertical drag drops focus.
 */
package com.lorvevik.yhy.ui.servicerelease.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.lorvevik.yhy.ui.servicerelease.helper.ClickableImageSpan;

import java.util.ArrayList;
import java.util.List;

/**
 * 图文编辑器自定义控件
 * 功能：
 * 1.plain text
 * 2.insert image
 */
public class PictureAndTextEditorView extends EditText {
    private final String TAG = "PATEditorView";
    private Context mContext;

    /**
     * Parsed content; getmContentList clears and refills this same instance on each call, so a
     * list returned earlier changes with it.
     */
    private List<String> mContentList;
    private OnPictureClickListener mOnPictureClickListener;
    /**
     * Marks both ends of an image path in the text; getmContentList splits on it, so a ☆ typed as
     * text also counts as a boundary.
     */
    public static final String mBitmapTag = "☆";
    public static final String mBitmapTagStart = "<img src=\"";
    public static final String mBitmapTagEnd = "\"/>";
    private String mNewLineTag = "\n";

    public PictureAndTextEditorView(Context context) {
        super(context);
        init(context);
    }

    public PictureAndTextEditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PictureAndTextEditorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Parses whatever text the EditText already holds at construction into mContentList and
     * replays it through insertData.
     */
    private void init(Context context) {
        mContext = context;
        mContentList = getmContentList();
        insertData();
    }

    /**
     * Entries still wrapped in ☆ are image paths: the marks are stripped, the file is decoded
     * downsampled and placed at the cursor, while other entries are appended at the end as plain
     * text.
     */
    private void insertData() {
        if (mContentList.size() > 0) {
            for (String item : mContentList) {
                if (item.indexOf(mBitmapTag) != -1) {
                    item = item.replace(mBitmapTag, "");
                    Bitmap bitmap = getSmallBitmap(item, 480, 800);
                    insertBitmap(item, bitmap);
                } else {
                    append(new SpannableString(item));
                }
            }
        }
    }

    /**
     * Leaves a newline, the marked path with its image span, and another newline at pos: the first
     * newline goes in, the image is inserted at pos ahead of it, and the second newline at pos
     * pushes both right. With text "ab" and cursor 1 the result is "a\n☆url☆\nb". The span covers
     * the whole marked run, so it draws as one picture and is what getmContentList later finds
     * between the marks.
     */
    private SpannableString insertBitmap(String url, final Bitmap bitmap) {
        Editable text = getEditableText();
        final int index = getSelectionStart();
        final int pos = index < 0 ? text.length() : index;
        SpannableString _nl_spstr = new SpannableString("\n");
        text.insert(pos, _nl_spstr);
        String url2 = mBitmapTag + url + mBitmapTag;
        SpannableString mSpannableString = new SpannableString(url2);
        mSpannableString.setSpan(new ClickableImageSpan(mContext, bitmap) {
            @Override
            public void onClick(View view) {
                if (mOnPictureClickListener != null) {
                    // index is the selection start at the moment the picture was inserted, not its
                    // position after later edits.
                    mOnPictureClickListener.onPictureClick(index);
                }
            }
        }, 0, url2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // No selection is treated as the end of the text; an index at the end appends instead of inserting.
        if (pos >= text.length()) {
            text.append(mSpannableString);
        } else {
            text.insert(pos, mSpannableString);
        }
        text.insert(pos, _nl_spstr);

        return mSpannableString;
    }

    private SpannableString replaceBitmap(String url, String url2, final Bitmap bitmap) {
        Editable text = getEditableText();
        final int index = getSelectionStart();
        return null;
    }


    public void setOnPictureClickListener(OnPictureClickListener listener) {
        mOnPictureClickListener = listener;
    }

    /**
     * Decodes the file at full size, unlike insertData, which goes through getSmallBitmap.
     */
    public void insertBitmap(String url) {
        Bitmap bitmap = BitmapFactory.decodeFile(url);
        insertBitmap(url, bitmap);
    }

    public List<String> getmContentList() {
        if (mContentList == null) {
            mContentList = new ArrayList<>();
        }
        String textHtml = getText().toString();
        // Newlines are dropped before splitting, e.g. "a\n☆/p.jpg☆\n" becomes "a☆/p.jpg☆" and
        // splits into ["a", "/p.jpg"], since split drops the trailing empty string. Pieces then
        // alternate text and image path, and each path gets its marks back: ["a", "☆/p.jpg☆"].
        textHtml = textHtml.replaceAll(mNewLineTag, "");
        if (textHtml.length() > 0 && textHtml.contains(mBitmapTag)) {
            String[] contentArr = textHtml.split(mBitmapTag);
            mContentList.clear();
            for (String item : contentArr) {
                // A leading picture still lands on an odd index because split keeps the empty
                // first piece: "☆/p.jpg☆b" gives ["", "☆/p.jpg☆", "b"].
                mContentList.add(mContentList.size() % 2 == 1 ? mBitmapTag + item + mBitmapTag : item);
            }
        } else {
            mContentList.clear();
            mContentList.add(textHtml);
        }
        return mContentList;
    }

    /**
     * Copies the given entries and replays them with insertData, which adds to the text already
     * shown rather than replacing it.
     */
    public void setmContentList(List<String> mContentList) {
        if (this.mContentList == null) {
            this.mContentList = new ArrayList<>();
        }
        this.mContentList.clear();
        this.mContentList.addAll(mContentList);
        insertData();
    }

    /**
     * Y of the last ACTION_DOWN, kept so ACTION_MOVE can measure the vertical drag distance.
     */
    float oldY = 0;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                oldY = event.getY();
                requestFocus();
                break;
            case MotionEvent.ACTION_MOVE:
                float _Y = event.getY();
                // A vertical move of more than 20 pixels from the press point is taken as
                // scrolling, so focus is dropped; the event reaches EditText either way.
                if (Math.abs(oldY - _Y) > 20) {
                    clearFocus();
                }
                break;
            case MotionEvent.ACTION_UP:
                break;
        }
        return super.onTouchEvent(event);
    }

    public interface OnPictureClickListener {
        void onPictureClick(int index);
    }

    /**
     * Returns null when the file can't be decoded. The first decode reads only the bounds, and the
     * second decodes with the computed inSampleSize. The result is then scaled to the screen
     * width, keeping its aspect ratio: a 960x1280 decode on a 1080-pixel-wide screen becomes
     * 1080x1440.
     */
    public Bitmap getSmallBitmap(String filePath, int ivWidth, int referenceHeight) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, ivWidth, referenceHeight);
        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);
        if (bitmap == null) {
            return null;
        }
        int screenW = mContext.getResources().getDisplayMetrics().widthPixels;
        bitmap = Bitmap.createScaledBitmap(bitmap, screenW, bitmap.getHeight() * screenW / bitmap.getWidth(), false);
        return bitmap;
    }

    /**
     * Both ratios are rounded, so a 1920x2560 image (width x height) with 480x800 requested gives
     * widthRatio 4 and heightRatio round(3.2) = 3, and 3 is used. A ratio can round to 0, for
     * example width 200 against 480 while height exceeds its limit; BitmapFactory treats any
     * inSampleSize of 1 or less as 1.
     */
    public int calculateInSampleSize(BitmapFactory.Options options,
                                            int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            // Calculate ratios of height and width to requested height and width
            final int heightRatio = Math.round((float) height / reqHeight);
            final int widthRatio = Math.round((float) width / reqWidth);
            // Choose the smallest ratio as inSampleSize value, this will guarantee
            // a final image with both dimensions larger than or equal to the
            // requested height and width.
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }
        return inSampleSize;
    }
}
