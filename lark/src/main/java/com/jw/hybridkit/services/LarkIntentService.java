/*
 * Queues background requests through IntentService, which handles one intent at a time on its
 * worker thread. The static helpers build explicit intents for this service with one of three
 * actions, and onHandleIntent picks the branch by action. The init action hands an AppInitThread
 * to the shared thread pool, so resource setup goes on after onHandleIntent returns. The start and
 * stop timing actions fetch the WebLoadingTimerTask singleton on first use and forward the two
 * string extras to it.
 */
package com.jw.hybridkit.services;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.fenmero.framework.basiclibrary.utils.ThreadPoolManager;

/**
 * An {@link IntentService} subclass for handling asynchronous task requests in
 * a service on a separate handler thread.
 */
public class LarkIntentService extends IntentService {

    private static final String TAG = LarkIntentService.class.getSimpleName();

    /**
     * onHandleIntent compares against these strings; an intent with any other action is dropped
     * without effect.
     */
    private static final String ACTION_APP_INIT = "com.jw.hybridkit.services.action.INIT";
    private static final String ACTION_START_TIMING_WEB_CONTENT="com.jw.hybridkit.services.action.START_TIMING_WEB_CONTENT";
    private static final String ACTION_STOP_TIMING_WEB_CONTENT ="com.jw.hybridkit.services.action.END_TIMING_WEB_CONTENT";

    /**
     * Keys under which the helpers attach the two caller strings and the timing branches read them
     * back.
     */
    private static final String EXTRA_PARAM1 = "com.jw.hybridkit.services.extra.PARAM1";
    private static final String EXTRA_PARAM2 = "com.jw.hybridkit.services.extra.PARAM2";

    /**
     * Filled on first use by initTimerTask and kept for this service instance; it points at the
     * process-wide timer singleton.
     */
    private WebLoadingTimerTask mWebContentTimingWork;

    public LarkIntentService() {
        super("LarkIntentService");
    }

    /**
     * Starts this service to initialize the resources. If
     * the service is already performing a task this action will be queued.
     *
     * @see IntentService
     */
    public static void startInitRes(Context context) {
        Intent intent = new Intent(context, LarkIntentService.class);
        intent.setAction(ACTION_APP_INIT);
        // startService queues the intent; if a task is already running it waits its turn on the
        // worker thread.
        context.startService(intent);
    }

    /**
     * Starts this service to initialize the resources with the given parameters. If
     * the service is already performing a task this action will be queued.
     *
     * @param param1
     * @param param2
     * @see IntentService
     */
    public static void startInitRes(Context context, String param1, String param2) {
        Intent intent = new Intent(context, LarkIntentService.class);
        intent.setAction(ACTION_APP_INIT);
        intent.putExtra(EXTRA_PARAM1, param1);
        intent.putExtra(EXTRA_PARAM2, param2);
        context.startService(intent);
    }

    /**
     * Queues a request to begin the web-loading timeout; param1 and param2 travel as string
     * extras.
     */
    public static void startTimingWebContent(Context context, String param1, String param2){
        Intent intent=new Intent(context,LarkIntentService.class);
        intent.setAction(ACTION_START_TIMING_WEB_CONTENT);
        intent.putExtra(EXTRA_PARAM1,param1);
        intent.putExtra(EXTRA_PARAM2,param2);
        context.startService(intent);
    }

    /**
     * Queues a request to cancel the pending web-loading timeout; it reaches the timer in queue
     * order after earlier requests.
     */
    public static void stopTimingWebContent(Context context,String param1,String param2){
        Intent intent=new Intent(context,LarkIntentService.class);
        intent.setAction(ACTION_STOP_TIMING_WEB_CONTENT);
        intent.putExtra(EXTRA_PARAM1,param1);
        intent.putExtra(EXTRA_PARAM2,param2);
        context.startService(intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // A null intent, or one without a matching action, falls through and does nothing.
        if (intent != null) {
            final String action = intent.getAction();
            if (ACTION_APP_INIT.equals(action)) {
                // The service itself is the Context the task broadcasts through; the pool runs the
                // task, so this branch returns without waiting for it.
                ThreadPoolManager.getInstance().addTask(new AppInitThread(this));
            }else if(ACTION_START_TIMING_WEB_CONTENT.equals(action)){
                final String param1 = intent.getStringExtra(EXTRA_PARAM1);
                final String param2 = intent.getStringExtra(EXTRA_PARAM2);
                // Called before each use so mWebContentTimingWork is never null at the next line.
                initTimerTask();
                mWebContentTimingWork.startTiming(param1, param2);
            }else if(ACTION_STOP_TIMING_WEB_CONTENT.equals(action)){
                final String param1 = intent.getStringExtra(EXTRA_PARAM1);
                final String param2 = intent.getStringExtra(EXTRA_PARAM2);
                initTimerTask();
                mWebContentTimingWork.stopTiming(param1, param2);
            }
        }
    }

    /**
     * Double-checked under the class lock; passes the application context so the singleton does
     * not keep a reference to this service.
     */
    private void initTimerTask(){
        if (mWebContentTimingWork == null){
            synchronized (LarkIntentService.class){
                if (mWebContentTimingWork == null){
                    mWebContentTimingWork = WebLoadingTimerTask.getInstance(getApplicationContext());
                }
            }
        }
    }
}
