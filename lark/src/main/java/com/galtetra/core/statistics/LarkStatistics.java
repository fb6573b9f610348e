package com.galtetra.core.statistics;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * lark's own event statistics: events wait in a queue and go to the statistics server in
 * batches whenever a trigger fires (enough events, time passed, network back). Events that could
 * not be sent are kept by saveData and sent again after loadLastData.
 */
public class LarkStatistics implements OnTriggerListener, IHttpCallback<MessageBean> {

    private static final String TAG = "LarkStatistics";
    static final int MAX_MESSAGES = 1000;
    static final int RETRY_TIMES = 2;
    private static final String DATA_FILE = "lark_statistics.dat";

    private static LarkStatistics instance;

    private final Context context;
    private final MessageQueue<MessageBean> messageQueue = new MessageQueue<MessageBean>(MAX_MESSAGES);
    private final TriggerManager triggerManager = new TriggerManager();
    private final StatisticsHttpClient<MessageBean> httpClient = new StatisticsHttpClient<MessageBean>();
    private final MessagePersistence<MessageBean> persistence;
    private String serverUrl;
    private BaseParams baseParams = new BaseParams();
    private boolean enableDebug;
    private boolean started;

    public static synchronized LarkStatistics getInstance(Context context) {
        if (instance == null) {
            instance = new LarkStatistics(context.getApplicationContext());
        }
        return instance;
    }

    private LarkStatistics(Context context) {
        this.context = context;
        persistence = new MessagePersistence<MessageBean>(new File(context.getFilesDir(), DATA_FILE));
        triggerManager.setOnTriggerListener(this);
        httpClient.setCallback(this);
        httpClient.enableRetry(true);
        httpClient.setRetryTimes(RETRY_TIMES);
        httpClient.setConverter(new IConverter<List<MessageBean>, String>() {
            @Override
            public String convert(List<MessageBean> messages) {
                Map<String, Object> body = new HashMap<String, Object>();
                body.put("base", baseParams);
                body.put("messages", messages);
                return new Gson().toJson(body);
            }
        });
        messageQueue.setOnMessageSizeChangedListener(new IOnMessageSizeChangedListener() {
            @Override
            public void onMessageSizeChanged(int currentSize) {
                for (ITrigger trigger : triggerManager.getTriggers()) {
                    if (trigger instanceof IOnMessageSizeChangedListener) {
                        ((IOnMessageSizeChangedListener) trigger).onMessageSizeChanged(currentSize);
                    }
                }
            }

            @Override
            public void onMessageReachMax(int maxSize) {
                for (ITrigger trigger : triggerManager.getTriggers()) {
                    if (trigger instanceof IOnMessageSizeChangedListener) {
                        ((IOnMessageSizeChangedListener) trigger).onMessageReachMax(maxSize);
                    }
                }
            }
        });
    }

    public LarkStatistics setEnableDebug(boolean enableDebug) {
        this.enableDebug = enableDebug;
        return this;
    }

    public LarkStatistics setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
        return this;
    }

    public LarkStatistics addTrigger(ITrigger trigger) {
        triggerManager.addTrigger(trigger);
        return this;
    }

    public LarkStatistics setBaseParams(BaseParams baseParams) {
        this.baseParams = baseParams;
        return this;
    }

    public LarkStatistics start() {
        triggerManager.start();
        started = true;
        return this;
    }

    public void onEvent(String eventId) {
        onEvent(eventId, null);
    }

    public void onEvent(String eventId, Map<String, String> keyValues) {
        MessageBean message = new MessageBean();
        message.event_id = eventId;
        message.time = String.valueOf(System.currentTimeMillis());
        message.content = keyValues;
        if (enableDebug) {
            Log.d(TAG, message.toString());
        }
        messageQueue.addMessage(message);
    }

    /** Puts the events kept by the last saveData back in the queue. */
    public void loadLastData() {
        List<MessageBean> last = persistence.getAllData();
        persistence.clearAll();
        if (!last.isEmpty()) {
            messageQueue.addMessage(last);
        }
    }

    /** Keeps the events still waiting, for loadLastData. */
    public void saveData() {
        List<MessageBean> waiting = messageQueue.pollAllMessage();
        if (!waiting.isEmpty()) {
            persistence.persistenceData(waiting);
        }
    }

    public void shutdown() {
        triggerManager.shutdown();
        started = false;
    }

    /** Sends what waits in the queue. */
    @Override
    public void onTrigger(ITrigger trigger) {
        if (!started || serverUrl == null) {
            return;
        }
        if (httpClient.isBusy()) {
            trigger.reset();
            return;
        }
        List<MessageBean> messages = messageQueue.pollAllMessage();
        if (!messages.isEmpty()) {
            httpClient.request(serverUrl, messages);
        }
        trigger.reset();
    }

    @Override
    public void onSuccess() {
        if (enableDebug) {
            Log.d(TAG, "posted");
        }
    }

    /** A batch that could not be sent is kept, to go out again after the next loadLastData. */
    @Override
    public void onFailed(String message, List<MessageBean> lists) {
        if (enableDebug) {
            Log.d(TAG, "post failed: " + message);
        }
        persistence.persistenceData(lists);
    }
}
