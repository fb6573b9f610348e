/*
 * Stand-in for android-spinnerwheel (antistatic.spinnerwheel), which no served repository has:
 * a vertical wheel that shows its adapter's items around the current one; a drag moves the
 * current item and tells the changing listeners, as setCurrentItem does.
 */
package antistatic.spinnerwheel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import antistatic.spinnerwheel.adapters.WheelViewAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractWheel extends View {
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    protected WheelViewAdapter viewAdapter;
    protected int currentItem;

    public AbstractWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewAdapter(WheelViewAdapter adapter) {
        viewAdapter = adapter;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Items outside the adapter's range are ignored (without an adapter any index is kept). */
    public void setCurrentItem(int index) {
        if (viewAdapter != null && (index < 0 || index >= viewAdapter.getItemsCount())) {
            return;
        }
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
                listener.onChanged(this, old, currentItem);
            }
            invalidate();
        }
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }
}
