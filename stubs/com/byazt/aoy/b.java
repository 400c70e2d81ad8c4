/*
 * Stand-in for the Pangle SDK's page callback that TTNativePageActivity listens through.
 */
package com.byazt.aoy;

public interface b {
    void b(int value);
}
