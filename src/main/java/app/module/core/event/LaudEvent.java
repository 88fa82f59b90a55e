/*
 * Immutable carrier: the constructor fixes both values and only getters read them, so a subscriber
 * gets exactly the post and list type the poster passed.
 */
package app.module.core.event;

import cn.britenor.entity.CircleListRespone;

/**
 * Posted on EventBus when a post's like state changes elsewhere: the post and the circleType of
 * the list it belongs to.
 */
public class LaudEvent {
    private int circleType;
    private CircleListRespone circleListRespone;

    public LaudEvent(int circleType, CircleListRespone circleListRespone) {
        this.circleType = circleType;
        this.circleListRespone = circleListRespone;
    }

    public int getCircleType() {
        return circleType;
    }

    public CircleListRespone getCircleListRespone() {
        return circleListRespone;
    }
}
