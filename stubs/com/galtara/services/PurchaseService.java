// Stand-in for the store: nothing is bought here, so every item stays unpaid unless a test's own
// call writes its key to UserSettings.
package com.galtara.services;

public final class PurchaseService {

    public enum PurchaseItems {
        FREE_ADS("free_ads");

        public final String key;

        PurchaseItems(String key) {
            this.key = key;
        }
    }
}
