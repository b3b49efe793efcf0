/*
 * Callback pair reporting whether a permission check ended granted or denied.
 */
package com.dratelor.saas.multiplay.utils.permission;

public interface PermissionCheckListener {
    void permissionGranted();

    void permissionDenied();
}
