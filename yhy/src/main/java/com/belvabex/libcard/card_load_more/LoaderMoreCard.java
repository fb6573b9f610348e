/*
 * Card registered as type -76 that inflates the shared card_sample layout and wraps each incoming
 * info in a LoaderMoreCardInfo, which carries a loading flag. Its attach, destroy and load-more
 * hooks are empty, so it binds no data and does no work of its own.
 */
package com.belvabex.libcard.card_load_more;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belvabex.libcard.Card;
import com.belvabex.libcard.CardAdapter;
import com.belvabex.libcard.CardInfo;
import com.belvabex.libcard.R;
import com.belvabex.libcardanno.CardAnno;

@CardAnno(type = -76, name = "加载更多card")
public class LoaderMoreCard extends Card {

    @Override
    public View onCreateView(Context context, View parent) {
        // attachToRoot is false so the caller adds the view; the parent must be a ViewGroup for
        // the cast.
        return LayoutInflater.from(context).inflate(R.layout.card_sample, (ViewGroup) parent, false);
    }

    @Override
    public CardAdapter.VH onCreateViewHolder(@NonNull View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public CardInfo wrapperCardInfo(@NonNull CardInfo cardInfo) throws Exception {
        // Copies the incoming info and forces the type to -76, whatever type the source had.
        return new LoaderMoreCardInfo(cardInfo);
    }

    @Override
    public void onAttach(CardInfo cardInfo, CardAdapter.VH vh) {

    }

    @Override
    public void onDestroy(CardInfo cardInfo) {

    }

    @Override
    public void onLoadMore(CardInfo cardInfo) {

    }

    /**
     * Holds no view references because onAttach binds nothing.
     */
    static class ViewHolder extends CardAdapter.VH {

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

}
