// Stand-in for AndroidAutoSize's CustomAdapt (me.jessyan:autosize, not served on Maven Central):
// what an activity says about its own adaptation (by width or height, design size in dp).
package me.jessyan.autosize.internal;

public interface CustomAdapt {
    boolean isBaseOnWidth();

    float getSizeInDp();
}
