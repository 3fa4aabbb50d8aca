/*
 * Parses each text frame from the quote socket and posts the result on the default EventBus, so
 * screens subscribe by event type instead of listening to the socket. The channel chooses both the
 * field list that names the pipe-separated values and the event class that is posted. Broker-queue
 * frames skip the field list and are deserialised directly into a bean. Frames arrive through the
 * WebSocketManager callback.
 */
package utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.greenrobot.eventbus.EventBus;

import java.util.List;
import java.util.Map;

import bean.JJDLBean;
import bean.WebSocketBean;
import event.WebSocketDetailsEvent;
import event.WebSocketMxEvent;
import event.WebSocketOptionEvent;
import event.WebSocketPankouEvent;

/**
 * Turns the quote socket's frames into EventBus events. A frame is {"code":200,"ch":C,"data":D}:
 * for the channels Q (quote), T (trade tick) and O (order book) D holds '|'-separated values in the
 * order of the channel's field list in QuoteUtils; for B (broker queue) D is the queue's JSON.
 */
public class QuoteFrameDispatcher implements WebSocketManager.WebSocketCallback {
    @Override
    public void onMessage(String message, int requestId) {
        JSONObject frame = JSON.parseObject(message);
        String channel = frame.getString("ch");
        String data = frame.getString("data");
        // A frame missing either its channel or its data is dropped without posting anything.
        if (channel == null || data == null) {
            return;
        }
        EventBus bus = EventBus.getDefault();
        if ("B".equals(channel)) {
            bus.post(JSON.parseObject(data, JJDLBean.class));
            return;
        }
        // Any channel other than T or O, Q included, is read with the basic quote fields.
        List<String> fields = "T".equals(channel) ? QuoteUtils.tradeTickFields()
                : "O".equals(channel) ? QuoteUtils.orderBookFields() : QuoteUtils.basicQuoteFields();
        // The -1 limit keeps trailing empty values, so a blank last field still holds its position
        // and the values stay aligned with their names.
        String[] values = data.split("\\|", -1);
        JSONObject json = new JSONObject();
        // Stops at the shorter of the two lists. Extra values are ignored and missing ones leave
        // their fields absent: 3 values against 5 fields fill only the first 3.
        for (int i = 0; i < fields.size() && i < values.length; i++) {
            json.put(fields.get(i), values[i]);
        }
        WebSocketBean bean = json.toJavaObject(WebSocketBean.class);
        if ("T".equals(channel)) {
            bus.post(new WebSocketMxEvent(bean));
        } else if ("O".equals(channel)) {
            bus.post(new WebSocketPankouEvent(bean, json));
        } else {
            // A quote frame feeds two listeners: the detail event carries the raw map as well as
            // the bean, and the option event carries only the bean.
            bus.post(new WebSocketDetailsEvent(bean, json));
            bus.post(new WebSocketOptionEvent(bean));
        }
    }

    @Override
    public void onConnected(Map<String, List<String>> map) {
    }
}
