// Stand-in for the test-group service: the groups are those listed, comma-separated, in the
// system property galtara.groups.
package com.galtara.services;

import java.util.Arrays;

public final class ClassicTests {

    public static boolean isInGroup(String group) {
        return Arrays.asList(System.getProperty("galtara.groups", "").split(",")).contains(group);
    }
}
