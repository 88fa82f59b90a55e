/*
 * Immutable pair of a list position and that entry's text, set once in the constructor.
 */
package com.dasc.base_self_innovate.model;

/**
 * One chosen entry of a list: its position and its text.
 */
public class SelectModel {
    private int pos;
    private String detail;

    public SelectModel(int pos, String detail) {
        this.pos = pos;
        this.detail = detail;
    }

    public int getPos() {
        return pos;
    }

    public String getDetail() {
        return detail;
    }
}
