package com.ralnevio.core;

import androidx.annotation.Keep;

/**
 * A command the native core sends to its sender, or the answer it gets back: a command code, a
 * JSON part and a binary buffer.
 */
@Keep
public class RequestResponse {
    public int command;
    public byte[] json;
    public byte[] buffer;
}
