/*
 * Holds the unread total and the list of ChatNotification entries decoded by Gson; notifications
 * starts null and stays null when its key is missing.
 */
package com.solvarel.dmvno.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NotificationsResponse {

    @SerializedName("unreadTotal")
    @Expose
    private Integer unreadTotal;
    @SerializedName("notifications")
    @Expose
    private List<ChatNotification> notifications = null;

    public List<ChatNotification> getNotifications() {
        return notifications;
    }

    public Integer getUnreadTotal() {
        return unreadTotal;
    }
}
