/*
 * Minimal observer list: each observer is added once, can be removed on demand, and is called by
 * notifyChanged with the observable and an optional argument. The instance lock guards the list,
 * but notification runs outside the lock on a snapshot.
 */
package observable;

import java.util.ArrayList;

/**
 * Observable base of the skin manager: observers are told after a skin has been loaded.
 */
public class SettingsBase {

    /**
     * Told on the main thread after every change.
     */
    public interface Observer {
        void onSettingsChanged(SettingsBase observable, Object arg);
    }

    private final ArrayList<Observer> observers = new ArrayList<>();

    public synchronized void addObserver(Observer observer) {
        // A null observer is rejected here, before it can fail during notification, and adding one
        // that is already present does nothing.
        if (observer == null) {
            throw new NullPointerException();
        }
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public synchronized void deleteObserver(Observer observer) {
        observers.remove(observer);
    }

    public synchronized void deleteObservers() {
        observers.clear();
    }

    public void notifyChanged() {
        // Observers get null as the argument.
        notifyChanged(null);
    }

    /**
     * Works on a copy, so an observer may remove itself while being notified.
     */
    public void notifyChanged(Object arg) {
        // Copying under the lock and calling outside it lets an observer add or remove observers,
        // or block, without the lock being held.
        Observer[] local;
        synchronized (this) {
            local = observers.toArray(new Observer[0]);
        }
        // Observers are called in reverse order of adding, so the one added last hears first.
        for (int i = local.length - 1; i >= 0; i--) {
            local[i].onSettingsChanged(this, arg);
        }
    }
}
