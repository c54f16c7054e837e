package com.ralnevio.documentreader.api;

import com.ralnevio.common.http.RequestResponseData;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

/**
 * Pairs each command from the core, by its hash, with the latch its thread waits on and the
 * response that is filled in before the latch is released.
 */
class SyncManager {
    private static SyncManager instance;

    private final Map<String, CountDownLatch> latches = new HashMap<>();
    private final Map<String, RequestResponseData> responses = new HashMap<>();

    static synchronized SyncManager getInstance() {
        if (instance == null) {
            instance = new SyncManager();
        }
        return instance;
    }

    /**
     * Registers the latch and an empty response under the hash.
     */
    synchronized void addResponseCountDownLatch(CountDownLatch latch, String hash) {
        latches.put(hash, latch);
        responses.put(hash, new RequestResponseData());
    }

    /**
     * A hash with no latch gets one that is already released, so counting it down does nothing.
     */
    synchronized CountDownLatch getCountDownLatch(String hash) {
        CountDownLatch latch = latches.get(hash);
        return latch != null ? latch : new CountDownLatch(0);
    }

    /**
     * A hash with no stored response gets a new empty one, kept under that hash.
     */
    synchronized RequestResponseData getResponseData(String hash) {
        RequestResponseData data = responses.get(hash);
        if (data == null) {
            data = new RequestResponseData();
            responses.put(hash, data);
        }
        return data;
    }

    synchronized void removeResponseCountDownLatch(String hash) {
        latches.remove(hash);
    }

    synchronized void removeResponseData(String hash) {
        responses.remove(hash);
    }

    /**
     * Releases every waiting thread and forgets all pending commands.
     */
    synchronized void clearData() {
        for (CountDownLatch latch : latches.values()) {
            latch.countDown();
        }
        latches.clear();
        responses.clear();
    }
}
