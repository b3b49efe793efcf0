package com.dratelor.saas.di.module;

import I1.a_2;

public class CMAppGlideModule extends a_2 {

    /**
     * Always returns false, whatever the superclass would return.
     */
    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
