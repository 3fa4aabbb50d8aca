/*
 * Both handlers share event(), so an arrival and a tap produce the same PushIntentEvent values
 * from the same extras.
 */
package app

import android.content.Context
import com.umeng.message.UmengMessageHandler
import com.umeng.message.UmengNotificationClickHandler
import com.umeng.message.entity.UMessage
import data.UserSession
import event.PushIntentEvent
import org.greenrobot.eventbus.EventBus

/**
 * The push SDK's handlers: a push message carries {pushType, url, unReadCount} in its extras, which
 * become the app's PushIntentEvent. On arrival the event is posted (MainActivity raises the unread
 * badges); a tap on the notification keeps it in the session and opens the app, whose
 * MainActivity then opens the page it names.
 */
object PushHandlers {
    fun event(msg: UMessage) = PushIntentEvent().apply {
        // A missing extras map or key gives an empty string. An unReadCount of "3" becomes 3,
        // while a missing or non-numeric value such as "x" becomes 0.
        pushType = msg.extra?.get("pushType") ?: ""
        url = msg.extra?.get("url") ?: ""
        unReadCount = msg.extra?.get("unReadCount")?.toIntOrNull() ?: 0
    }

    val arrival = object : UmengMessageHandler() {
        override fun dealWithNotificationMessage(context: Context, msg: UMessage) {
            // super runs first, so the SDK shows the notification before the event is posted.
            super.dealWithNotificationMessage(context, msg)
            EventBus.getDefault().post(event(msg))
        }
    }

    val click = object : UmengNotificationClickHandler() {
        override fun launchApp(context: Context, msg: UMessage) {
            // Stored before super.launchApp, so the event is already in the session when the
            // launched app looks for it.
            UserSession.setPushIntent(event(msg))
            super.launchApp(context, msg)
        }
    }
}
