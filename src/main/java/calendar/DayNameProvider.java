package calendar;

/** Names a day of the week (Calendar.SUNDAY .. Calendar.SATURDAY) for a calendar header. */
public interface DayNameProvider {

    CharSequence getDayName(int day);
}
