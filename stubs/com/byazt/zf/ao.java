/*
 * Stand-in for the Pangle SDK's download dialog that a native page may replace.
 */
package com.byazt.zf;

public interface ao {
    void b(boolean show);

    void b(String url, boolean show);
}
