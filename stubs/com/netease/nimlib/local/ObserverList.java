// Part of the stand-in for the NetEase NIM SDK: the observers registered for one kind of IM event; each
// event is handed to them on the main looper.
package com.netease.nimlib.local;

import com.netease.nimlib.sdk.Observer;

import java.util.ArrayList;
import java.util.List;

public final class ObserverList<T> {
    private final List<Observer<T>> observers = new ArrayList<>();

    public synchronized void register(Observer<T> observer, boolean register) {
        if (observer == null) {
            return;
        }
        if (register) {
            if (!observers.contains(observer)) {
                observers.add(observer);
            }
        } else {
            observers.remove(observer);
        }
    }

    public void notify(final T event) {
        final List<Observer<T>> copy;
        synchronized (this) {
            if (observers.isEmpty()) {
                return;
            }
            copy = new ArrayList<>(observers);
        }
        MainThread.post(() -> {
            for (Observer<T> o : copy) {
                synchronized (ObserverList.this) {
                    if (!observers.contains(o)) {
                        continue;
                    }
                }
                o.onEvent(event);
            }
        });
    }
}
