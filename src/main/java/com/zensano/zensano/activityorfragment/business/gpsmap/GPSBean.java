/*
 * An entity for one uploaded GPS position. GPSBeanDao maps each field to a column of the GPSBEAN
 * table. Coordinates, interval and distance are kept as text, and only the time is numeric.
 */
package com.zensano.zensano.activityorfragment.business.gpsmap;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * One uploaded GPS position, kept in ppq_gps_db by DBGPSManager and listed by GpsUpDateLogActivity: the upload
 * number, time (ms), longitude/latitude, upload interval scpl (s), distance moved (m) and address.
 */
@Entity
public class GPSBean {

    /**
     * Null until the row is inserted. With autoincrement the database assigns the id and the DAO
     * writes it back into the bean after insert, so a bean with a null id counts as having no key.
     */
    @Id(autoincrement = true)
    private Long id;
    private String number;
    /**
     * A primitive long, which is why the TIMER column is NOT NULL; an unset timer is stored as 0.
     */
    private long timer;
    private String longitude;
    private String latitude;
    private String scpl;
    private String diastance;
    private String address;

    /**
     * The argument order matches the column order 0 to 7 that readEntity reads from the cursor, so
     * changing one means changing the other.
     */
    public GPSBean(Long id, String number, long timer, String longitude, String latitude, String scpl, String diastance, String address) {
        this.id = id;
        this.number = number;
        this.timer = timer;
        this.longitude = longitude;
        this.latitude = latitude;
        this.scpl = scpl;
        this.diastance = diastance;
        this.address = address;
    }

    /**
     * Lets callers fill a new bean through setters. The id stays null, so an insert assigns one.
     */
    public GPSBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getNumber() {
        return this.number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public long getTimer() {
        return this.timer;
    }

    public void setTimer(long timer) {
        this.timer = timer;
    }

    public String getLongitude() {
        return this.longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return this.latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getScpl() {
        return this.scpl;
    }

    public void setScpl(String scpl) {
        this.scpl = scpl;
    }

    public String getDiastance() {
        return this.diastance;
    }

    public void setDiastance(String diastance) {
        this.diastance = diastance;
    }

    public String getAddress() {
        return this.address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
