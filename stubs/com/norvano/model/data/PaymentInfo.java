/*
 * Stand-in for the payment SDK's bill: not the real SDK. It holds what the game sets on it.
 */
package com.norvano.model.data;

public class PaymentInfo {

    public String appid;
    public String appKey;
    public String agent;
    public String amount;
    public String billno;
    public String extrainfo;
    public String subject;
    public String istest;
    public String roleid;
    public String rolename;
    public String rolelevel;
    public String serverid;
    public String uid;

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setAgent(String agent) {
        this.agent = agent;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBillno(String billno) {
        this.billno = billno;
    }

    public void setExtrainfo(String extrainfo) {
        this.extrainfo = extrainfo;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setIstest(String istest) {
        this.istest = istest;
    }

    public void setRoleid(String roleid) {
        this.roleid = roleid;
    }

    public void setRolename(String rolename) {
        this.rolename = rolename;
    }

    public void setRolelevel(String rolelevel) {
        this.rolelevel = rolelevel;
    }

    public void setServerid(String serverid) {
        this.serverid = serverid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
