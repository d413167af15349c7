// Stands in for com.zhimai.websocket's BaseMsgWebSocket (private push library, not served): one
// push connection over OkHttp's WebSocket. It reports the connection state, hands every text
// message to the app once, sends the ping text at the ping rate, ticks the message-poll listener,
// reconnects after a failure, and keeps the joined message queue.
package com.zhimai.websocket.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.zhimai.websocket.listener.QueueMessageBackListener;
import com.zhimai.websocket.listener.SocketConnectListener2;
import com.zhimai.websocket.listener.SocketMessageListener;
import com.zhimai.websocket.listener.SocketTimerMessageListener;
import com.zhimai.websocket.listener.WebSocketSubscriberListener;
import com.zhimai.websocket.queue.QueueMessageService;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

public class BaseMsgWebSocket {
    private static final String TAG = "BaseMsgWebSocket";
    private static final long RECONNECT_DELAY = 3000;
    private static BaseMsgWebSocket instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final OkHttpClient client = new OkHttpClient();
    private boolean showLog, useQueue, getMessageInterval;
    private String pingData = "ping", url, socketUrl, deviceName;
    private long pingRate = 1000, queueInterval = 500;
    private SocketTimerMessageListener timerListener;
    private SocketConnectListener2 connectListener;
    private QueueMessageBackListener queueListener;
    private SocketMessageListener messageListener;
    private WebSocketSubscriberListener subscriberListener;
    private WebSocket socket;
    private boolean open, wanted;

    public static synchronized BaseMsgWebSocket getInstance(Context context) {
        if (instance == null) instance = new BaseMsgWebSocket();
        return instance;
    }

    public BaseMsgWebSocket showLog(boolean show) { showLog = show; return this; }

    public BaseMsgWebSocket setPingData(String data) { pingData = data; return this; }

    public BaseMsgWebSocket setUrl(String url) { this.url = url; return this; }

    public BaseMsgWebSocket setDeviceName(String name) { deviceName = name; return this; }

    public BaseMsgWebSocket useQueue(boolean use) { useQueue = use; return this; }

    public BaseMsgWebSocket setPingRate(long ms) { pingRate = ms; return this; }

    public BaseMsgWebSocket setQueueInterval(long ms) { queueInterval = ms; return this; }

    public BaseMsgWebSocket setGetMessageInterval(boolean on) { getMessageInterval = on; return this; }

    public BaseMsgWebSocket setSocketTimerMessageListener(SocketTimerMessageListener l) { timerListener = l; return this; }

    public BaseMsgWebSocket setSocketConnectListener(SocketConnectListener2 l) { connectListener = l; return this; }

    public BaseMsgWebSocket setQueueMessageListener(QueueMessageBackListener l) { queueListener = l; return this; }

    public BaseMsgWebSocket setSocketMessageListener(SocketMessageListener l) { messageListener = l; return this; }

    public BaseMsgWebSocket setWebSocketSubscriberListener(WebSocketSubscriberListener l) { subscriberListener = l; return this; }

    public synchronized void initSocket() {
        wanted = true;
        if (url == null || socket != null && url.equals(socketUrl)) return;
        // another address was set: the old connection (or its attempt) is dropped for the new one
        if (socket != null) socket.cancel();
        log("connect " + url + " as " + deviceName);
        socketUrl = url;
        socket = client.newWebSocket(new Request.Builder().url(url).build(), new Listener());
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, pingRate);
    }

    public synchronized void destroySocket() {
        wanted = false;
        handler.removeCallbacks(tick);
        handler.removeCallbacks(reconnect);
        if (socket != null && open) socket.close(1000, "destroy");
        else if (socket != null) socket.cancel();
        socket = null;
        open = false;
    }

    public synchronized void cancelListener() {
        timerListener = null;
        connectListener = null;
        queueListener = null;
        messageListener = null;
        subscriberListener = null;
    }

    /** Sends a text frame; false when no connection is open. */
    public synchronized boolean sendMessage(String message) {
        return open && socket != null && socket.send(message);
    }

    /** Queues a message; the head goes to the queue listener (at the queue interval with useQueue). */
    public void joinMessageQueue(String message) {
        QueueMessageService.getInstance().add(message);
        handler.postDelayed(() -> {
            String head = QueueMessageService.getInstance().peek();
            QueueMessageBackListener l = queueListener;
            if (head != null && l != null) l.onMessage(head);
        }, useQueue ? queueInterval : 0);
    }

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            SocketConnectListener2 c = connectListener;
            boolean sent = sendMessage(pingData);
            if (c != null) c.ping(sent);
            SocketTimerMessageListener t = timerListener;
            if (getMessageInterval && t != null) t.onTimer();
            handler.postDelayed(this, pingRate);
        }
    };

    private final Runnable reconnect = () -> {
        WebSocketSubscriberListener s = subscriberListener;
        if (s != null) s.onReconnect();
        initSocket();
    };

    private void log(String msg) {
        if (showLog) Log.d(TAG, msg);
    }

    private final class Listener extends WebSocketListener {
        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            synchronized (BaseMsgWebSocket.this) {
                if (webSocket != socket) return;
                open = true;
            }
            log("open");
            if (connectListener != null) connectListener.connected();
            if (subscriberListener != null) subscriberListener.onOpen(webSocket);
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            if (webSocket != socket) return;
            if (!text.equals("pong")) log("message " + text);
            // a message goes once to the app: to its subscriber, or without one to the message listener
            SocketMessageListener m = messageListener;
            WebSocketSubscriberListener s = subscriberListener;
            if (s != null) s.onMessage(text);
            else if (m != null) m.onMessage(text);
        }

        @Override
        public void onMessage(WebSocket webSocket, ByteString bytes) {
            WebSocketSubscriberListener s = subscriberListener;
            if (webSocket == socket && s != null) s.onMessage(bytes);
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            webSocket.close(1000, null);
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            if (webSocket != socket) return;
            log("closed " + code + " " + reason);
            if (connectListener != null) connectListener.closed();
            if (subscriberListener != null) subscriberListener.onClose();
            lost(webSocket);
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            if (webSocket != socket) return;
            log("failure " + t);
            if (connectListener != null) connectListener.disconnect();
            if (subscriberListener != null) subscriberListener.onError(t);
            lost(webSocket);
        }

        private void lost(WebSocket webSocket) {
            synchronized (BaseMsgWebSocket.this) {
                if (webSocket != socket) return;
                socket = null;
                open = false;
                if (wanted) handler.postDelayed(reconnect, RECONNECT_DELAY);
            }
        }
    }
}
