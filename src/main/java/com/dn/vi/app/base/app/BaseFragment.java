package com.dn.vi.app.base.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;

import java.util.concurrent.atomic.AtomicReference;

import kotlinx.coroutines.CoroutineScope;

/**
 * The base of the app's fragments. The root view comes from {@link #onCreateRootView}, which
 * inflates {@link #getLayoutRes()} unless a subclass builds it; {@link #initLayout()} runs once that
 * view exists, and {@link #onFirstVisible()} on the first resume.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Holds the fragment's ResumeTaskQueue, created on first use by FragmentLifeQueueKt.
     */
    private final AtomicReference<Object> internalLifeQueue = new AtomicReference<>(null);

    private boolean firstVisibleDispatched = false;

    @NonNull
    public final AtomicReference<Object> getInternalLifeQueue$Base_release() {
        return internalLifeQueue;
    }

    /**
     * Coroutines started here are cancelled when the fragment is destroyed.
     */
    @NonNull
    public CoroutineScope getScope() {
        return LifecycleOwnerKt.getLifecycleScope(this);
    }

    /**
     * 0 means no layout resource: the subclass builds its view in onCreateRootView.
     */
    @LayoutRes
    public int getLayoutRes() {
        return 0;
    }

    public void initLayout() {
    }

    public void onFirstVisible() {
    }

    @NonNull
    public String getPageName() {
        return getClass().getSimpleName();
    }

    @Nullable
    public View onCreateRootView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        int layoutRes = getLayoutRes();
        if (layoutRes == 0) {
            return null;
        }
        return inflater.inflate(layoutRes, container, false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return onCreateRootView(inflater, container);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initLayout();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!firstVisibleDispatched) {
            firstVisibleDispatched = true;
            onFirstVisible();
        }
    }
}
