/*
 * Holds a user's gender as an int, along with headimgurl, id, nickname, phone and token strings,
 * all read-only through getters. Unset values read as 0 or null.
 */
package com.renlenix.fulema.common.model;

public class LoginModel {
    private int gender;
    private String headimgurl;
    private String id;
    private String nickname;
    private String phone;
    private String token;

    public int getGender() {
        return gender;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPhone() {
        return phone;
    }

    public String getToken() {
        return token;
    }
}
