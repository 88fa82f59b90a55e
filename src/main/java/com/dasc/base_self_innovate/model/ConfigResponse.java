/*
 * Holds the config JSON as Gson maps it: three nested sections, each field filled by key name and
 * left null, or zero, when the key is absent. AppUtil stores and reloads it as JSON in
 * preferences.
 */
package com.dasc.base_self_innovate.model;

/**
 * The app's config from the server.
 */
public class ConfigResponse {
    private InitDataVo initDataVo;
    private QuitAdVo quitAdVo;
    private ConfigVo configVo;

    public InitDataVo getInitDataVo() {
        return initDataVo;
    }

    public QuitAdVo getQuitAdVo() {
        return quitAdVo;
    }

    public ConfigVo getConfigVo() {
        return configVo;
    }

    public static class InitDataVo {
        /**
         * Where the server's static pictures live; local picture paths are relative to it.
         */
        private String staticUrl;

        public String getStaticUrl() {
            return staticUrl;
        }
    }

    public static class QuitAdVo {
        private String backFace;

        public String getBackFace() {
            return backFace;
        }
    }

    public static class ConfigVo {
        /**
         * 0 Alipay, 1 WeChat.
         */
        private int[] payTypes;

        /**
         * Null when the key is missing, so callers must check before iterating.
         */
        public int[] getPayTypes() {
            return payTypes;
        }
    }
}
