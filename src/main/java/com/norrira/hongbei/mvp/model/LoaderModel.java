/*
 * Starts, or reuses if already present, loader id 0 with an empty Bundle, passing the cursor
 * results to the caller's LoaderCallbacks.
 */
package com.norrira.hongbei.mvp.model;

import android.database.Cursor;
import android.os.Bundle;

import androidx.loader.app.LoaderManager;

import com.norrira.hongbei.mvp.base.BaseModel;

public class LoaderModel extends BaseModel {

  public static void getLocalFile(LoaderManager loaderManager, LoaderManager.LoaderCallbacks<Cursor> callbacks){
    loaderManager.initLoader(0,new Bundle(),callbacks);
  }
}
