/*
 * Passes list update events to a CardAdapter, renumbering every CardInfo's index before each
 * notification. This keeps index-based code such as Card.refresh and Card.addCardInfoList in step
 * with the adapter's current list.
 */
package com.belvabex.libcard;

import android.support.annotation.NonNull;
import android.support.v7.util.ListUpdateCallback;

public class AdapterListUpdateCallback implements ListUpdateCallback {
    @NonNull private final CardAdapter mAdapter;

    public AdapterListUpdateCallback(@NonNull CardAdapter adapter) {
        mAdapter = adapter;
    }

    public void onInserted(int position, int count) {
        // Reindexing runs before the notification so that any rebind triggered by it already sees
        // positions that match the list.
        mAdapter.reIndex();
        mAdapter.notifyItemRangeInserted(position, count);
    }

    public void onRemoved(int position, int count) {
        mAdapter.reIndex();
        mAdapter.notifyItemRangeRemoved(position, count);
    }

    public void onMoved(int fromPosition, int toPosition) {
        mAdapter.reIndex();
        mAdapter.notifyItemMoved(fromPosition, toPosition);
    }

    public void onChanged(int position, int count, Object payload) {
        mAdapter.reIndex();
        mAdapter.notifyItemRangeChanged(position, count, payload);
    }
}
