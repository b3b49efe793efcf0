package database;

import callbacks.OpenHelperCallback;

/** Name of a database and the callback of its helper. */
public final class OpenHelperConfiguration {

    public final String name;
    public final OpenHelperCallback callback;

    public OpenHelperConfiguration(String name, OpenHelperCallback callback) {
        this.name = name;
        this.callback = callback;
    }
}
