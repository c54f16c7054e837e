/*
 * A Gson-mapped holder for two boxed integers, lastMessageId and typeId. Its getters and setters
 * pass values straight through with no checks or defaults, so either value is null when its JSON
 * key is missing or sent as null.
 */
package com.solvarel.dmvno.model.message;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Criterium {

    @SerializedName("lastMessageId")
    @Expose
    private Integer lastMessageId;
    @SerializedName("typeId")
    @Expose
    private Integer typeId;

    /**
     * @return The lastMessageId
     */
    public Integer getLastMessageId() {
        return lastMessageId;
    }

    /**
     * @return The typeId
     */
    public Integer getTypeId() {
        return typeId;
    }

    /**
     * @param lastMessageId The lastMessageId
     */
    public void setLastMessageId(Integer lastMessageId) {
        this.lastMessageId = lastMessageId;
    }

    /**
     * @param typeId The typeId
     */
    public void setTypeId(Integer typeId) {
        this.typeId = typeId;
    }

}
