// Stand-in for the vivo ad SDK's splash ad parameters.
package com.vivo.mobilead.splash;

import com.vivo.mobilead.model.BackUrlInfo;

public class SplashAdParams {
    /**
     * Setters ignore values here, unlike the real builder.
     */
    public static class Builder {
        public Builder(String positionId) {}
        public void setFetchTimeout(int timeout) {}
        public void setAppTitle(String title) {}
        public void setAppDesc(String desc) {}
        public void setBackUrlInfo(BackUrlInfo backUrlInfo) {}
        public void setSplashOrientation(int orientation) {}
        public SplashAdParams build() {
            return new SplashAdParams();
        }
    }
}
