/*
 * Holds three unread message counts: overall, order and system.
 */
package com.norrira.hongbei.bean.response;

public class UnReadMessageResponse {
    /**
     * The counts are ints that start at 0, and nothing here makes countAll equal the sum of the
     * other two.
     */
    private int countAll;

    private int countOrder;

    private int countSystem;

    public int getCountAll() {
        return countAll;
    }

    public void setCountAll(int countAll) {
        this.countAll = countAll;
    }

    public int getCountOrder() {
        return countOrder;
    }

    public void setCountOrder(int countOrder) {
        this.countOrder = countOrder;
    }

    public int getCountSystem() {
        return countSystem;
    }

    public void setCountSystem(int countSystem) {
        this.countSystem = countSystem;
    }
}
