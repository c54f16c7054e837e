package com.ralnevio.documentreader.api.results;

/**
 * A scenario the client can choose, as listed to the client.
 */
public class DocumentReaderScenario {
    public String name;
    public String caption;
    public String description;
    public boolean uvTorch;
    public boolean seriesProcessMode;
}
