package utils;

import android.text.TextUtils;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import network.ApiClient;
import q4.p0_2;
import q4.q0_2;
import q4.s0_2;
import q4.u0_2;
import q4.v0_2;
import session.UserSession;

public class WebSocketManager {
    private static volatile WebSocketManager instance;
    u0_2 client;
    p0_2 socket;
    WebSocketCallback listener;
    OnConnectedListener connectedListener;
    private int reconnectDelay;
    private ConnectState state = ConnectState.CONNECT_DISCONNECT;
    private final Lock lock = new ReentrantLock();
    private int retryCount;
    private String url;
    private int requestId;

    private WebSocketManager(String url) {
        this(url, 5000);
    }

    private WebSocketManager(String url, int reconnectDelay) {
        //构造函数中初始化 client
        client = new u0_2().m(reconnectDelay);

    }

    public static WebSocketManager getInstance(String url) {
        if (instance == null) {
            synchronized (WebSocketManager.class) {
                if (instance == null) {
                    instance = new WebSocketManager(url);
                }
            }
        }
        return instance;
    }

    public static void releaseInstance() {
        if (instance != null) {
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
        if (!TextUtils.isEmpty(UserSession.getToken())) {
            url = ApiClient.getWebSocketUrl() + "?token=" + UserSession.getToken();
            try {
                socket = client.d(url).N(5).O(false)
                        //配置监听回调
                        .a(new SocketListener());
                //连接执行
                socket.e();
                updateState(ConnectState.CONNECTING);
            } catch (IOException e) {
                e.printStackTrace();
                reconnect();
            }
        } else {
            LogUtils.logDebug("please login first");
        }
    }

    public void disconnect() {
        if (getState() != ConnectState.CONNECT_DISCONNECT) {
            if (socket != null) {
                socket.f();
            }
            updateState(null);
        }
    }

    public void setReconnectDelay(int delay) {
        this.reconnectDelay = delay;
        if (getState() != ConnectState.CONNECT_DISCONNECT) {
            if (socket != null) {
                socket.f();
            }
            updateState(null);
        }
    }

    public void send(String action, String symbols, int requestId) {
        try {
            this.requestId = requestId;
            g1.e_2 requestParams = new g1.e_2();
            requestParams.put("action", action);
            requestParams.put("symbols", symbols);
            LogUtils.logDebug("webSocket_send" + requestParams.b());
            if (socket != null) {
                if (retryCount > 15) {
                    reconnect();
                }
                socket.K(requestParams.toString());
                retryCount = 0;
            }
        } catch (g1.d_2 e) {
            e.printStackTrace();
        }
    }

    public void sendRaw(String message) {
        try {
            LogUtils.logDebug("webSocket_send" + message);
            if (socket != null) {
                socket.K(message);
            }
        } catch (g1.d_2 e) {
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

    class SocketListener extends q0_2 {
        @Override
        public void a(p0_2 webSocket, String data) {
            super.a(webSocket, data);
            if (listener != null) {
                listener.onMessage(data, requestId);
            }
            g1.e_2 jsonObject = (g1.e_2) g1.a.d(data);
            if (jsonObject.s("code") == 200) {
                retryCount = 0;
            }
        }

        @Override
        public void f(p0_2 webSocket, v0_2 serverCloseFrame, v0_2 clientCloseFrame, boolean closedByServer) {
            super.f(webSocket, serverCloseFrame, clientCloseFrame, closedByServer);
            updateState(ConnectState.CONNECT_DISCONNECT);
            LogUtils.logDebugTag("webSocket_Connected Disconnected=", "断开连接");
        }

        @Override
        public void q(p0_2 webSocket, Map<String, List<String>> map) {
            super.q(webSocket, map);
            LogUtils.logDebugTag("webSocket_Connected Option=", "连接成功");
            updateState(ConnectState.CONNECT_SUCCESS);
            if (listener != null) {
                listener.onConnected(map);
            }
            if (connectedListener != null) {
                connectedListener.onConnected(map);
            }
        }

        @Override
        public void r(p0_2 websocket, s0_2 error) {
            super.r(websocket, error);
            updateState(ConnectState.CONNECT_FAIL);
            LogUtils.logDebugTag("webSocket_onConnectError=", error.getMessage());
        }
    }

    public interface WebSocketCallback {
        void onMessage(String message, int requestId);

        void onConnected(Map<String, List<String>> map);
    }

    public interface OnConnectedListener {
        void onConnected(Map<String, List<String>> map);
    }
}
