// Small replacement for LoadSir: holds the registered status pages and wraps targets in a LoadService.
package com.kingja.loadsir.core;

import com.kingja.loadsir.callback.Callback;

import java.util.ArrayList;
import java.util.List;

public class LoadSir {

    private static volatile LoadSir defaultInstance;

    private final List<Callback> callbacks;

    private LoadSir(Builder builder) {
        callbacks = new ArrayList<>(builder.callbacks);
    }

    public static LoadSir getDefault() {
        if (defaultInstance == null) {
            synchronized (LoadSir.class) {
                if (defaultInstance == null) {
                    defaultInstance = new LoadSir(new Builder());
                }
            }
        }
        return defaultInstance;
    }

    public static Builder beginBuilder() {
        return new Builder();
    }

    /**
     * Wraps the target (a View, or an Activity's content) so it can be swapped for the status
     * pages; the listener runs when a status page is tapped.
     */
    public LoadService<Object> register(Object target, Callback.OnReloadListener onReloadListener) {
        return new LoadService<>(target, callbacks, onReloadListener);
    }

    public static class Builder {
        private final List<Callback> callbacks = new ArrayList<>();

        public Builder addCallback(Callback callback) {
            callbacks.add(callback);
            return this;
        }

        public void commit() {
            defaultInstance = new LoadSir(this);
        }
    }
}
