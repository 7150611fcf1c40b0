// Stand-in for the account SDK, a sign-in service that can't be had here.
package com.welretia.account;

public class ATConfig {
    String appId;
    boolean noLimitMode;
    boolean openLog;
    int cadpaLevel;
    String cadpaUrl;
    boolean testMode;
    boolean userAgreement;

    @Override
    public String toString() {
        return "ATConfig(appId=" + appId + ", noLimitMode=" + noLimitMode + ", openLog=" + openLog + ", cadpa_Level="
                + cadpaLevel + ", cadpa_Url=" + cadpaUrl + ", testMode=" + testMode + ", userAgreement=" + userAgreement + ")";
    }

    public static class ATConfigBuilder {
        private final ATConfig config = new ATConfig();

        public ATConfigBuilder(String appId) {
            config.appId = appId;
        }

        public ATConfigBuilder noLimitMode(boolean noLimitMode) {
            config.noLimitMode = noLimitMode;
            return this;
        }

        public ATConfigBuilder openLog(boolean openLog) {
            config.openLog = openLog;
            return this;
        }

        public ATConfigBuilder cadpa_Level(int cadpaLevel) {
            config.cadpaLevel = cadpaLevel;
            return this;
        }

        public ATConfigBuilder cadpa_Url(String cadpaUrl) {
            config.cadpaUrl = cadpaUrl;
            return this;
        }

        public ATConfigBuilder testMode(boolean testMode) {
            config.testMode = testMode;
            return this;
        }

        public ATConfigBuilder userAgreement(boolean userAgreement) {
            config.userAgreement = userAgreement;
            return this;
        }

        public ATConfig build() {
            return config;
        }
    }
}
