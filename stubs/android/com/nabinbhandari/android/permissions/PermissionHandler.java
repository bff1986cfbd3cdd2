package com.nabinbhandari.android.permissions;

/**
 * Stand-in for the permissions library (com.nabinbhandari.android:permissions), which no registry
 * here serves: the callback told when the asked permissions are held.
 */
public abstract class PermissionHandler {
    public abstract void onGranted();
}
