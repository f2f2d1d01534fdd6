// Stand-in for the ad network: no ads are shown here. It records and logs what is asked of it.
package com.galtara.services;

import com.badlogic.gdx.Gdx;

public final class Ads {

    public static boolean active;

    public static void setActive(boolean active) {
        Ads.active = active;
        Gdx.app.log("Ads", "active " + active);
    }
}
