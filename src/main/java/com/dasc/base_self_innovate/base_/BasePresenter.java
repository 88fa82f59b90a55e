/*
 * Lifecycle pair a presenter exposes: start and stop.
 */
package com.dasc.base_self_innovate.base_;

public interface BasePresenter {
    void start();

    void stop();
}
