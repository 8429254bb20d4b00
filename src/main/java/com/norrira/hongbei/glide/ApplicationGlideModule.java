/*
 * Extends AppGlideModule without overriding anything, so Glide's default options stay in force.
 */
package com.norrira.hongbei.glide;

import com.bumptech.glide.module.AppGlideModule;

public class ApplicationGlideModule extends AppGlideModule {

}
