/*
 * Stand-in for the Pangle SDK's native landing page: the page's ad material (dk_2), the context
 * it starts pages from (x_3) and the dialog it may replace (Q).
 */
package com.bytedance.sdk.openadsdk.core.activity.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.byazt.grf.tp;
import com.byazt.zf.ao;

import java.lang.ref.WeakReference;

public class TTNativePageActivity extends Activity {
    public static WeakReference<ao> Q;

    public tp dk_2;
    public Context x_3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        x_3 = this;
    }
}
