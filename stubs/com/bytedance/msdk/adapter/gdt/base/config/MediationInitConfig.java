/*
 * Stand-in for the Pangle mediation SDK's adapter init config: it hands on the init callback.
 */
package com.bytedance.msdk.adapter.gdt.base.config;

import android.util.SparseArray;

import java.util.function.Function;

public class MediationInitConfig {
    private final Function<SparseArray, Object> initCallback;

    public MediationInitConfig(Function<SparseArray, Object> initCallback) {
        this.initCallback = initCallback;
    }

    public Function<SparseArray, Object> getInitCallback() {
        return initCallback;
    }
}
