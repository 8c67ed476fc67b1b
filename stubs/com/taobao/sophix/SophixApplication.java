// Stand-in for Sophix's SophixApplication: starts the application named by the nested @SophixEntry class.
package com.taobao.sophix;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;

import java.lang.reflect.Method;

public class SophixApplication extends Application {

    private Application realApplication;

    /**
     * Creates the real application and attaches it to the same base context, so that its
     * resources, package and services are this process's.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // No patch is loaded here: Sophix applies hot-fix patches before starting the entry
        // application, while this only creates and attaches it.
        Class<? extends Application> entry = findEntry();
        try {
            realApplication = entry.getDeclaredConstructor().newInstance();
            Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
            attach.setAccessible(true);
            attach.invoke(realApplication, base);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot start " + entry.getName(), e);
        }
    }

    private Class<? extends Application> findEntry() {
        for (Class<?> c = getClass(); c != null && c != SophixApplication.class; c = c.getSuperclass()) {
            for (Class<?> nested : c.getDeclaredClasses()) {
                SophixEntry entry = nested.getAnnotation(SophixEntry.class);
                if (entry != null) {
                    return entry.value();
                }
            }
        }
        throw new IllegalStateException(getClass().getName() + " declares no @SophixEntry class");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        realApplication.onCreate();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        realApplication.onConfigurationChanged(newConfig);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        realApplication.onLowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        realApplication.onTrimMemory(level);
    }
}
