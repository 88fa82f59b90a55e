/*
 * An immutable chat message with fixed text and type; KG_ConversationAdapter reads the type to
 * choose a row layout.
 */
package cn.britenor.entity;

/**
 * One chat message: its text and its type (1 = sent by the logged-in user).
 */
public class KG_ConversationEntity {
    private String content;
    private byte type;

    public KG_ConversationEntity(String content, byte type) {
        this.content = content;
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public byte getType() {
        return type;
    }
}
