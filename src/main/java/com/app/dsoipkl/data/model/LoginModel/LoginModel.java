/*
 * Holds seven request strings for a login: membership id, password, app token, device type, IMEI,
 * IP and OS version, each with a plain getter and setter. There are no Gson annotations, so any
 * JSON names come from the field names and the serializer setup.
 */
package com.app.dsoipkl.data.model.LoginModel;

public final class LoginModel {

    /**
     * All fields start null and nothing is validated; setters accept any value, including null,
     * and getters return it unchanged.
     */
    public String apptoken;
    public String devicetype;
    public String imei;
    public String ip;
    public String membershipId;
    public String osversion;
    public String password;

    public final String getApptoken() {
        return this.apptoken;
    }

    public final String getDevicetype() {
        return this.devicetype;
    }

    public final String getImei() {
        return this.imei;
    }

    public final String getIp() {
        return this.ip;
    }

    public final String getMembershipId() {
        return this.membershipId;
    }

    public final String getOsversion() {
        return this.osversion;
    }

    public final String getPassword() {
        return this.password;
    }

    public final void setApptoken(String str) {
        this.apptoken = str;
    }

    public final void setDevicetype(String str) {
        this.devicetype = str;
    }

    public final void setImei(String str) {
        this.imei = str;
    }

    public final void setIp(String str) {
        this.ip = str;
    }

    public final void setMembershipId(String str) {
        this.membershipId = str;
    }

    public final void setOsversion(String str) {
        this.osversion = str;
    }

    public final void setPassword(String str) {
        this.password = str;
    }
}
