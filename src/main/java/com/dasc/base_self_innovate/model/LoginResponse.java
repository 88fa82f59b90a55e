/*
 * Login data as Gson maps it from JSON; hasVipEntrance reads false when the server omits it, and
 * the sections read null.
 */
package com.dasc.base_self_innovate.model;

import cn.britenor.entity.UserVo;

/**
 * The auto-login answer: the user and the switches the server sets for them.
 */
public class LoginResponse {
    private UserVo userVo;
    private SwitchVo switchVo;

    public UserVo getUserVo() {
        return userVo;
    }

    public SwitchVo getSwitchVo() {
        return switchVo;
    }

    public static class SwitchVo {
        private boolean hasVipEntrance;

        public boolean isHasVipEntrance() {
            return hasVipEntrance;
        }
    }
}
