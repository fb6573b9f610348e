/*
 * Abstract holder that finds its child views through initWithView while the constructor runs.
 * bindData then hands a BindDataGetter to the subclass's onBindData so it can fill those views.
 */
package com.belvabex.sport.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class BaseRecyclerViewHolder<T> extends RecyclerView.ViewHolder {
    protected abstract void initWithView(View view);

    public BaseRecyclerViewHolder(View view) {
        super(view);
        // Runs inside the superclass constructor, so a subclass's field initializers have not yet
        // run when initWithView is called.
        initWithView(view);
    }

    public void bindData(BindDataGetter<T> dataGetter) {
        onBindData(dataGetter);
    }

    protected abstract void onBindData(BindDataGetter<T> dataGetter);
}
