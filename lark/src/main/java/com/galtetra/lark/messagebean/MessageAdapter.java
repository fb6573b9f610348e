/*
 * Binds SingleMessage data to the text, image and card message views. getViewType maps a payload's
 * msgType to a MessageViewFactory product id, and setData2View switches on that same id to fill a
 * view, changing nothing unless the view has the matching class. A card is filled by the text-view
 * routine first, then gets extra NewBody lines and buttons built from the payload's options or the
 * message status. Images load through Glide with mContext: a numeric path is a drawable resource
 * id, a null one the box type's default icon, and any other string is loaded as is.
 */
package com.galtetra.lark.messagebean;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.galtetra.httplib.models.obj.notifymsg.Entry;
import com.galtetra.httplib.models.obj.notifymsg.ImageAndTextObj;
import com.galtetra.httplib.models.obj.notifymsg.NewBody;
import com.galtetra.httplib.models.obj.notifymsg.Option;
import com.galtetra.httplib.models.obj.notifymsg.Payload;
import com.galtetra.httplib.models.obj.notifymsg.SingleMessage;
import com.galtetra.lark.R;
import com.galtetra.lark.view.MessageCardView;
import com.galtetra.lark.view.MessageImageView;
import com.galtetra.lark.view.MessageSubImageView;
import com.galtetra.lark.view.MessageTextView;
import com.galtetra.larkutillib.DateUtils;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 消息适配器
 */
public class MessageAdapter<T> {
    /**
     * Used for every Glide request and for the display density that turns dp margins and radii
     * into pixels.
     */
    private Context mContext;

    public MessageAdapter(Context context) {
        mContext = context;
    }

    /**
     * Anything that is not a SingleMessage is reported as a text view.
     */
    public int getViewType(T data) {
        if (data instanceof SingleMessage) {
            return convert2ViewType(((SingleMessage)data).getPayload());
        }
        return MessageViewFactory.PRODUCT_ID_TEXT;
    }

    public void setData2View(int position, T data, View view, OnMessageElementClickListener l) {
        // Null views and non-SingleMessage items are skipped; any exception while filling is
        // printed and not thrown to the caller.
        if (data instanceof SingleMessage && view != null) {
            try {
                SingleMessage message = (SingleMessage)data;
                // A view of the wrong class for this type makes the chosen setter return without
                // changes.
                switch (getViewType(data)) {
                    case MessageViewFactory.PRODUCT_ID_TEXT:
                        setData2MessageTextView(position, message, view, l);
                        break;
                    case MessageViewFactory.PRODUCT_ID_IMAGE:
                        setData2MessageImageView(position, message, view, l);
                        break;
                    case MessageViewFactory.PRODUCT_ID_CARD:
                        setData2MessageCardView(position, message, view, l);
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 转换消息类型为视图显示类型
     * @param payload
     * @return
     */
    private int convert2ViewType(Payload payload) {
        if (payload == null) {
            return MessageViewFactory.PRODUCT_ID_TEXT;
        }

        int viewType = MessageViewFactory.PRODUCT_ID_TEXT;
        // msgType 1 and 3 show as text, 4 as image, 2 and 5 as card; any other value stays text.
        // For example, msgType 5 yields PRODUCT_ID_CARD.
        switch (payload.getMsgType()) {
            case 1:
            case 3:
                viewType = MessageViewFactory.PRODUCT_ID_TEXT;
                break;
            case 4:
                viewType = MessageViewFactory.PRODUCT_ID_IMAGE;
                break;
            case 2:
            case 5:
                viewType = MessageViewFactory.PRODUCT_ID_CARD;
                break;
            default:
                break;
        }
        return viewType;
    }

    /**
     * 设置数据到文本类消息视图
     * @param position
     * @param message
     * @param view
     * @param l
     */
    private void setData2MessageTextView(int position, SingleMessage message, View view, OnMessageElementClickListener l) {
        if (message == null || !(view instanceof MessageTextView)) {
            return;
        }
        MessageTextView messageText = (MessageTextView)view;
        Payload payload = message.getPayload();

        messageText.resetBaseView();
        // The list position becomes the view id, the kind of id the click listener's callbacks
        // receive.
        messageText.setId(position);
        messageText.setTitle(payload.getTitle());
        // msgType 5 leaves nickname and body unset because its content comes from NewBody in
        // addAdditionalText4CardView.
        if (5 != payload.getMsgType()) {
            messageText.setNickname(payload.getNickname());
            messageText.setBody(payload.getBody());
        }
        messageText.setTime(convertTime(payload.getTimestamp()));
        // The detail entry is offered only when the payload has a jump target.
        messageText.setEnableCheckDetail(payload.getJump() != null);
        messageText.setOnMessageElementClickListener(l);

        // boxType picks the fallback icon when the payload has no image.
        loadCircleImage(messageText.getIconImageView(), payload.getImg(), (int)payload.getBoxType());
    }

    /**
     * 设置数据到消息卡片视图
     * @param position
     * @param message
     * @param view
     * @param l
     */
    private void setData2MessageCardView(int position, SingleMessage message, View view, OnMessageElementClickListener l) {
        if (message == null || !(view instanceof MessageCardView)) {
            return;
        }
        MessageCardView messageCard = (MessageCardView)view;

        // Extra lines are cleared before addAdditionalText4CardView adds new ones, and buttons
        // before setButtons gets the new set.
        messageCard.clearAdditionalText();
        messageCard.clearAllButtons();
        // 设置文本消息部分
        setData2MessageTextView(position, message, view, l);
        // 添加卡片消息中附加的文本内容
        if (5 == message.getPayload().getMsgType()) {
            // Only msgType 5 cards carry NewBody lines; msgType 2 cards get just the text part and
            // buttons.
            addAdditionalText4CardView(message, messageCard);
        }
        // 添加卡片消息的按钮
        addButtons4CardView(message, messageCard);
    }

    /**
     * 设置数据到图片类消息视图
     * @param position
     * @param message
     * @param view
     * @param l
     */
    private void setData2MessageImageView(int position, SingleMessage message, View view, OnMessageElementClickListener l) {
        if (message == null || !(view instanceof MessageImageView)) {
            return;
        }
        MessageImageView messageImage = (MessageImageView)view;
        Payload payload = message.getPayload();

        messageImage.setId(position);
        messageImage.setTitle(payload.getTitle());
        messageImage.setDescription(payload.getBody());
        messageImage.setTime(convertTime(payload.getTimestamp()));
        messageImage.setOnMessageElementClickListener(l);

        // Sub items are removed before the article list is rebuilt.
        messageImage.clearSubItem();
        // The first article replaces the payload title and fills the large image with 4 dp top
        // corners; each later article becomes a sub item numbered from 0. With three articles,
        // articles 1 and 2 become sub items 0 and 1. An empty list keeps the payload title and
        // loads no large image.
        List<ImageAndTextObj> images = payload.getExtend().getArticle();
        for (int i=0; i<images.size(); i++) {
            if (i == 0) {
                messageImage.setTitle(images.get(0).getTitle());
                loadRoundImage(messageImage.getImageView(), images.get(0).getThumbnail(), (int)payload.getBoxType(), 4);
            } else {
                MessageSubImageView messageSubImageView = messageImage.createMessageSubImageView(i-1);
                messageSubImageView.setId(i-1);
                messageSubImageView.setText(images.get(i).getTitle());
                loadImage(messageSubImageView.getIconImageView(), images.get(i).getThumbnail(), (int)payload.getBoxType());
                messageImage.addSubItem(messageSubImageView);
            }
        }
    }

    /**
     * 添加卡片消息中的附加文本：时间、粗体文本和键值条目
     * @param message
     * @param messageCard
     */
    private void addAdditionalText4CardView(SingleMessage message, MessageCardView messageCard) {
        // A null NewBody or entry list throws inside the try, so the remaining lines are dropped
        // while those already added stay on the card.
        try {
            TextView textView;
            // viewIndex is raised before the bold line and each entry but not before the time
            // line, so without a time the ids start at 1: no time, a bold line and two entries
            // give ids 1, 2 and 3.
            int viewIndex = 0;
            NewBody newBody = message.getPayload().getNewBody();
            // time
            String time = newBody.getTime();
            // The time line is 12 sp with a 3 dp top gap.
            if (time != null && time.length() > 0) {
                textView = messageCard.createTextView(viewIndex);
                textView.setId(viewIndex);
                textView.setSingleLine();
                textView.setTextSize(12);
                textView.setTextColor(0xFF828384);
                textView.setText(newBody.getTime());
                setAdditionalTextViewMarginTop(textView, 3);
                messageCard.addAdditionalText(textView);
            }
            // 粗体部分处理
            String b = newBody.getB();
            if (b != null && b.length() > 0) {
                viewIndex++;
                textView = messageCard.createTextView(viewIndex);
                textView.setId(viewIndex);
                textView.setSingleLine();
                // A non-positive bSize falls back to 15, and a missing or unreadable bColor falls
                // back to getColor's default colour.
                textView.setTextSize(getSize(newBody.getbSize(), 15));
                textView.setTextColor(getColor(newBody.getbColor()));
                textView.setText(b);
                setAdditionalTextViewMarginTop(textView, 8);
                messageCard.addAdditionalText(textView);
            }
            // 正常文本处理
            List<Entry> entries = newBody.getEntries();
            for (int i=0; i<entries.size(); i++) {
                viewIndex++;
                textView = messageCard.createTextView(viewIndex);
                textView.setId(viewIndex);
                textView.setSingleLine();
                textView.setTextSize(15);
                textView.setText(spliceString(entries.get(i)));
                // The first entry gets a 10 dp gap above it and later entries 3 dp, setting the
                // entries apart from the lines above.
                setAdditionalTextViewMarginTop(textView, i==0 ? 10 : 3);
                messageCard.addAdditionalText(textView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 拼接附加文本
     * @param entry
     * @return
     */
    private CharSequence spliceString(Entry entry) {
        // Builds "key: value" with two colour spans: the key and ": " take kcolor, and the value
        // takes vcolor. For key "Price" and value "10", the spans cover 0 to 7 and 7 to 9.
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        int start = 0;
        stringBuilder.append(entry.getKey());
        stringBuilder.append(": ");
        stringBuilder.setSpan(new ForegroundColorSpan(getColor(entry.getKcolor())), start, stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        start = stringBuilder.length();
        stringBuilder.append(entry.getValue());
        // Exclusive spans do not grow when text is inserted at their ends, so the two colours stay
        // separate.
        stringBuilder.setSpan(new ForegroundColorSpan(getColor(entry.getVcolor(), 0xFF2D2D37)), start, stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return stringBuilder;
    }

    /**
     * 设置附加文本的MarginTop
     * @param textView
     * @param valueDp
     */
    private void setAdditionalTextViewMarginTop(View textView, int valueDp) {
        // Only LinearLayout params are changed; other or missing params leave the view as it is.
        // The left, right and bottom margins are reset to 0.
        ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            // The dp value times density, truncated: 3 dp at density 2.75 is 8.25, so 8 px.
            int valuePx = (int)(mContext.getResources().getDisplayMetrics().density * valueDp);
            ((LinearLayout.LayoutParams)layoutParams).setMargins(0, valuePx, 0, 0);
        }
    }

    private int getSize(int size, int defaultSize) {
        // A zero or negative size means the default is used.
        return size > 0 ? size : defaultSize;
    }

    /**
     * Color.parseColor throws on a string it cannot read; any such exception is printed and the
     * default is returned.
     */
    private int getColor(String color, int defaultColor) {
        try {
            return Color.parseColor(color);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defaultColor;
    }

    private int getColor(String color) {
        // Default colour for entry keys and bold lines when no readable colour is given.
        return getColor(color, 0xFF828384);
    }

    /**
     * 添加卡片消息的按钮；已同意或已拒绝的消息只显示一个状态按钮
     *
     * @param message
     * @param messageCard
     */
    private void addButtons4CardView(SingleMessage message, MessageCardView messageCard) {
        String[] buttons;
        int[] buttonTypes;
        // Status 2 and 3 replace the options with one button of type 4 labelled by the status; any
        // other status shows the payload's options.
        int status = message.getStatus();
        if (2 != status && 3 != status) {
            List<Option> options = message.getPayload().getOperation().getOption();
            // The swap writes into the payload's own list, so after the first bind the order is
            // already refuse then agree, and later binds leave it alone.
            just4UIEffect(options);

            int size = options.size();
            buttonTypes = new int[size];
            buttons = new String[size];

            // Labels and types stay index-aligned, because setButtons takes them as parallel
            // arrays.
            for (int i=0; i<size; i++) {
                buttons[i] = options.get(i).getText();
                buttonTypes[i] = convertButtonType(options.get(i).getType());
            }
        } else {
            buttons = new String[1];
            buttons[0] = 2 == status ? "已同意" : "已拒绝";

            buttonTypes = new int[1];
            buttonTypes[0] = 4;
        }

        messageCard.setButtons(buttons, buttonTypes);
    }

    /**
     * 仅仅为了UI显示，将 同意 拒绝 显示成 拒绝 同意
     * @param list
     */
    private void just4UIEffect(List<Option> list) {
        // Only a list of exactly two options is considered; null, shorter and longer lists are
        // returned untouched.
        if (list == null || list.size() <= 1 || 2 != list.size()) {
            return;
        }
        String text_0 = list.get(0).getText();
        String text_1 = list.get(1).getText();
        // The swap happens only for the exact order agree then refuse; other labels or the reverse
        // order stay as they are.
        if ("同意".equals(text_0) && "拒绝".equals(text_1)) {
            Option option = list.get(0);
            list.set(0, list.get(1));
            list.set(1, option);
        }
    }

    /**
     * 转换按钮类型
     * @param operationType
     * @return
     */
    private int convertButtonType(int operationType) {
        // Operation type 1 becomes button type 2, and 2 becomes 1; every other value maps to 3.
        // Type 4 is used only for the status button in addButtons4CardView.
        switch (operationType) {
            case 1:
                return 2;
            case 2:
                return 1;
        }
        return 3;
    }

    private String convertTime(long time) {
        return DateUtils.getTimeString(time);
    }

    // >>> imageview 异步加载

    private int getDefaultIcon(int type) {
        int icon;
        // boxType 2 and 4 share the club icon; unknown types get the app icon. For example,
        // boxType 6 yields the order icon.
        switch (type) {
            case 2:
                icon = R.mipmap.message_list_club_icon;
                break;
            case 3:
                icon = R.mipmap.message_list_date_icon;
                break;
            case 4:
                icon = R.mipmap.message_list_club_icon;
                break;
            case 5:
                icon = R.mipmap.message_list_auction_icon;
                break;
            case 6:
                icon = R.mipmap.message_list_order_icon;
                break;
            case 7:
                icon = R.mipmap.message_list_talent;
                break;
            default:
                icon = R.mipmap.lark_icon;
                break;
        }
        return icon;
    }

    /**
     * 加载图片；路径为数字时按资源ID加载，为空时使用默认图标
     * @param iv
     * @param imagePath
     * @param messageType
     */
    @SuppressWarnings("deprecation")
    private void loadImage(ImageView iv, String imagePath, int messageType) {
        try {
            // A numeric string is loaded as a resource id; a non-numeric one makes parseInt throw,
            // and the catch loads the same string as a path or URL. A null path never reaches
            // parseInt and uses the type's default icon.
            int imagePathInt = (imagePath == null) ? getDefaultIcon(messageType) : Integer.parseInt(imagePath);
            Glide.with(mContext).load(imagePathInt).placeholder(R.mipmap.lark_default).into(iv);
        } catch (Exception e) {
            Glide.with(mContext).load(imagePath).placeholder(R.mipmap.lark_default).into(iv);
        }
    }

    /**
     * 加载顶部圆角图片
     * @param iv
     * @param imagePath
     * @param messageType
     * @param cornersRadius
     */
    @SuppressWarnings("deprecation")
    private void loadRoundImage(ImageView iv, String imagePath, int messageType, int cornersRadius) {
        try {
            // Resource ids and default icons load without transformations; only string paths,
            // handled in the catch, get cropped and rounded.
            int imagePathInt = (imagePath == null) ? getDefaultIcon(messageType) : Integer.parseInt(imagePath);
            Glide.with(mContext).load(imagePathInt).placeholder(R.mipmap.lark_default).into(iv);
        } catch (Exception e) {
            // The radius in dp is converted to pixels: 4 dp at density 3 gives 12 px.
            int cornersRadiusPx = (int)(mContext.getResources().getDisplayMetrics().density * cornersRadius);
            // CenterCrop runs before rounding, so the rounded top corners belong to the cropped
            // bitmap.
            Transformation[] transformations = {
                    new CenterCrop(mContext),
                    new RoundedCornersTransformation(mContext, cornersRadiusPx, 0, RoundedCornersTransformation.CornerType.TOP),
            };
            Glide.with(mContext).load(imagePath)
                    .bitmapTransform(transformations)
                    .dontAnimate()
                    .placeholder(R.mipmap.lark_default)
                    .into(iv);
        }
    }

    private void loadCircleImage(ImageView iv, String imagePath, int messageType) {
        // The round placeholder is set by hand before loading, since this path gives Glide no
        // placeholder.
        iv.setImageResource(R.mipmap.round_lark_default);
        CircleBitmapTarget circleBitmapTarget = new CircleBitmapTarget(mContext, iv);
        try {
            int imagePathInt = (imagePath == null) ? getDefaultIcon(messageType) : Integer.parseInt(imagePath);
            // asBitmap is needed because CircleBitmapTarget takes a Bitmap to wrap.
            Glide.with(mContext).load(imagePathInt).asBitmap().into(circleBitmapTarget);
        } catch (Exception e) {
            Glide.with(mContext).load(imagePath).asBitmap().into(circleBitmapTarget);
        }
    }

    /**
     * A Glide target that shows the loaded bitmap as a circle instead of setting it directly.
     */
    private class CircleBitmapTarget extends BitmapImageViewTarget {

        private Context context;

        public CircleBitmapTarget(Context context, ImageView view) {
            super(view);
            this.context = context;
        }

        @Override
        protected void setResource(Bitmap resource) {
            // 通过RoundedBitmapDrawableFactory，把一个Bitmap变成圆形图
            RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(
                    context.getResources(), resource);
            // 设置是否是圆形
            circularBitmapDrawable.setCircular(true);
            getView().setImageDrawable(circularBitmapDrawable);
        }
    }

    /**
     * 暂停异步加载图片
     */
    public void pauseLoadImages() {
        // Requests for mContext stay pending until resumeLoadImages is called.
        Glide.with(mContext).pauseRequests();
    }

    /**
     * 恢复异步加载图片
     */
    public void resumeLoadImages() {
        Glide.with(mContext).resumeRequests();
    }
    // <<< imageview 异步加载
}
