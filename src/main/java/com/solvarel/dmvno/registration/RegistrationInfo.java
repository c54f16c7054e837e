package com.solvarel.dmvno.registration;

/**
 * The outcome of a registration as the order screens show it: its status, a title and a message.
 */
public class RegistrationInfo {

    private final String status;
    private final String title;
    private final String message;

    public RegistrationInfo(String status, String title, String message) {
        this.status = status;
        this.title = title;
        this.message = message;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }
}
