/*
 * Stand-in for Glide's request manager fragment, named by its tag.
 */
package com.bumptech.glide.manager;

public class i_2 {
    private final String tag;

    public i_2(String tag) {
        this.tag = tag;
    }

    @Override
    public String toString() {
        return "RequestManagerFragment{" + tag + "}";
    }
}
