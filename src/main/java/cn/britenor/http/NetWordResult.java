/*
 * The immutable result of one request. NetWorkCallBack builds it from the parsed body, or with
 * code -1 on any failure.
 */
package cn.britenor.http;

/**
 * The server's answer: a code (0 or 1000 is success), a message and the data payload as JSON text.
 */
public class NetWordResult {
    private int code;
    private String message;
    /**
     * Null when the answer had no data or the data was a JSON null.
     */
    private String data;

    public NetWordResult(int code, String message, String data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }
}
