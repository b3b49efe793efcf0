package com.dratelor.saas.event;

/**
 * Posted when a picture of a list item has been decrypted: which list (from) and which row.
 */
public class DecryptEvent {
    private String from;
    private int position;

    public DecryptEvent(String from, int position) {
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
