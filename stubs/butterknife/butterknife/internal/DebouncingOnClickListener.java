/*
 * Stand-in for ButterKnife 7's DebouncingOnClickListener (see ButterKnife.java): a click that
 * comes while an earlier one is still being handled in the same frame is dropped.
 */
package butterknife.internal;

import android.content.Context;
import android.view.View;

import java.lang.ref.WeakReference;

public abstract class DebouncingOnClickListener implements View.OnClickListener {

    static boolean enabled = true;
    /** The screen whose click closed the gate. */
    private static WeakReference<Context> closedIn;

    private static final Runnable ENABLE_AGAIN = new Runnable() {
        @Override
        public void run() {
            enabled = true;
        }
    };

    @Override
    public final void onClick(View v) {
        // A click on another screen comes in a later frame; the gate stays closed only when the
        // screen that closed it went away before its frame ended.
        if (!enabled && (closedIn == null || closedIn.get() != v.getContext())) {
            enabled = true;
        }
        if (enabled) {
            enabled = false;
            closedIn = new WeakReference<Context>(v.getContext());
            v.post(ENABLE_AGAIN);
            doClick(v);
        }
    }

    public abstract void doClick(View v);
}
