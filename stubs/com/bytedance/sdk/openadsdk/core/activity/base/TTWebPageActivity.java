/*
 * Stand-in for the Pangle SDK's web landing page.
 */
package com.bytedance.sdk.openadsdk.core.activity.base;

import android.app.Activity;

public class TTWebPageActivity extends Activity {
}
