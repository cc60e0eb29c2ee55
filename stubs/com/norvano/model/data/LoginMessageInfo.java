/*
 * Stand-in for the account SDK's sign-in result: not the real SDK. Its getters are its fields
 * when fastjson writes it as JSON.
 */
package com.norvano.model.data;

public class LoginMessageInfo {

    private final String result;
    private final String msg;
    private final String time;
    private final String uid;

    public LoginMessageInfo(String result, String msg, String time, String uid) {
        this.result = result;
        this.msg = msg;
        this.time = time;
        this.uid = uid;
    }

    public String getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public String getTime() {
        return time;
    }

    public String getUid() {
        return uid;
    }
}
