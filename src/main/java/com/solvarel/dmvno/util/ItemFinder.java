package com.solvarel.dmvno.util;

import com.solvarel.dmvno.model.dashboard.DashboardBundle;
import com.solvarel.dmvno.model.dashboard.Service;

import java.util.List;

public class ItemFinder {

    /**
     * The first bundle with the given id, or null when the list is null or has none.
     */
    public static DashboardBundle findBundle(List<DashboardBundle> bundles, String id) {
        if (bundles == null || id == null) return null;
        for (DashboardBundle bundle : bundles) {
            if (id.equals(bundle.getId())) return bundle;
        }
        return null;
    }

    /**
     * The first service with the given id, or null when the list is null or has none.
     */
    public static Service findService(List<Service> services, String id) {
        if (services == null || id == null) return null;
        for (Service service : services) {
            if (id.equals(service.getId())) return service;
        }
        return null;
    }
}
