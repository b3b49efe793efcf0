package dates;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/** ISO dates (yyyy-MM-dd) for the alarm calendar queries. */
public final class DateFormatUtil {

    /** Days before the end day that the calendar day mask starts. */
    private static final int MASK_DAYS = 99;

    private DateFormatUtil() {
    }

    public static String formatIsoDate(LocalDate date) {
        return date.format(DateTimeFormatter.ISO_LOCAL_DATE);
    }

    public static LocalDate parseIsoDate(String text) {
        return LocalDate.parse(text, DateTimeFormatter.ISO_LOCAL_DATE);
    }

    /** First day of the day-mask window that ends on end. */
    public static LocalDate getMaskStartDate(LocalDate end) {
        return end.minusDays(MASK_DAYS);
    }
}
