/*
 * Combines a comment text field, which has a character limit and a label showing the remaining
 * count, with an ImageQueueView of attached images. Typed text is cut to maxTextCount as it
 * changes. Images arrive as URI strings through updateImageList and are read back as URLs through
 * getImageList. Taps on the add button go to OnAddPictureClick. The count label is moved again
 * whenever images are added or deleted.
 */
package com.galtetra.commonlib.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtetra.commonlib.R;
import com.galtetra.httplib.models.obj.Image;
import com.galtetra.larkutillib.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class CommentEditView extends LinearLayout {

    /**
     * Placement of the count label compares against this constant, not against maxImageCount.
     */
    private static final int MAX_IMAGE = 5;
    private static final int MAX_TEXT_COUNT = 200;
    private EditText mEditText;
    private TextView mRemainTextCount;
    private ImageQueueView mImageArea;
    private int maxImageCount = MAX_IMAGE;
    private int maxTextCount = MAX_TEXT_COUNT;
    private OnAddPictureClick mOnAddPictureClick;
    private TextCountWatcher mTextCountWatcher;


    public CommentEditView(Context context) {
        super(context);
        init(context);
    }

    public CommentEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CommentEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    /**
     * Once the image area holds 5 or more items, add button included, the label sits just above
     * that area. Otherwise it sits at this view's bottom: with a height of 400 and a label height
     * of 40, y is 360.
     */
    private void updateRemainTextViewPosition() {
        int y = (int) ((mImageArea.getImageSizeWithAddBtn() >= MAX_IMAGE ? mImageArea
                .getY() : getHeight()) - mRemainTextCount.getHeight());
        mRemainTextCount.setY(y);
    }

    private void init(Context context) {
        View view = LayoutInflater.from(context).inflate(
                R.layout.comment_edit_layout, this, true);

        mEditText = ((EditText) view.findViewById(R.id.comment_et));
        mRemainTextCount = (TextView) view
                .findViewById(R.id.text_count_remain);
        mImageArea = (ImageQueueView) view
                .findViewById(R.id.comment_add_image);

        mTextCountWatcher = new TextCountWatcher();
        mEditText.addTextChangedListener(mTextCountWatcher);
        mImageArea
                .setOnImageChangeListener(new ImageQueueView.OnImageChangeListener() {

                    public void onAddImageClick(View btn) {
                        if (mOnAddPictureClick != null) {
                            mOnAddPictureClick.onClick();
                        }
                    }

                    public void onDeleteImageClick(int position) {
                        updateRemainTextViewPosition();
                    }
                });

    }

    public void setHint(CharSequence hint) {
        mEditText.setHint(hint);
    }

    public List<String> getImageList() {
        List<String> res = new ArrayList<String>();
        List<Image> imageList = mImageArea.getImageList();
        for (Image img : imageList) {
            res.add(img.getImageUrl());
        }
        return res;
    }

    public void updateImageList(List<String> imageUris) {
        // A null list is ignored; each URI becomes an Image whose URL is that string.
        if ((imageUris == null)) {
            return;
        }
        List<Image> list = new ArrayList<Image>();
        Image img;
        for (String uri : imageUris) {
            img = new Image();
            img.setImageUrl(uri);
            list.add(img);
        }
        mImageArea.addData(list);
        updateRemainTextViewPosition();
    }

    /**
     * Of the code shown, only getRemainImageCount reads this value.
     */
    public void setMaxImageCount(int count) {
        maxImageCount = count;
    }

    public int getMaxImageCount() {
        return maxImageCount;
    }

    /**
     * Never negative: with a maximum of 3 and 5 images it returns 0.
     */
    public int getRemainImageCount() {
        int remain = maxImageCount - mImageArea.getImageSize();

        if (remain < 0) {
            remain = 0;
        }

        return remain;
    }

    /**
     * Takes effect at the next text change; until then, existing text and the label keep the old
     * limit.
     */
    public void setMaxTextCount(int count) {
        maxTextCount = count;
    }

    public int getMaxTextCount() {
        return maxTextCount;
    }

    public void setOnAddPictureClick(OnAddPictureClick l) {
        mOnAddPictureClick = l;
    }

    /**
     * GONE removes the image area from the layout entirely.
     */
    public void enabledAddImage(boolean flag) {
        mImageArea.setVisibility(flag ? View.VISIBLE : View.GONE);
    }

    public String getCommentText() {
        return mEditText.getText().toString();
    }

    private class TextCountWatcher implements TextWatcher {

        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
        }

        /**
         * Deleting text fires this watcher again, so it is detached around the delete. Pasting 250
         * characters with a limit of 200 keeps the first 200, shows a toast and sets the label to
         * 0.
         */
        public void afterTextChanged(Editable s) {

            if (s.length() > maxTextCount) {
                mEditText.removeTextChangedListener(this);
                s.delete(maxTextCount, s.length());
                mEditText.addTextChangedListener(this);
                ToastUtils.show(getContext(), "最多输入 " + maxTextCount + " 字");
            }
            mRemainTextCount.setText(""
                    + ((maxTextCount) - s.length()));
        }
    }


    /**
     * Added watchers run alongside the character counter.
     */
    public void addOnTextChangedListener(TextWatcher listener) {
        mEditText.addTextChangedListener(listener);
    }

    public interface OnAddPictureClick {
        public void onClick();
    }

}
