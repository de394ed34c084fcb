/*
 * Subclasses Glide's AppGlideModule without overriding anything, so inherited defaults apply.
 */
package com.altevik;

import com.bumptech.glide.module.AppGlideModule;

public class FishkaGlideModule extends AppGlideModule {

}
