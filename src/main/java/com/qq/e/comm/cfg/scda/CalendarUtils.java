/*
 * Adds a calendar event with an alert reminder through the CalendarContract provider. addEvent
 * first gets a calendar id from calendarId: the first row of the Calendars table, or else a new
 * local "sport_reminder" calendar inserted as a sync adapter. A negative id makes addEvent return
 * false. The event is stored in the device's default time zone, and a zero-minute reminder is then
 * linked to it using the id parsed from the returned event URI. Any RuntimeException, such as a
 * SecurityException when calendar permission is missing, is logged and turned into false.
 */
package com.qq.e.comm.cfg.scda;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;

import java.util.TimeZone;

/**
 * Adds an event with a reminder at its start to the device calendar, creating a local calendar
 * when the device has none. Answers false when anything fails (no permission, no provider).
 */
public class CalendarUtils {

    /**
     * Serves as the name, display name, account name and owner of the local calendar this class
     * creates.
     */
    private static final String ACCOUNT = "sport_reminder";

    public static boolean addEvent(Context context, String title, String description, long begin, long end) {
        try {
            // Either the id of an existing calendar or of a newly created one; -1 when creating
            // the calendar returned no URI.
            long calendarId = calendarId(context);
            if (calendarId < 0) {
                return false;
            }
            ContentValues event = new ContentValues();
            event.put(CalendarContract.Events.CALENDAR_ID, calendarId);
            event.put(CalendarContract.Events.TITLE, title);
            event.put(CalendarContract.Events.DESCRIPTION, description);
            event.put(CalendarContract.Events.DTSTART, begin);
            event.put(CalendarContract.Events.DTEND, end);
            // HAS_ALARM marks the event as having reminders; the reminder row itself is inserted
            // further down.
            event.put(CalendarContract.Events.HAS_ALARM, 1);
            event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
            Uri eventUri = context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, event);
            if (eventUri == null) {
                return false;
            }
            ContentValues reminder = new ContentValues();
            // The provider returns a URI ending in the new row id, so ".../events/42" gives
            // EVENT_ID 42. A non-numeric last segment throws NumberFormatException, which the
            // RuntimeException catch handles.
            reminder.put(CalendarContract.Reminders.EVENT_ID, Long.parseLong(eventUri.getLastPathSegment()));
            // Zero minutes makes the alert fire at the event's start time.
            reminder.put(CalendarContract.Reminders.MINUTES, 0);
            reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
            // Returns true only when both the event and its reminder were inserted; if only the
            // reminder insert fails, the event stays in the calendar.
            return context.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, reminder) != null;
        } catch (RuntimeException e) {
            LogUtils.e("CalendarUtils", String.valueOf(e));
            return false;
        }
    }

    private static long calendarId(Context context) {
        // The first calendar the provider lists is used as it is. try-with-resources closes the
        // cursor, and a null or empty cursor falls through to creating a calendar.
        try (Cursor cursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getLong(0);
            }
        }
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Calendars.NAME, ACCOUNT);
        values.put(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT);
        values.put(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL);
        values.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, ACCOUNT);
        values.put(CalendarContract.Calendars.OWNER_ACCOUNT, ACCOUNT);
        values.put(CalendarContract.Calendars.VISIBLE, 1);
        values.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        values.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE);
        values.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        values.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().getID());
        // The Calendars table accepts inserts only from sync adapters, so the URI carries
        // CALLER_IS_SYNCADAPTER together with the matching account name and local account type.
        Uri uri = CalendarContract.Calendars.CONTENT_URI.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
                .build();
        Uri created = context.getContentResolver().insert(uri, values);
        return created == null ? -1 : Long.parseLong(created.getLastPathSegment());
    }
}
