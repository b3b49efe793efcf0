package com.dratelor.saas.event;

/**
 * Posted when a picture of a list item has been downloaded from the device SD card.
 */
public class SdImageDownloadEvent {
    private String from;
    private int position;

    public SdImageDownloadEvent(String from, int position) {
        this.from = from;
        this.position = position;
    }

    public String getFrom() {
        return from;
    }

    public int getPosition() {
        return position;
    }
}
