/*
 * Static LitePal queries over the Province, City and Keyword tables. Each lookup runs
 * asynchronously and delivers its list to the caller's FindMultiCallback, while clearKeyword
 * deletes synchronously on the calling thread.
 */
package com.norrira.hongbei.mvp.model;

import com.norrira.hongbei.bean.City;
import com.norrira.hongbei.bean.Keyword;
import com.norrira.hongbei.bean.Province;

import org.litepal.LitePal;
import org.litepal.crud.callback.FindMultiCallback;

public class SQLiteModel {
  public static void getProvinces(FindMultiCallback<Province> callback){
    LitePal.findAllAsync(Province.class).listen(callback);
  }
  public static void getCities(FindMultiCallback<City> findMultiCallback){
    LitePal.findAllAsync(City.class).listen(findMultiCallback);
  }
  public static void searchCity(String keyword, FindMultiCallback<City> findMultiCallback){
    // The keyword is a bound parameter wrapped in % wildcards, so "an" matches any city name
    // containing "an".
    LitePal.where("name like ?", "%" + keyword + "%").findAsync(City.class).listen(findMultiCallback);
  }
  public static void getKeywords(FindMultiCallback<Keyword> findMultiCallback){
    // Keywords come back ordered by their sort column, smallest first.
    LitePal.order("sort asc").findAsync(Keyword.class).listen(findMultiCallback);
  }
  public static void clearKeyword(){
    LitePal.deleteAll(Keyword.class);
  }
}
