/*
 * Wraps the VIP item list parsed by VipItemPresenter so views receive it as one object.
 */
package com.dasc.module_vip.model;

import com.dasc.module_vip.model.vo.VipItemVo;

import java.util.List;

/**
 * The VIP price items the server offers.
 */
public class VipItemResponse {
    private List<VipItemVo> data;

    public VipItemResponse(List<VipItemVo> data) {
        this.data = data;
    }

    public List<VipItemVo> getData() {
        return data;
    }
}
