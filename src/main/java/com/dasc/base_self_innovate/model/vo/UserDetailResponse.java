/*
 * Wraps one UserVo, filled by Gson from the userVo key.
 */
package com.dasc.base_self_innovate.model.vo;

import cn.britenor.entity.UserVo;

/**
 * A user's details as the server sends them.
 */
public class UserDetailResponse {
    private UserVo userVo;

    public UserVo getUserVo() {
        return userVo;
    }
}
