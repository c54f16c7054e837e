/*
 * Deletes every hotspot row for HotspotDaoImpl.clearHotspots: it borrows the shared DELETE
 * statement, runs it inside a transaction, and in the finally block ends the transaction and
 * returns the statement whether or not the delete succeeded.
 */
package com.mivodor.sdk.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

class DeleteHotspotsCallable implements Callable<Unit> {
    final HotspotDaoImpl dao;

    DeleteHotspotsCallable(HotspotDaoImpl dao) {
        this.dao = dao;
    }

    @Override
    public Unit call() {
        SupportSQLiteStatement _stmt = dao.deleteAllQuery.acquire();
        dao.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
            dao.deleteAllQuery.release(_stmt);
        }
    }
}
