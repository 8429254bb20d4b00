/*
 * Holds five int counters (daifukuan, daifahuo, daishouhuo, daipingjia and shouhou) with plain
 * accessors. Each starts at 0, and no total or cross-check is computed here.
 */
package com.norrira.hongbei.bean.response;

public class CountResponse {
    /**
     * Because these are ints, a counter never set reads as 0, so zero and never set cannot be told
     * apart.
     */
    private int daifukuan;
    private int daifahuo;
    private int daishouhuo;
    private int daipingjia;
    private int shouhou;

    public int getDaifukuan() {
        return daifukuan;
    }

    public void setDaifukuan(int daifukuan) {
        this.daifukuan = daifukuan;
    }

    public int getDaifahuo() {
        return daifahuo;
    }

    public void setDaifahuo(int daifahuo) {
        this.daifahuo = daifahuo;
    }

    public int getDaishouhuo() {
        return daishouhuo;
    }

    public void setDaishouhuo(int daishouhuo) {
        this.daishouhuo = daishouhuo;
    }

    public int getDaipingjia() {
        return daipingjia;
    }

    public void setDaipingjia(int daipingjia) {
        this.daipingjia = daipingjia;
    }

    public int getShouhou() {
        return shouhou;
    }

    public void setShouhou(int shouhou) {
        this.shouhou = shouhou;
    }
}
