package utils;

import n8.c_2;

public class EventBusHelper {
    private static EventBusHelper instance;
    private c_2 bus;

    private EventBusHelper() {
        bus = c_2.c();
    }

    public static EventBusHelper getInstance() {
        if (instance == null) {
            synchronized (EventBusHelper.class) {
                if (instance == null) {
                    instance = new EventBusHelper();
                }
            }
        }
        return instance;
    }

    public void register(Object subscriber) {
        if (!bus.j(subscriber)) {
            bus.q(subscriber);
        }
    }

    public void unregister(Object subscriber) {
        if (bus.j(subscriber)) {
            bus.s(subscriber);
        }
    }
}
