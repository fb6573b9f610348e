/*
 * Stand-in for android-spinnerwheel (antistatic.spinnerwheel), which no served repository has:
 * a vertical wheel that shows its adapter's items around the current one; a drag moves the
 * current item and tells the changing listeners, as setCurrentItem does.
 */
package antistatic.spinnerwheel.adapters;

import android.content.Context;

public class NumericWheelAdapter implements WheelViewAdapter {
    private final int minValue;
    private final int maxValue;
    private final String format;

    public NumericWheelAdapter(Context context, int minValue, int maxValue, String format) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.format = format;
    }

    @Override
    public int getItemsCount() {
        return maxValue - minValue + 1;
    }

    @Override
    public CharSequence getItemText(int index) {
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        int value = minValue + index;
        return format != null ? String.format(format, value) : Integer.toString(value);
    }
}
