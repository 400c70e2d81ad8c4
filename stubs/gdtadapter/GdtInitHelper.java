/*
 * Stand-in for the GDT adapter's init helper: its init config.
 */
package gdtadapter;

import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;

public class GdtInitHelper {
    public MediationInitConfig initConfig;
}
