/*
 * A Serializable user record. Most fields can only be read through getters; only nick, face and
 * sign have setters, so those three are the only fields code can change after the object is built.
 */
package cn.britenor.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A user as the server sends it: the logged-in user, a post's author or a matched user.
 */
public class UserVo implements Serializable {
    /**
     * Primitive fields such as this read 0 when never set, so 0 cannot be told apart from a
     * missing value.
     */
    private long userId;
    private String nick;
    private String face;
    private String sign;
    private int sex;
    private int age;
    /**
     * Stored apart from age; nothing here derives one from the other, so the two can disagree.
     */
    private long birth;
    private int height;
    private int weight;
    private String pro;
    private String city;
    private String occupation;
    private String appearance;
    private String character;
    private String motion;
    private int vip;
    /**
     * Kept apart from vip. No getter compares it with the clock, so callers decide whether a
     * membership has ended.
     */
    private long vipEndTime;
    /**
     * The list getters hand out these same list objects, so a caller's changes reach this user. A
     * list is null when it was never set.
     */
    private List<String> photoList;
    private List<String> hobbyList;
    private List<String> labelList;

    public long getUserId() {
        return userId;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public int getSex() {
        return sex;
    }

    public int getAge() {
        return age;
    }

    public long getBirth() {
        return birth;
    }

    public int getHeight() {
        return height;
    }

    public int getWeight() {
        return weight;
    }

    public String getPro() {
        return pro;
    }

    public String getCity() {
        return city;
    }

    public String getOccupation() {
        return occupation;
    }

    public String getAppearance() {
        return appearance;
    }

    public String getCharacter() {
        return character;
    }

    public String getMotion() {
        return motion;
    }

    public int getVip() {
        return vip;
    }

    public long getVipEndTime() {
        return vipEndTime;
    }

    public List<String> getPhotoList() {
        return photoList;
    }

    public List<String> getHobbyList() {
        return hobbyList;
    }

    public List<String> getLabelList() {
        return labelList;
    }
}
