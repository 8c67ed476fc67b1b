// Small replacement for LoadSir's Callback: one status page (loading, empty, error...) given by its layout.
package com.kingja.loadsir.callback;

import android.view.View;

public abstract class Callback {

    protected abstract int onCreateView();

    public final int getLayoutId() {
        return onCreateView();
    }

    public interface OnReloadListener {
        void onReload(View v);
    }
}
