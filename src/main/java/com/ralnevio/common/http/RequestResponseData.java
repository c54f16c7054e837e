package com.ralnevio.common.http;

import android.os.Parcel;
import android.os.Parcelable;

import java.nio.charset.StandardCharsets;

/**
 * One command exchanged with the core: a command code, a JSON part and a binary buffer. The JSON
 * and the buffer travel as bytes and are read back as text by getJson and getBuffer.
 */
public class RequestResponseData implements Parcelable {
    public int command;
    public byte[] json;
    public byte[] buffer;

    public RequestResponseData() {
    }

    protected RequestResponseData(Parcel in) {
        command = in.readInt();
        json = in.createByteArray();
        buffer = in.createByteArray();
    }

    public String getJson() {
        return json == null ? null : new String(json, StandardCharsets.UTF_8);
    }

    public String getBuffer() {
        return buffer == null ? null : new String(buffer, StandardCharsets.UTF_8);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(command);
        dest.writeByteArray(json);
        dest.writeByteArray(buffer);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RequestResponseData> CREATOR = new Creator<RequestResponseData>() {
        @Override
        public RequestResponseData createFromParcel(Parcel in) {
            return new RequestResponseData(in);
        }

        @Override
        public RequestResponseData[] newArray(int size) {
            return new RequestResponseData[size];
        }
    };
}
