package com.jw.hybridkit.common.utils.act;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录hybridkit打开的Activity（BaseActivity创建时加入，销毁时移出），用于取栈顶页面和一次关闭全部页面
 */
public class ActivityHolder {

    private static ActivityHolder sInstance;

    private final List<Activity> activities = new ArrayList<>();

    private ActivityHolder() {
    }

    public static ActivityHolder getInstance() {
        if (sInstance == null) {
            synchronized (ActivityHolder.class) {
                if (sInstance == null) {
                    sInstance = new ActivityHolder();
                }
            }
        }
        return sInstance;
    }

    public synchronized void addActivity(Activity activity) {
        if (activity != null && !activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public synchronized void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * 最后打开且未结束的Activity，没有时返回null
     */
    public synchronized Activity getTopActivity() {
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i);
            if (!activity.isFinishing()) {
                return activity;
            }
        }
        return null;
    }

    /**
     * 关闭所有记录的Activity
     */
    public synchronized void finishAllActivity() {
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
