/*
 * Example card of type -1 that walks through the card lifecycle: it inflates the item view, wraps
 * the info with extra fields, binds text on attach and stops its work on destroy. Wrapping starts
 * one background thread per info. That thread waits 20 seconds, switches the text from the loading
 * message to the done message and asks for a refresh. Destroying the card interrupts the thread,
 * so a wait still in progress ends with no text change and no refresh.
 */
package com.belvabex.libcard.cardexample;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvabex.libcard.Card;
import com.belvabex.libcard.CardAdapter;
import com.belvabex.libcard.CardInfo;
import com.belvabex.libcard.R;
import com.belvabex.libcardanno.CardAnno;

/**
 * 新添加的card必须加这个CardAnno，并且type属性必须指定，指定card的type
 */
@CardAnno(name = "例子", type = -1)
public class SampleCard extends Card {

    /**
     * 第1步，创建card item view
     */
    @Override
    public View onCreateView(Context context, View parent) {
        return LayoutInflater.from(context).inflate(R.layout.card_sample, (ViewGroup) parent, false);
    }

    @Override
    public CardAdapter.VH onCreateViewHolder(@NonNull View itemView) {
        return new ViewHolder(itemView);
    }

    /**
     * 第2步：是否需要扩展参数
     */
    @Override
    public CardInfo wrapperCardInfo(final CardInfo cardInfo) {
        final SampleCardInfo sampleCardInfo = new SampleCardInfo(cardInfo);
        sampleCardInfo.setCardType(cardInfo.getCardType());
        sampleCardInfo.setCardData(cardInfo.getCardData());
        // Starts in the loading state with the loading text, so the first onAttach shows the
        // loading message.
        sampleCardInfo.setLoading(true);
        sampleCardInfo.setText("加载中...");
        sampleCardInfo.setLoadThread(new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Waits 20000 ms, which is 20 seconds.
                    Thread.sleep(20000);
                    sampleCardInfo.setLoading(false);
                    // The flag was cleared just above, so this check always takes the else branch
                    // and sets the done text.
                    if (sampleCardInfo.isLoading()) {
                        sampleCardInfo.setText("加载中...");
                    } else {
                        sampleCardInfo.setText("加载完成...");
                    }

                    // Runs on the background thread and passes the cardInfo given to
                    // wrapperCardInfo, not the wrapper.
                    refresh(cardInfo);

                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

            }
        }));
        // The thread starts at wrap time, before any view is attached.
        sampleCardInfo.getLoadThread().start();
        return sampleCardInfo;
    }

    /**
     * 第3步：填充数据
     */
    @Override
    public void onAttach(CardInfo cardInfo, CardAdapter.VH vh) {
        // The casts assume the holder from onCreateViewHolder and the info from wrapperCardInfo.
        ViewHolder viewHolder = (ViewHolder) vh;
        SampleCardInfo sampleCardInfo = (SampleCardInfo) cardInfo;
        viewHolder.textView.setText(sampleCardInfo.getText());
    }

    @Override
    public void onDestroy(CardInfo cardInfo) {
        SampleCardInfo sampleCardInfo = (SampleCardInfo) cardInfo;
        // Interrupting the thread during its sleep jumps to the catch block, skipping the text
        // change and the refresh.
        sampleCardInfo.getLoadThread().interrupt();
    }

    @Override
    public void onLoadMore(CardInfo cardInfo) {

    }

    static class ViewHolder extends CardAdapter.VH {

        private TextView textView;

        public ViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.text);
        }
    }

}
