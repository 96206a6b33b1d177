/*
 * Holds one permission name string constant, JPUSH_MESSAGE, in a nested permission class.
 */
package com.zensano.zensano;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.zensano.zensano.permission.JPUSH_MESSAGE";
    }
}
