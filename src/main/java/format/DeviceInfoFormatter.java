package format;

/** Joins a date and a time part into one date-time text. */
public final class DeviceInfoFormatter {

    private DeviceInfoFormatter() {
    }

    /** date + time, e.g. "2024-05-01" + " 00:00:00". */
    public static String combineDateTimeString(String date, String time) {
        return date + time;
    }

    /** date + separator, open for the time to be appended. */
    public static StringBuilder combineDateTime(String date, String separator) {
        return new StringBuilder(date).append(separator);
    }
}
