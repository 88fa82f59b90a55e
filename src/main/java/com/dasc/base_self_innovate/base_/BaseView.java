/*
 * Extended by each request's view interface, which adds its own success and failure methods.
 */
package com.dasc.base_self_innovate.base_;

/**
 * What every presenter's view receives: a request's begin and end, and messages to show.
 */
public interface BaseView {
    void onBegin();

    void onFinish();

    void onMessageShow(String msg);
}
