/*
 * Supplies the main activity class on demand; App passes the shared INSTANCE into DDParams, which
 * calls call() to obtain it.
 */
package com.mc.cpyr.camera;

import com.mc.cpyr.camera.main.view.activity.MainActivity;

import java.util.concurrent.Callable;

public final class MainActivityProvider<V> implements Callable<Class<?>> {

    @Override
    public final Class<?> call() {
        return MainActivity.class;
    }

    public static final MainActivityProvider INSTANCE = new MainActivityProvider<>();

}
