/*
 * Lazily created singleton around the default EventBus. register and unregister check the current
 * registration first, so repeated calls for the same subscriber do nothing more.
 */
package utils;

import org.greenrobot.eventbus.EventBus;

public class EventBusHelper {
    private static EventBusHelper instance;
    private EventBus bus;

    private EventBusHelper() {
        bus = EventBus.getDefault();
    }

    public static EventBusHelper getInstance() {
        if (instance == null) {
            synchronized (EventBusHelper.class) {
                // Checks again inside the lock so that two threads racing here create only one
                // instance.
                if (instance == null) {
                    instance = new EventBusHelper();
                }
            }
        }
        return instance;
    }

    public void register(Object subscriber) {
        if (!bus.isRegistered(subscriber)) {
            bus.register(subscriber);
        }
    }

    public void unregister(Object subscriber) {
        if (bus.isRegistered(subscriber)) {
            bus.unregister(subscriber);
        }
    }
}
