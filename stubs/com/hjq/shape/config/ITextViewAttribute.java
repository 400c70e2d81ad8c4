/*
 * Stand-in for ShapeView's text attribute source.
 */
package com.hjq.shape.config;

public interface ITextViewAttribute {
    int b();

    int getLayoutDirection();

    int getPaddingLeft();

    int getPaddingRight();
}
