/*
 * Lists two language tags, each giving its hyphenated locale string through both getValue and
 * toString.
 */
package com.mc.cpyr.txapi.common.profile;

public enum Language {
    ZH_CN("zh-CN"),
    EN_US("en-US");

    public final String lang;

    private Language(String str) {
        this.lang = str;
    }

    public String getValue() {
        return this.lang;
    }

    @Override
    public String toString() {
        return this.lang;
    }
}
