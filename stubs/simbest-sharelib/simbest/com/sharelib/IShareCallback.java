/*
 * Stand-in for simbest's sharelib (simbest.com.sharelib), the app's wrapper around umeng social
 * share: how a share ends.
 */
package simbest.com.sharelib;

public interface IShareCallback {
    void onSuccess();

    void onFailed();

    void onCancel();
}
