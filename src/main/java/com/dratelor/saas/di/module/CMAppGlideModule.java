/*
 * Configures Glide so it does not scan the Android manifest for modules.
 */
package com.dratelor.saas.di.module;

import com.bumptech.glide.module.AppGlideModule;

public class CMAppGlideModule extends AppGlideModule {

    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
