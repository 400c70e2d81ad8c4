/*
 * Stand-in for the GDT (Tencent) ad SDK's express ad view.
 */
package com.qq.e.ads.nativ;

public class NativeExpressADView {
}
