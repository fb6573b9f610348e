/*
 * Stand-in for android-spinnerwheel (antistatic.spinnerwheel), which no served repository has:
 * a vertical wheel that shows its adapter's items around the current one; a drag moves the
 * current item and tells the changing listeners, as setCurrentItem does.
 */
package antistatic.spinnerwheel.adapters;

public interface WheelViewAdapter {
    int getItemsCount();

    CharSequence getItemText(int index);
}
