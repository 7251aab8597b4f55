/*
 * Holds one developer account: an Integer id and flag, plus name, alias, description, password and
 * time strings. Every field is public and has a getter and setter that only read or assign it.
 * Nothing is validated, so null or empty values are stored as given.
 */
package com.pridevex.group.bean2023;

import app.base.ModuleRecord;

/**
 * 开发者信息
 */
public class SysDeveloper extends ModuleRecord {


    public String developerAlias;
    public String developerDesc;
    public Integer developerFlag;
    /**
     * A boxed Integer that stays null until assigned; nothing here generates it or checks that it
     * is unique.
     */
    public Integer developerId;
    public String developerName;
    public String developerPwd;
    /**
     * Kept as a String, so no date parsing or format check happens here.
     */
    public String developerTime;

    public String getDeveloperAlias() {
        return developerAlias;
    }

    public String getDeveloperDesc() {
        return developerDesc;
    }

    public Integer getDeveloperFlag() {
        return developerFlag;
    }

    public Integer getDeveloperId() {
        return developerId;
    }

    public String getDeveloperName() {
        return developerName;
    }

    public String getDeveloperPwd() {
        return developerPwd;
    }

    public String getDeveloperTime() {
        return developerTime;
    }

    public void setDeveloperAlias(String developerAlias) {
        this.developerAlias = developerAlias;
    }

    public void setDeveloperDesc(String developerDesc) {
        this.developerDesc = developerDesc;
    }

    public void setDeveloperFlag(Integer developerFlag) {
        this.developerFlag = developerFlag;
    }

    public void setDeveloperId(Integer developerId) {
        this.developerId = developerId;
    }

    public void setDeveloperName(String developerName) {
        this.developerName = developerName;
    }

    public void setDeveloperPwd(String developerPwd) {
        this.developerPwd = developerPwd;
    }

    public void setDeveloperTime(String developerTime) {
        this.developerTime = developerTime;
    }
}
