/*
 * Pairs a spec string, specsOne, with a selected flag that starts false. setSelected just
 * overwrites the flag, so nothing here keeps other ParamInfo objects unselected.
 */
package com.norrira.hongbei.bean;

/**
 * @Description: 二级规格
 */
public class ParamInfo {
    private String specsOne;
    private boolean selected;

    public String getSpecsOne() {
        return specsOne;
    }

    public void setSpecsOne(String specsOne) {
        this.specsOne = specsOne;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
