package util;

/** Joins two strings into paths, addresses and messages. */
public final class DeviceInfoFormatter {

    private DeviceInfoFormatter() {
    }

    /** first + second, open for more appends. */
    public static StringBuilder concat(Object first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    /** folder + name; the folder is expected to end with a separator. */
    public static String joinPath(String folder, String name) {
        return folder + name;
    }

    /** folder + file name; the folder is expected to end with a separator. */
    public static String buildFilePath(String folder, String name) {
        return folder + name;
    }
}
