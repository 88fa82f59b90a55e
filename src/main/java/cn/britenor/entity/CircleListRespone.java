/*
 * Holds one entry of a circle list: a list of resources plus the circle, topic and user value
 * objects, each reached through plain accessors. It is Serializable so a whole entry can be passed
 * as a navigation extra, as the circle fragment does when a row is tapped.
 */
package cn.britenor.entity;

import java.io.Serializable;
import java.util.List;

public class CircleListRespone implements Serializable {

    private List<CircleResourceVo> circleResourceVos;

    /**
     * Package-private, unlike the resource list, so other classes in cn.britenor.entity can read
     * these without the getters.
     */
    CircleVo circleVo;
    TopicVo topicVo;
    UserVo userVo;

    public UserVo getUserVo() {
        return userVo;
    }

    public void setUserVo(UserVo userVo) {
        this.userVo = userVo;
    }

    public CircleVo getCircleVo() {
        return circleVo;
    }

    public void setCircleVo(CircleVo circleVo) {
        this.circleVo = circleVo;
    }

    public TopicVo getTopicVo() {
        return topicVo;
    }

    public void setTopicVo(TopicVo topicVo) {
        this.topicVo = topicVo;
    }

    public List<CircleResourceVo> getCircleResourceVos() {
        return circleResourceVos;
    }

    public void setCircleResourceVos(List<CircleResourceVo> circleResourceVos) {
        this.circleResourceVos = circleResourceVos;
    }
}
