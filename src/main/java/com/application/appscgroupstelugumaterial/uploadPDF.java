package com.application.appscgroupstelugumaterial;

/**
 * One class note as stored in the database: its name and the url of its PDF.
 */
public class uploadPDF {
    /**
     * These are filled from the note's name and url keys. There are no setters.
     */
    private String name;
    private String url;

    public String getName() {
        return this.name;
    }

    public String getUrl() {
        return this.url;
    }
}
