// Small replacement for LoadSir's LoadService: swaps a target view for its status pages and back.
package com.kingja.loadsir.core;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Only showSuccess, showCallback and setCallBack exist here; LoadSir's LoadService also offers
 * getLoadLayout and getCurrentCallback.
 */
public class LoadService<T> {

    private final Context context;
    private final View target;
    private final FrameLayout loadLayout;
    private final List<Callback> callbacks;
    private final Callback.OnReloadListener onReloadListener;
    private final Map<Class<? extends Callback>, View> pages = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Puts a FrameLayout where the target stood, with the target's layout params, and the target
     * inside it; the status pages are added next to the target when first shown.
     */
    LoadService(Object target, List<Callback> callbacks, Callback.OnReloadListener onReloadListener) {
        View view;
        if (target instanceof Activity) {
            ViewGroup content = ((Activity) target).findViewById(android.R.id.content);
            view = content.getChildAt(0);
        } else if (target instanceof View) {
            view = (View) target;
        } else {
            throw new IllegalArgumentException("cannot register " + target);
        }
        if (view == null || !(view.getParent() instanceof ViewGroup)) {
            throw new IllegalStateException("the target must be laid out in a parent first");
        }
        this.target = view;
        this.context = view.getContext();
        this.callbacks = callbacks;
        this.onReloadListener = onReloadListener;
        ViewGroup parent = (ViewGroup) view.getParent();
        int index = parent.indexOfChild(view);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        parent.removeViewAt(index);
        loadLayout = new FrameLayout(context);
        loadLayout.addView(view, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        parent.addView(loadLayout, index, params);
    }

    public void showSuccess() {
        show(null);
    }

    public void showCallback(Class<? extends Callback> callback) {
        show(callback);
    }

    /**
     * Lets the caller change the page of the given status (its texts, colours) before or while
     * it shows.
     */
    public LoadService<T> setCallBack(Class<? extends Callback> callback, Transport transport) {
        runOnMain(() -> transport.order(context, page(callback)));
        return this;
    }

    private void show(Class<? extends Callback> callback) {
        runOnMain(() -> {
            View shown = callback == null ? target : page(callback);
            target.setVisibility(shown == target ? View.VISIBLE : View.GONE);
            for (View page : pages.values()) {
                page.setVisibility(page == shown ? View.VISIBLE : View.GONE);
            }
        });
    }

    private View page(Class<? extends Callback> type) {
        View page = pages.get(type);
        if (page == null) {
            Callback callback = null;
            for (Callback c : callbacks) {
                if (c.getClass() == type) {
                    callback = c;
                }
            }
            if (callback == null) {
                throw new IllegalArgumentException(type.getName() + " is not registered with LoadSir");
            }
            page = LayoutInflater.from(context).inflate(callback.getLayoutId(), loadLayout, false);
            page.setVisibility(View.GONE);
            // A tap always reaches the reload listener here, whereas in LoadSir a status page's
            // Callback can take the tap itself through onReloadEvent and keep it from the
            // listener.
            page.setOnClickListener(v -> {
                if (onReloadListener != null) {
                    onReloadListener.onReload(v);
                }
            });
            loadLayout.addView(page);
            pages.put(type, page);
        }
        return page;
    }

    private void runOnMain(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            mainHandler.post(action);
        }
    }
}
