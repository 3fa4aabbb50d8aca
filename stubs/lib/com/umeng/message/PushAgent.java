// Stand-in for the Umeng push SDK's PushAgent (the served SDK does not load under Robolectric): keeps
// aliases in memory. While the setting brokerage.server names a server, an alias also opens a push
// channel to it (a WebSocket at /push?alias=A&type=T) whose messages go to the message handler on
// the main thread, as the SDK's own channel to the push server would.
package com.umeng.message;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.message.entity.UMessage;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public class PushAgent {
    private static PushAgent instance;
    private final Map<String, String> aliases = new HashMap<>();
    private final Map<String, WebSocket> channels = new HashMap<>();
    private final OkHttpClient client = new OkHttpClient();
    private Context context;
    private UHandler messageHandler = new UmengMessageHandler();
    private UHandler notificationClickHandler = new UmengNotificationClickHandler();

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        instance.context = context.getApplicationContext();
        return instance;
    }

    /** The real SDK reports the app's start to its server; there is none here. */
    public void onAppStart() {
    }

    public void setMessageHandler(UHandler handler) {
        messageHandler = handler;
    }

    public UHandler getMessageHandler() {
        return messageHandler;
    }

    public void setNotificationClickHandler(UHandler handler) {
        notificationClickHandler = handler;
    }

    public UHandler getNotificationClickHandler() {
        return notificationClickHandler;
    }

    public void setAlias(String alias, String type, UTrack.ICallBack callBack) {
        if (!alias.equals(aliases.put(type, alias)) || !channels.containsKey(type)) {
            openChannel(alias, type);
        }
        // Success is always reported at once, with no server round trip, whereas the SDK reports
        // its push server's answer to the alias request.
        callBack.onMessage(true, "alias set");
    }

    public void deleteAlias(String alias, String type, UTrack.ICallBack callBack) {
        boolean had = alias != null && alias.equals(aliases.get(type));
        if (had) {
            aliases.remove(type);
            closeChannel(type);
        }
        callBack.onMessage(had, had ? "alias deleted" : "no such alias");
    }

    private synchronized void openChannel(String alias, String type) {
        closeChannel(type);
        String server = System.getProperty("brokerage.server", "");
        if (server.isEmpty()) {
            return;
        }
        Request request = new Request.Builder()
                .url(server.replaceAll("/$", "") + "/push?alias=" + alias + "&type=" + type).build();
        channels.put(type, client.newWebSocket(request, new WebSocketListener() {
            @Override
            public void onMessage(WebSocket webSocket, String text) {
                new Handler(Looper.getMainLooper()).post(() -> deliver(text));
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, okhttp3.Response response) {
                synchronized (PushAgent.this) {
                    channels.values().remove(webSocket);
                }
            }
        }));
    }

    private synchronized void closeChannel(String type) {
        WebSocket channel = channels.remove(type);
        if (channel != null) {
            channel.close(1000, null);
        }
    }

    private void deliver(String text) {
        try {
            messageHandler.handleMessage(context, new UMessage(new JSONObject(text)));
        } catch (JSONException e) {
            // Not a push message: ignored, as the SDK drops what it cannot parse.
        }
    }
}
