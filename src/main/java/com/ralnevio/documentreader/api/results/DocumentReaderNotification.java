package com.ralnevio.documentreader.api.results;

/**
 * A progress notification of the core while it reads the chip: what happens (code) and its value,
 * such as the data group being read or the share already read.
 */
public class DocumentReaderNotification {
    public int code;
    public int value;
}
