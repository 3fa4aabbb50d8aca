/*
 * Keeps one shared WebSocket connection to the API, opened with the session token in the query
 * string through the neovisionaries WebSocket client. connect builds a socket, attaches a
 * SocketListener and opens it asynchronously. The listener's callbacks run on the library's
 * threads; they move the connection state and pass text frames and connection events on to the
 * registered callbacks. send wraps an action and symbols into a JSON text frame and stores the
 * request id that incoming messages are reported with. State writes go through a lock, while
 * getState reads the field without it.
 */
package utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;

import network.ApiClient;
import com.neovisionaries.ws.client.WebSocket;
import com.neovisionaries.ws.client.WebSocketAdapter;
import com.neovisionaries.ws.client.WebSocketException;
import com.neovisionaries.ws.client.WebSocketFactory;
import com.neovisionaries.ws.client.WebSocketFrame;
import data.UserSession;

public class WebSocketManager {
    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private static volatile WebSocketManager instance;
    WebSocketFactory client;
    WebSocket socket;
    WebSocketCallback listener;
    OnConnectedListener connectedListener;
    private int reconnectDelay;
    private ConnectState state = ConnectState.CONNECT_DISCONNECT;
    private final Lock lock = new ReentrantLock();
    /**
     * Reset to zero after each send and after any message whose code is 200; send reconnects first
     * once it exceeds 15.
     */
    private int retryCount;
    private String url;
    /**
     * Each send overwrites this, and every incoming message is reported with the current value,
     * whichever request it answers.
     */
    private int requestId;

    private WebSocketManager(String url) {
        // Default of 5000 milliseconds, used both as the connection timeout and as the retry
        // delay.
        this(url, 5000);
    }

    private WebSocketManager(String url, int reconnectDelay) {
        //构造函数中初始化 client
        client = new WebSocketFactory().setConnectionTimeout(reconnectDelay);
        this.reconnectDelay = reconnectDelay;

    }

    public static WebSocketManager getInstance(String url) {
        if (instance == null) {
            synchronized (WebSocketManager.class) {
                // Checked again under the class lock so two threads that both passed the first
                // check still create only one manager; later calls ignore their url argument.
                if (instance == null) {
                    instance = new WebSocketManager(url);
                }
            }
        }
        return instance;
    }

    public static void releaseInstance() {
        if (instance != null) {
            // Only drops the reference, so the next getInstance call builds a fresh manager with
            // its own factory and state.
            instance = null;
        }
    }

    private void updateState(ConnectState state) {
        lock.lock();
        try {
            this.state = state;
        } finally {
            lock.unlock();
        }
    }

    public void connect() {
        // Without a token nothing is opened and the state stays as it was.
        if (!TextUtils.isEmpty(UserSession.getToken())) {
            url = ApiClient.getWebSocketBaseUrl() + "?token=" + UserSession.getToken();
            try {
                socket = client.createSocket(url).setFrameQueueSize(5).setMissingCloseFrameAllowed(false)
                        //配置监听回调
                        .addListener(new SocketListener());
                //连接执行
                socket.connectAsynchronously();
                // Set after the asynchronous connect has started; the listener then moves it to
                // CONNECT_SUCCESS or CONNECT_FAIL.
                updateState(ConnectState.CONNECTING);
            } catch (IOException e) {
                e.printStackTrace();
                // Retried after the delay, not at once, so a lasting failure can't recurse.
                new Handler(Looper.getMainLooper()).postDelayed(this::reconnect, reconnectDelay);
            }
        } else {
            LogUtils.logDebug("please login first");
        }
    }

    public void disconnect() {
        if (getState() != ConnectState.CONNECT_DISCONNECT) {
            if (socket != null) {
                socket.disconnect();
            }
            // Leaves the state null rather than CONNECT_DISCONNECT until the listener's
            // onDisconnected runs.
            updateState(null);
        }
    }

    public void setReconnectDelay(int delay) {
        // The factory timeout set in the constructor keeps its old value; the new delay only
        // spaces out retries after createSocket throws.
        this.reconnectDelay = delay;
        // Drops the current connection without reopening it; the caller must call connect again.
        if (getState() != ConnectState.CONNECT_DISCONNECT) {
            if (socket != null) {
                socket.disconnect();
            }
            updateState(null);
        }
    }

    public void send(String action, String symbols, int requestId) {
        try {
            this.requestId = requestId;
            JSONObject requestParams = new JSONObject();
            requestParams.put("action", action);
            requestParams.put("symbols", symbols);
            LogUtils.logDebug("webSocket_send" + requestParams.toJSONString());
            if (socket != null) {
                if (retryCount > 15) {
                    // reconnect replaces socket, so the frame below goes to the newly created
                    // socket.
                    reconnect();
                }
                socket.sendText(requestParams.toString());
                retryCount = 0;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void sendRaw(String message) {
        try {
            LogUtils.logDebug("webSocket_send" + message);
            if (socket != null) {
                socket.sendText(message);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public ConnectState getState() {
        return state;
    }

    public void reconnect() {
        connect();
    }


    public void setListener(WebSocketCallback listener) {
        this.listener = listener;
    }


    public enum ConnectState {
        CONNECT_DISCONNECT,//未连接
        CONNECT_SUCCESS,//连接成功
        CONNECT_FAIL,//连接失败
        CONNECTING//连接中
    }

    class SocketListener extends WebSocketAdapter {
        @Override
        public void onTextMessage(WebSocket webSocket, String data) throws Exception {
            super.onTextMessage(webSocket, data);
            if (listener != null) {
                // The callback gets the raw text before it is parsed, together with the latest
                // request id.
                listener.onMessage(data, requestId);
            }
            // getIntValue yields 0 when code is missing, so such messages leave retryCount
            // unchanged.
            JSONObject jsonObject = (JSONObject) JSON.parse(data);
            if (jsonObject.getIntValue("code") == 200) {
                retryCount = 0;
            }
        }

        @Override
        public void onDisconnected(WebSocket webSocket, WebSocketFrame serverCloseFrame, WebSocketFrame clientCloseFrame, boolean closedByServer) throws Exception {
            super.onDisconnected(webSocket, serverCloseFrame, clientCloseFrame, closedByServer);
            // Only records the drop; no reconnect is scheduled here.
            updateState(ConnectState.CONNECT_DISCONNECT);
            LogUtils.logDebugTag("webSocket_Connected Disconnected=", "断开连接");
        }

        @Override
        public void onConnected(WebSocket webSocket, Map<String, List<String>> map) throws Exception {
            super.onConnected(webSocket, map);
            LogUtils.logDebugTag("webSocket_Connected Option=", "连接成功");
            updateState(ConnectState.CONNECT_SUCCESS);
            if (listener != null) {
                listener.onConnected(map);
            }
            // connectedListener has no setter here and is assigned through package access.
            if (connectedListener != null) {
                connectedListener.onConnected(map);
            }
        }

        @Override
        public void onConnectError(WebSocket websocket, WebSocketException error) throws Exception {
            super.onConnectError(websocket, error);
            // Unlike a failed createSocket in connect, a failed handshake schedules no retry.
            updateState(ConnectState.CONNECT_FAIL);
            LogUtils.logDebugTag("webSocket_onConnectError=", error.getMessage());
        }
    }

    /**
     * Receives every text frame with the current request id, plus the handshake response headers
     * on connect.
     */
    public interface WebSocketCallback {
        void onMessage(String message, int requestId);

        void onConnected(Map<String, List<String>> map);
    }

    public interface OnConnectedListener {
        void onConnected(Map<String, List<String>> map);
    }
}
