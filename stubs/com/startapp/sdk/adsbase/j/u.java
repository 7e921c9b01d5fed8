// Stand-in for the ad SDK's hidden-string helper. It decodes nothing: it gives a stable string
// made from the codes as they are.
package com.startapp.sdk.adsbase.j;

import java.util.Arrays;

public final class u {
    public static String a(int[] codes) {
        return Arrays.toString(codes);
    }
}
