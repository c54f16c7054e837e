/*
 * Inserts a list of hotspots in one transaction for HotspotDaoImpl.insertHotspots, so if one
 * insert throws, endTransaction runs without setTransactionSuccessful and none of the rows is
 * committed.
 */
package com.mivodor.sdk.db.dao;

import app.hotspot.api.model.Hotspot;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

class InsertHotspotsCallable implements Callable<Unit> {
    final HotspotDaoImpl dao;
    final List<Hotspot> hotspots;

    InsertHotspotsCallable(HotspotDaoImpl dao, List<Hotspot> hotspots) {
        this.dao = dao;
        this.hotspots = hotspots;
    }

    @Override
    public Unit call() {
        dao.database.beginTransaction();
        try {
            dao.insertionAdapter.insert(hotspots);
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
        }
    }
}
