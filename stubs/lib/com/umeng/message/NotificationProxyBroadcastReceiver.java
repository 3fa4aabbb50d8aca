// Stand-in for the Umeng push SDK's NotificationProxyBroadcastReceiver: a tap on a push
// notification arrives here and goes to the app's notification click handler.
package com.umeng.message;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.umeng.message.entity.UMessage;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationProxyBroadcastReceiver extends BroadcastReceiver {
    static final String EXTRA_MESSAGE = "umeng_message";

    @Override
    public void onReceive(Context context, Intent intent) {
        UHandler handler = PushAgent.getInstance(context).getNotificationClickHandler();
        try {
            handler.handleMessage(context, new UMessage(new JSONObject(intent.getStringExtra(EXTRA_MESSAGE))));
        } catch (JSONException e) {
            // Not a message of this stand-in: nothing to open.
        }
    }
}
