/*
 * Immutable section element: title, message, display status, element type, icon URL and
 * description. All fields are set once in the constructor and the class has no setters.
 */
package com.altevik.android.domain.model.sections;

public class SectionModel {

    /**
     * Display state of a section: hidden, blocked or opened.
     */
    public enum STATUS {
        HIDDEN, BLOCKED, OPENED
    }

    private String title;
    private String message;
    private STATUS statusViewSection;
    private String elementType;
    private String iconUrl;
    private String description;

    /**
     * Arguments are stored as given, with no null checks.
     */
    public SectionModel(String title,
                        String message,
                        STATUS statusViewSection,
                        String elementType,
                        String iconUrl,
                        String description) {
        this.title = title;
        this.message = message;
        this.statusViewSection = statusViewSection;
        this.elementType = elementType;
        this.iconUrl = iconUrl;
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public String getElementType() {
        return elementType;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getMessage() {
        return message;
    }

    /**
     * May be null if the constructor was given null.
     */
    public STATUS getStatusViewSection() {
        return statusViewSection;
    }

    public String getTitle() {
        return title;
    }
}
