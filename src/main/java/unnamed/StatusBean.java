/*
 * Reply holding a code and a data object with update settings, of which only minVersion is
 * readable, plus two on/off flags.
 */
package unnamed;

/**
 * 通用配置（generalConfig）的返回：版本更新配置、聊天提示与邀请开关
 */
public class StatusBean {
    private int code;
    private String msg;
    private Data data;

    public int getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    /**
     * StatusCache keeps the whole bean, so readers reach these values through
     * StatusCache.get().getData().
     */
    public static class Data {
        private AppUpdateConfig appUpdateConfig;
        private boolean chatSwitch, inviteSwitch;

        public AppUpdateConfig getAppUpdateConfig() {
            return appUpdateConfig;
        }

        public boolean isChatSwitch() {
            return chatSwitch;
        }

        public boolean isInviteSwitch() {
            return inviteSwitch;
        }

        public static class AppUpdateConfig {
            private String minVersion;

            public String getMinVersion() {
                return minVersion;
            }
        }
    }
}
