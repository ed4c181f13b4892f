/*
 * Holds a process-wide, mutable test-mode flag that is on by default.
 */
package com.app.dingdong.client.util;

public class DDConfig {
    public static boolean testMode = true;
}
