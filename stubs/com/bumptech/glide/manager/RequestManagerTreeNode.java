/*
 * Stand-in for Glide's request manager tree node; nothing is called on it.
 */
package com.bumptech.glide.manager;

public interface RequestManagerTreeNode {
}
