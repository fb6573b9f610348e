package com.dalriro.puhser;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.belvabex.AppScreens;
import com.dalriro.chat.service.LiveChatService;
import com.dalriro.widget.HorizontalVideoRootView;
import com.lorvevik.yhy.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.IOException;

import local.backend.BackendServer;
import local.backend.yhy.SdkProtocol;

/**
 * What the push screens meet on a device: the backend stand-in, camera and audio granted, Wi-Fi,
 * and the live chat service to bind to.
 */
final class LiveBackend implements AutoCloseable {
    final BackendServer server;
    final Application app = RuntimeEnvironment.getApplication();

    LiveBackend() throws IOException {
        server = AppScreens.sdkServer();
        server.answer("live.userGetIMAddress", SdkProtocol.answer("{}"));
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        LiveChatService service = Robolectric.buildService(LiveChatService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, LiveChatService.class),
                service.onBind(null));
        network(ConnectivityManager.TYPE_WIFI);
    }

    void network(int type) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                type, 0, true, NetworkInfo.State.CONNECTED));
    }

    boolean received(String method) {
        for (BackendServer.Request request : server.getRequests()) {
            if (method.equals(SdkProtocol.method(request))) {
                return true;
            }
        }
        return false;
    }

    BackendServer.Request request(String method) {
        for (BackendServer.Request request : server.getRequests()) {
            if (method.equals(SdkProtocol.method(request))) {
                return request;
            }
        }
        throw new AssertionError(method + " not asked");
    }

    static HorizontalVideoRootView video(Activity activity) {
        return (HorizontalVideoRootView) activity.findViewById(R.id.push_stream_root_view);
    }

    @Override
    public void close() {
        server.close();
    }
}
