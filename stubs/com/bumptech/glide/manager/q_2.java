// Stand-in for the ad library's consent manager (and its request builder), filed by the
// obfuscator under this package. Consent is never required here.
package com.bumptech.glide.manager;

import android.app.Activity;

public class q_2 {
    /** The one consent manager, made on first use. */
    public static q_2 u;

    /** The consent information of the last request. */
    public Object s;

    /** Request builder flag: under age of consent. */
    public boolean i;

    public q_2(Activity activity, int kind) {
    }

    public q_2(int kind) {
    }

    /** Whether the privacy options form is required. */
    public boolean d() {
        return false;
    }

    /** Whether ads may be requested. */
    public boolean e() {
        return s != null;
    }
}
