/*
 * Holds one waybill as plain fields, with a getter and setter for each and no other logic. Every
 * field is a String, an int or a boolean, so default Java serialization covers the whole object.
 * Nothing here parses, validates or relates the fields: amounts and codes stay exactly as set,
 * Strings stay null until set, and any consistency between fields is left to the callers.
 */
package com.zensano.zensano.activityorfragment.business.kd;

import java.io.Serializable;

/**
 * A waybill as TdActivity saved it (开单), handed to DyActivity as the Serializable extra "data" for printing,
 * and back to TdActivity to open the same waybill again (重新开单/转单). hw*1..3 are the three goods lines;
 * hwCount, deleteAddHwFlag and showHw2/showHw3 say which of lines 2 and 3 are shown.
 */
public class DyBean implements Serializable {

    private String id;
    private String ydh;
    private String time;
    private String zdz;
    private String sfz;
    private String zzz;
    private String fhrkh;
    private String fhdw;
    private String fhlxr;
    private String fhlxrdh;
    private String fhdz;
    private String fhrSfz;
    private String shrkh;
    private String shdw;
    private String shlxr;
    private String shlxrdh;
    private String shdz;
    private String hwmc;
    private String hwjs;
    private String hwzl;
    private String hwtj;
    private String hwyf;
    /**
     * Stored as the text it was set with. Totals such as totalYf and fyhj are not computed from
     * the other amounts here, so they match only if the caller set them to match.
     */
    private String totalYf;
    private String payMode;
    /**
     * Picker choices come in pairs of a text field and its Code twin, such as fkfs/fkfsCode and
     * zffs/zffsCode, down to ysjg/ysjgCode. The setters are independent, so a caller that changes
     * one must set the other to keep them matching.
     */
    private String fkfs;
    private String fkfsCode;
    private String zffs;
    private String zffsCode;
    private String bjje;
    private String bxf;
    private String fyj;
    private String qyj;
    private String yongj;
    private String zcf;
    private String xcf;
    private String jhf;
    private String sdf;
    private String zzf;
    private String qtf;
    private String sj;
    private String ywf;
    private String dq;
    private String df;
    private String yj;
    private String xf;
    private String hdf;
    private String dshk;
    private String dfhk;
    private String cpdm;
    private String cpdmCode;
    private String ysfs;
    private String ysfsCode;
    private String jffs;
    private String jffsCode;
    private String jiaoffs;
    private String jiaoffsCode;
    private String hdyq;
    private String hdyqCode;
    private String khyq;
    private String khyqCode;
    private String dxtz;
    private String dxtzCode;
    /**
     * hzfCode and hsfCode exist only in code form, with no text field beside them.
     */
    private String hzfCode;
    private String hsfCode;
    private String bz;
    private String ysjg;
    private String ysjgCode;
    private String fyhj;
    private String hwbz1;
    private String hwjs1;
    private String hwzl1;
    private String hwtj1;
    private String hwjjfs1;
    private String hwjjxy1;
    private String hwdj1;
    private String hwyf1;
    private String hwmc2;
    private String hwbz2;
    private String hwjs2;
    private String hwzl2;
    private String hwtj2;
    private String hwjjfs2;
    private String hwjjxy2;
    private String hwdj2;
    private String hwyf2;
    private String hwmc3;
    private String hwbz3;
    private String hwjs3;
    private String hwzl3;
    private String hwtj3;
    private String hwjjfs3;
    private String hwjjxy3;
    private String hwdj3;
    private String hwyf3;
    /**
     * A String, not a boolean, and null until set. The class gives its values no meaning.
     */
    private String deleteAddHwFlag;
    /**
     * Defaults to 0 and is not checked against showHw2 or showHw3. Setting one does not change the
     * others.
     */
    private int hwCount;
    private boolean showHw2;
    private boolean showHw3;

    /**
     * Each getter returns its field as stored, which is null for a String whose setter was never
     * called.
     */
    public String getId() {
        return id;
    }

    /**
     * Each setter stores the given value as is, with no trimming or checks, and null is accepted.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getYdh() {
        return ydh;
    }

    public void setYdh(String ydh) {
        this.ydh = ydh;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getZdz() {
        return zdz;
    }

    public void setZdz(String zdz) {
        this.zdz = zdz;
    }

    public String getSfz() {
        return sfz;
    }

    public void setSfz(String sfz) {
        this.sfz = sfz;
    }

    public String getZzz() {
        return zzz;
    }

    public void setZzz(String zzz) {
        this.zzz = zzz;
    }

    public String getFhrkh() {
        return fhrkh;
    }

    public void setFhrkh(String fhrkh) {
        this.fhrkh = fhrkh;
    }

    public String getFhdw() {
        return fhdw;
    }

    public void setFhdw(String fhdw) {
        this.fhdw = fhdw;
    }

    public String getFhlxr() {
        return fhlxr;
    }

    public void setFhlxr(String fhlxr) {
        this.fhlxr = fhlxr;
    }

    public String getFhlxrdh() {
        return fhlxrdh;
    }

    public void setFhlxrdh(String fhlxrdh) {
        this.fhlxrdh = fhlxrdh;
    }

    public String getFhdz() {
        return fhdz;
    }

    public void setFhdz(String fhdz) {
        this.fhdz = fhdz;
    }

    public String getFhrSfz() {
        return fhrSfz;
    }

    public void setFhrSfz(String fhrSfz) {
        this.fhrSfz = fhrSfz;
    }

    public String getShrkh() {
        return shrkh;
    }

    public void setShrkh(String shrkh) {
        this.shrkh = shrkh;
    }

    public String getShdw() {
        return shdw;
    }

    public void setShdw(String shdw) {
        this.shdw = shdw;
    }

    public String getShlxr() {
        return shlxr;
    }

    public void setShlxr(String shlxr) {
        this.shlxr = shlxr;
    }

    public String getShlxrdh() {
        return shlxrdh;
    }

    public void setShlxrdh(String shlxrdh) {
        this.shlxrdh = shlxrdh;
    }

    public String getShdz() {
        return shdz;
    }

    public void setShdz(String shdz) {
        this.shdz = shdz;
    }

    public String getHwmc() {
        return hwmc;
    }

    public void setHwmc(String hwmc) {
        this.hwmc = hwmc;
    }

    public String getHwjs() {
        return hwjs;
    }

    public void setHwjs(String hwjs) {
        this.hwjs = hwjs;
    }

    public String getHwzl() {
        return hwzl;
    }

    public void setHwzl(String hwzl) {
        this.hwzl = hwzl;
    }

    public String getHwtj() {
        return hwtj;
    }

    public void setHwtj(String hwtj) {
        this.hwtj = hwtj;
    }

    public String getHwyf() {
        return hwyf;
    }

    public void setHwyf(String hwyf) {
        this.hwyf = hwyf;
    }

    public String getTotalYf() {
        return totalYf;
    }

    public void setTotalYf(String totalYf) {
        this.totalYf = totalYf;
    }

    public String getPayMode() {
        return payMode;
    }

    public void setPayMode(String payMode) {
        this.payMode = payMode;
    }

    public String getFkfs() {
        return fkfs;
    }

    public void setFkfs(String fkfs) {
        this.fkfs = fkfs;
    }

    public String getFkfsCode() {
        return fkfsCode;
    }

    public void setFkfsCode(String fkfsCode) {
        this.fkfsCode = fkfsCode;
    }

    public String getZffs() {
        return zffs;
    }

    public void setZffs(String zffs) {
        this.zffs = zffs;
    }

    public String getZffsCode() {
        return zffsCode;
    }

    public void setZffsCode(String zffsCode) {
        this.zffsCode = zffsCode;
    }

    public String getBjje() {
        return bjje;
    }

    public void setBjje(String bjje) {
        this.bjje = bjje;
    }

    public String getBxf() {
        return bxf;
    }

    public void setBxf(String bxf) {
        this.bxf = bxf;
    }

    public String getFyj() {
        return fyj;
    }

    public void setFyj(String fyj) {
        this.fyj = fyj;
    }

    public String getQyj() {
        return qyj;
    }

    public void setQyj(String qyj) {
        this.qyj = qyj;
    }

    public String getYongj() {
        return yongj;
    }

    public void setYongj(String yongj) {
        this.yongj = yongj;
    }

    public String getZcf() {
        return zcf;
    }

    public void setZcf(String zcf) {
        this.zcf = zcf;
    }

    public String getXcf() {
        return xcf;
    }

    public void setXcf(String xcf) {
        this.xcf = xcf;
    }

    public String getJhf() {
        return jhf;
    }

    public void setJhf(String jhf) {
        this.jhf = jhf;
    }

    public String getSdf() {
        return sdf;
    }

    public void setSdf(String sdf) {
        this.sdf = sdf;
    }

    public String getZzf() {
        return zzf;
    }

    public void setZzf(String zzf) {
        this.zzf = zzf;
    }

    public String getQtf() {
        return qtf;
    }

    public void setQtf(String qtf) {
        this.qtf = qtf;
    }

    public String getSj() {
        return sj;
    }

    public void setSj(String sj) {
        this.sj = sj;
    }

    public String getYwf() {
        return ywf;
    }

    public void setYwf(String ywf) {
        this.ywf = ywf;
    }

    public String getDq() {
        return dq;
    }

    public void setDq(String dq) {
        this.dq = dq;
    }

    public String getDf() {
        return df;
    }

    public void setDf(String df) {
        this.df = df;
    }

    public String getYj() {
        return yj;
    }

    public void setYj(String yj) {
        this.yj = yj;
    }

    public String getXf() {
        return xf;
    }

    public void setXf(String xf) {
        this.xf = xf;
    }

    public String getHdf() {
        return hdf;
    }

    public void setHdf(String hdf) {
        this.hdf = hdf;
    }

    public String getDshk() {
        return dshk;
    }

    public void setDshk(String dshk) {
        this.dshk = dshk;
    }

    public String getDfhk() {
        return dfhk;
    }

    public void setDfhk(String dfhk) {
        this.dfhk = dfhk;
    }

    public String getCpdm() {
        return cpdm;
    }

    public void setCpdm(String cpdm) {
        this.cpdm = cpdm;
    }

    public String getCpdmCode() {
        return cpdmCode;
    }

    public void setCpdmCode(String cpdmCode) {
        this.cpdmCode = cpdmCode;
    }

    public String getYsfs() {
        return ysfs;
    }

    public void setYsfs(String ysfs) {
        this.ysfs = ysfs;
    }

    public String getYsfsCode() {
        return ysfsCode;
    }

    public void setYsfsCode(String ysfsCode) {
        this.ysfsCode = ysfsCode;
    }

    public String getJffs() {
        return jffs;
    }

    public void setJffs(String jffs) {
        this.jffs = jffs;
    }

    public String getJffsCode() {
        return jffsCode;
    }

    public void setJffsCode(String jffsCode) {
        this.jffsCode = jffsCode;
    }

    public String getJiaoffs() {
        return jiaoffs;
    }

    public void setJiaoffs(String jiaoffs) {
        this.jiaoffs = jiaoffs;
    }

    public String getJiaoffsCode() {
        return jiaoffsCode;
    }

    public void setJiaoffsCode(String jiaoffsCode) {
        this.jiaoffsCode = jiaoffsCode;
    }

    public String getHdyq() {
        return hdyq;
    }

    public void setHdyq(String hdyq) {
        this.hdyq = hdyq;
    }

    public String getHdyqCode() {
        return hdyqCode;
    }

    public void setHdyqCode(String hdyqCode) {
        this.hdyqCode = hdyqCode;
    }

    public String getKhyq() {
        return khyq;
    }

    public void setKhyq(String khyq) {
        this.khyq = khyq;
    }

    public String getKhyqCode() {
        return khyqCode;
    }

    public void setKhyqCode(String khyqCode) {
        this.khyqCode = khyqCode;
    }

    public String getDxtz() {
        return dxtz;
    }

    public void setDxtz(String dxtz) {
        this.dxtz = dxtz;
    }

    public String getDxtzCode() {
        return dxtzCode;
    }

    public void setDxtzCode(String dxtzCode) {
        this.dxtzCode = dxtzCode;
    }

    public String getHzfCode() {
        return hzfCode;
    }

    public void setHzfCode(String hzfCode) {
        this.hzfCode = hzfCode;
    }

    public String getHsfCode() {
        return hsfCode;
    }

    public void setHsfCode(String hsfCode) {
        this.hsfCode = hsfCode;
    }

    public String getBz() {
        return bz;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }

    public String getYsjg() {
        return ysjg;
    }

    public void setYsjg(String ysjg) {
        this.ysjg = ysjg;
    }

    public String getYsjgCode() {
        return ysjgCode;
    }

    public void setYsjgCode(String ysjgCode) {
        this.ysjgCode = ysjgCode;
    }

    public String getFyhj() {
        return fyhj;
    }

    public void setFyhj(String fyhj) {
        this.fyhj = fyhj;
    }

    public String getHwbz1() {
        return hwbz1;
    }

    public void setHwbz1(String hwbz1) {
        this.hwbz1 = hwbz1;
    }

    public String getHwjs1() {
        return hwjs1;
    }

    public void setHwjs1(String hwjs1) {
        this.hwjs1 = hwjs1;
    }

    public String getHwzl1() {
        return hwzl1;
    }

    public void setHwzl1(String hwzl1) {
        this.hwzl1 = hwzl1;
    }

    public String getHwtj1() {
        return hwtj1;
    }

    public void setHwtj1(String hwtj1) {
        this.hwtj1 = hwtj1;
    }

    public String getHwjjfs1() {
        return hwjjfs1;
    }

    public void setHwjjfs1(String hwjjfs1) {
        this.hwjjfs1 = hwjjfs1;
    }

    public String getHwjjxy1() {
        return hwjjxy1;
    }

    public void setHwjjxy1(String hwjjxy1) {
        this.hwjjxy1 = hwjjxy1;
    }

    public String getHwdj1() {
        return hwdj1;
    }

    public void setHwdj1(String hwdj1) {
        this.hwdj1 = hwdj1;
    }

    public String getHwyf1() {
        return hwyf1;
    }

    public void setHwyf1(String hwyf1) {
        this.hwyf1 = hwyf1;
    }

    public String getHwmc2() {
        return hwmc2;
    }

    public void setHwmc2(String hwmc2) {
        this.hwmc2 = hwmc2;
    }

    public String getHwbz2() {
        return hwbz2;
    }

    public void setHwbz2(String hwbz2) {
        this.hwbz2 = hwbz2;
    }

    public String getHwjs2() {
        return hwjs2;
    }

    public void setHwjs2(String hwjs2) {
        this.hwjs2 = hwjs2;
    }

    public String getHwzl2() {
        return hwzl2;
    }

    public void setHwzl2(String hwzl2) {
        this.hwzl2 = hwzl2;
    }

    public String getHwtj2() {
        return hwtj2;
    }

    public void setHwtj2(String hwtj2) {
        this.hwtj2 = hwtj2;
    }

    public String getHwjjfs2() {
        return hwjjfs2;
    }

    public void setHwjjfs2(String hwjjfs2) {
        this.hwjjfs2 = hwjjfs2;
    }

    public String getHwjjxy2() {
        return hwjjxy2;
    }

    public void setHwjjxy2(String hwjjxy2) {
        this.hwjjxy2 = hwjjxy2;
    }

    public String getHwdj2() {
        return hwdj2;
    }

    public void setHwdj2(String hwdj2) {
        this.hwdj2 = hwdj2;
    }

    public String getHwyf2() {
        return hwyf2;
    }

    public void setHwyf2(String hwyf2) {
        this.hwyf2 = hwyf2;
    }

    public String getHwmc3() {
        return hwmc3;
    }

    public void setHwmc3(String hwmc3) {
        this.hwmc3 = hwmc3;
    }

    public String getHwbz3() {
        return hwbz3;
    }

    public void setHwbz3(String hwbz3) {
        this.hwbz3 = hwbz3;
    }

    public String getHwjs3() {
        return hwjs3;
    }

    public void setHwjs3(String hwjs3) {
        this.hwjs3 = hwjs3;
    }

    public String getHwzl3() {
        return hwzl3;
    }

    public void setHwzl3(String hwzl3) {
        this.hwzl3 = hwzl3;
    }

    public String getHwtj3() {
        return hwtj3;
    }

    public void setHwtj3(String hwtj3) {
        this.hwtj3 = hwtj3;
    }

    public String getHwjjfs3() {
        return hwjjfs3;
    }

    public void setHwjjfs3(String hwjjfs3) {
        this.hwjjfs3 = hwjjfs3;
    }

    public String getHwjjxy3() {
        return hwjjxy3;
    }

    public void setHwjjxy3(String hwjjxy3) {
        this.hwjjxy3 = hwjjxy3;
    }

    public String getHwdj3() {
        return hwdj3;
    }

    public void setHwdj3(String hwdj3) {
        this.hwdj3 = hwdj3;
    }

    public String getHwyf3() {
        return hwyf3;
    }

    public void setHwyf3(String hwyf3) {
        this.hwyf3 = hwyf3;
    }

    public String getDeleteAddHwFlag() {
        return deleteAddHwFlag;
    }

    public void setDeleteAddHwFlag(String deleteAddHwFlag) {
        this.deleteAddHwFlag = deleteAddHwFlag;
    }

    /**
     * Returns 0 when setHwCount was never called.
     */
    public int getHwCount() {
        return hwCount;
    }

    /**
     * Any int is accepted, including negatives or values above 3. Nothing ties it to the three
     * goods lines.
     */
    public void setHwCount(int hwCount) {
        this.hwCount = hwCount;
    }

    /**
     * false unless setShowHw2(true) was called.
     */
    public boolean isShowHw2() {
        return showHw2;
    }

    public void setShowHw2(boolean showHw2) {
        this.showHw2 = showHw2;
    }

    public boolean isShowHw3() {
        return showHw3;
    }

    public void setShowHw3(boolean showHw3) {
        this.showHw3 = showHw3;
    }
}
