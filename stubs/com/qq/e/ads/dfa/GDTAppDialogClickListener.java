/*
 * Stand-in for the GDT (Tencent) ad SDK's download-dialog button listener.
 */
package com.qq.e.ads.dfa;

public interface GDTAppDialogClickListener {
    void onButtonClick(int button);
}
