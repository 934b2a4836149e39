// Stand-in data: the store catalogue behind RevenueCat's offerings for this app (ids and prices; nothing is sold).
package com.revenuecat.purchases;

import android.content.Context;

import com.revenuecat.purchases.models.Price;
import com.revenuecat.purchases.models.StoreProduct;

import java.util.ArrayList;
import java.util.HashMap;

final class Catalogue {
    /** offering id, then product id and price for each package, in the order the app reads them */
    static final String[][] OFFERINGS = {
            {"coins", "coins_400", "149 ₽", "coins_1500", "449 ₽", "coins_3000", "799 ₽"},
            {"coins_when_ads_off", "coins_400_ads_off", "99 ₽", "coins_1500_ads_off", "349 ₽", "coins_3000_ads_off", "649 ₽"},
    };
    /** the "packs" offering sells each id of the app's product_ids_open_pack array at this price */
    static final String PACKS = "packs", PACK_PRICE = "99 ₽";

    static Offerings offerings(Context context) {
        HashMap<String, Offering> all = new HashMap<>();
        for (String[] row : OFFERINGS) {
            ArrayList<Package> packages = new ArrayList<>();
            for (int i = 1; i + 1 < row.length; i += 2)
                packages.add(new Package(new StoreProduct(row[i], new Price(row[i + 1]))));
            all.put(row[0], new Offering(packages));
        }
        ArrayList<Package> packs = new ArrayList<>();
        int array = context.getResources().getIdentifier("product_ids_open_pack", "array", context.getPackageName());
        if (array != 0)
            for (String id : context.getResources().getStringArray(array))
                packs.add(new Package(new StoreProduct(id, new Price(PACK_PRICE))));
        all.put(PACKS, new Offering(packs));
        return new Offerings(all);
    }
}
