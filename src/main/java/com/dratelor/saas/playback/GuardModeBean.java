/*
 * Carries one mode value as text, read through its getter.
 */
package com.dratelor.saas.playback;

public class GuardModeBean {
    private String mode;

    public String getMode() {
        return mode;
    }
}
