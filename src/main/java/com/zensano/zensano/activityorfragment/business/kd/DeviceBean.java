package com.zensano.zensano.activityorfragment.business.kd;

/**
 * A connected printer as DeviceActivity stores it (Gson JSON in the "pjinfo" / "bqinfo"
 * preferences): connected state, MAC address, device name and mode (票据模式 / 标签模式).
 */
public class DeviceBean {
    private boolean state;
    private String address;
    private String name;
    private String mode;

    public DeviceBean(boolean state, String address, String name, String mode) {
        this.state = state;
        this.address = address;
        this.name = name;
        this.mode = mode;
    }

    public boolean isState() {
        return state;
    }

    public String getAddress() {
        return address;
    }

    public String getName() {
        return name;
    }

    public String getMode() {
        return mode;
    }
}
