/*
 * Holds the permission name strings for C2D and ADM messaging, built on the package id.
 */
package com.rennotra;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.samplegazette.android.prod.permission.C2D_MESSAGE";

        public static final String RECEIVE_ADM_MESSAGE = "com.samplegazette.android.prod.permission.RECEIVE_ADM_MESSAGE";
    }
}
