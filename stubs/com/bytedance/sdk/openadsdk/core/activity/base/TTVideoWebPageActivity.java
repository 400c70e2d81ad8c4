/*
 * Stand-in for the Pangle SDK's video landing page.
 */
package com.bytedance.sdk.openadsdk.core.activity.base;

import android.app.Activity;

public class TTVideoWebPageActivity extends Activity {
}
