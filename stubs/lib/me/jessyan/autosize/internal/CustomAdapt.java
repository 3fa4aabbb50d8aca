// Stand-in for CustomAdapt of the AndroidAutoSize library (me.jessyan:autosize).
package me.jessyan.autosize.internal;

/** Implemented by screens and views that adapt to their own design size. */
public interface CustomAdapt {
    boolean isBaseOnWidth();

    float getSizeInDp();
}
