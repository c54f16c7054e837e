package com.solvarel.dmvno.model.document;

/**
 * One row of a details list: an id, a title and the value shown beside it.
 */
public class DocumentInfo {

    private String id;
    private String title;
    private String value;

    public DocumentInfo(String id, String title, String value) {
        this.id = id;
        this.title = title;
        this.value = value;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }
}
