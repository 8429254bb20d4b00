/*
 * Sorts cities by upper-cased first letter, with A-Z before all other first letters; a null letter
 * becomes "" and so counts as a non-letter.
 */
package com.norrira.hongbei.utils;

import com.norrira.hongbei.bean.City;

import java.util.Comparator;

/**
 * 城市按首字母排序，A-Z在前，其他字符（如"#"）和没有首字母的城市排在最后
 */
public class PinyinComparator implements Comparator<City> {

    @Override
    public int compare(City c1, City c2) {
        String l1 = letter(c1);
        String l2 = letter(c2);
        boolean isLetter1 = l1.length() > 0 && l1.charAt(0) >= 'A' && l1.charAt(0) <= 'Z';
        boolean isLetter2 = l2.length() > 0 && l2.charAt(0) >= 'A' && l2.charAt(0) <= 'Z';
        if (isLetter1 != isLetter2) {
            return isLetter1 ? -1 : 1;
        }
        // Inside one group plain string order applies, so "" sorts before "#".
        return l1.compareTo(l2);
    }

    private String letter(City city) {
        return city.getFirstLetter() == null ? "" : city.getFirstLetter().toUpperCase();
    }
}
