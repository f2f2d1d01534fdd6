/*
 * Three games; each gives its name in lower case, the same in every locale.
 */
package com.galtara.bubbles;

import java.util.Locale;

public enum GameName {
    CLASSIC, PUZZLE, ARCADE;

    public String getName() {
        return name().toLowerCase(Locale.ROOT);
    }
}
