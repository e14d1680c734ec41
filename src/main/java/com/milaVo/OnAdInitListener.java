/*
 * Answer of ZszmAdNativeWrapper.init, which passes it on to ZszmKSAdNativeWrapper unchanged.
 */
package com.milaVo;

public interface OnAdInitListener {
    void initResult(boolean success);
}
