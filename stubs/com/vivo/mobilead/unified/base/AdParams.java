// Stand-in for the vivo ad SDK, which no registry serves: no network, the ad plays through at once.
package com.vivo.mobilead.unified.base;

import com.vivo.mobilead.model.BackUrlInfo;

public class AdParams {

    private final String positionId;

    private AdParams(String positionId) {
        this.positionId = positionId;
    }

    public String getPositionId() {
        return positionId;
    }

    public static class Builder {

        private final String positionId;

        public Builder(String positionId) {
            this.positionId = positionId;
        }

        /**
         * Nothing here leaves the app, so there is no way back to keep.
         */
        public Builder setBackUrlInfo(BackUrlInfo backUrlInfo) {
            return this;
        }

        /**
         * The stand-in banner never refreshes.
         */
        public Builder setRefreshIntervalSeconds(int refreshIntervalSeconds) {
            return this;
        }

        public AdParams build() {
            return new AdParams(positionId);
        }
    }
}
