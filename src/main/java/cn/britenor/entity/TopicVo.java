/*
 * A Serializable holder of a topic's id and name.
 */
package cn.britenor.entity;

import java.io.Serializable;

/**
 * The topic a post belongs to.
 */
public class TopicVo implements Serializable {
    private long id;
    private String name;
}
