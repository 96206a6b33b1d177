package com.zensano.zensano.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A login the login screen remembers (DBImgManager): avatar, account and password as typed (plain text).
 * The id is the login screen's counter (SP "accountnumber").
 */
@Entity
public class AccountListImgBean {

    @Id
    private long id;
    private String headerImg;
    private String account;
    private String password;

    public AccountListImgBean(long id, String headerImg, String account, String password) {
        this.id = id;
        this.headerImg = headerImg;
        this.account = account;
        this.password = password;
    }

    public AccountListImgBean() {
    }

    public long getId() {
        return this.id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getHeaderImg() {
        return this.headerImg;
    }

    public void setHeaderImg(String headerImg) {
        this.headerImg = headerImg;
    }

    public String getAccount() {
        return this.account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getPassword() {
        return this.password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
