/*
 * One price option as Gson fills it by key name; price and monthTip stay strings and are not
 * parsed as numbers.
 */
package com.dasc.module_vip.model.vo;

/**
 * One VIP price item: its id, name, price and month tip (for example "终身").
 */
public class VipItemVo {
    private long itemId;
    private String name;
    private String price;
    private String monthTip;

    public long getItemId() {
        return itemId;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getMonthTip() {
        return monthTip;
    }
}
