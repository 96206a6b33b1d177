package com.zensano.zensano.activityorfragment.business.kd.ly;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A Bluetooth printer LyActivity has connected: its address, name and mode ("票据模式" receipts or "标签模式"
 * labels). Kept by PlLyDbManager (pj_ly_db) and BqLyDbManager (bq_ly_db); the id is LyActivity's counter.
 */
@Entity
public class LyBean {

    @Id
    private long id;
    private String address;
    private String name;
    private String mode;

    public LyBean(long id, String address, String name, String mode) {
        this.id = id;
        this.address = address;
        this.name = name;
        this.mode = mode;
    }

    public LyBean() {
    }

    public long getId() {
        return this.id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getAddress() {
        return this.address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMode() {
        return this.mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }
}
