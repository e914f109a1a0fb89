/*
 * Adds, looks up and deletes events in the Android calendar provider through the context's
 * ContentResolver. addCalendarEvent first gets a calendar id from getOrCreateCalendarId, which
 * takes the first calendar the provider returns or, if there is none, inserts a local calendar as
 * a sync adapter. It then inserts a daily repeating event and a 10 minute alert reminder for that
 * event. deleteCalendarEvent deletes events by exact title, and deleteCalendarAccountByName
 * deletes the local calendars under ACCOUNT_NAME. Every call does blocking provider I/O and needs
 * calendar permissions; all methods except deleteCalendarAccountByName catch exceptions and report
 * failure as false or -1.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.provider.CalendarContract.Calendars;
import android.provider.CalendarContract.Events;
import android.provider.CalendarContract.Reminders;

import java.util.Calendar;
import java.util.TimeZone;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import com.dn.vi.app.cm.log.VLog;

/**
 * Describe: 日历帮助类
 */

public final class CalendarHelper {

    /**
     * Used as both the calendar NAME and its ACCOUNT_NAME in createLocalCalendar, and as the
     * account filter in deleteCalendarAccountByName; changing it means calendars created under the
     * old value no longer match the delete.
     */
    public static final String ACCOUNT_NAME = "viRunning";
    public static final String OWNER_ACCOUNT = "viRunning";
    /**
     * Besides being every event's location, this string is also the display name of the calendar
     * that createLocalCalendar inserts.
     */
    public static final String EVENT_LOCATION = "打开亿万财神爷领100元现金 ";
    public static final String TAG = "CalendarManager";

    /**
     * The class holds no mutable state, so this one shared instance can serve every caller.
     */
    @NonNull
    public static final CalendarHelper INSTANCE = new CalendarHelper();

    /**
     * 添加日历事件
     * <p>耗时操作</p>
     *
     * @param startMillis 开始时间戳，单位：ms；不大于0时取当前时间
     * @param endMillis   结束时间戳，单位：ms；不大于0时取开始时间后30分钟
     */
    public final boolean addCalendarEvent(@NonNull Context context, @NonNull String title,
                                          @NonNull String description, long startMillis,
                                          long endMillis) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");

        // The calendar is resolved before the time defaults, so a failed lookup or create returns
        // false without inserting anything.
        long calId = getOrCreateCalendarId(context);
        long start = startMillis;
        long end = endMillis;
        if (calId < 0) {
            getLogger().i(
                    "addCalendarEvent error: calId < 0, calId:" + calId
            );
            return false;
        }
        // Example: startMillis 0 and endMillis 0 give start = now and end = now + 1,800,000 ms (30
        // × 60 × 1000). The end default is added to the resolved start, and negative inputs are
        // treated the same as 0.
        if (start <= 0) {
            Calendar beginCalendar = Calendar.getInstance();
            Intrinsics.checkNotNullExpressionValue(beginCalendar, "beginCalendar");
            start = beginCalendar.getTimeInMillis();
        }
        if (end <= 0) {
            end = start + 30 * 60 * 1000;
        }
        try {
            ContentValues event = new ContentValues();
            event.put(Events.CALENDAR_ID, calId);
            event.put(Events.DTSTART, start);
            event.put(Events.DTEND, end);
            event.put(Events.TITLE, title);
            event.put(Events.DESCRIPTION, description);
            event.put(Events.EVENT_LOCATION, EVENT_LOCATION);
            // The provider requires an event time zone; the device's default zone ID is stored.
            TimeZone timeZone = TimeZone.getDefault();
            Intrinsics.checkNotNullExpressionValue(timeZone, "TimeZone.getDefault()");
            event.put(Events.EVENT_TIMEZONE, timeZone.getID());
            // 0 is ACCESS_DEFAULT for ACCESS_LEVEL and STATUS_TENTATIVE for STATUS. HAS_ALARM 1
            // announces the reminder row that is inserted below.
            event.put(Events.ACCESS_LEVEL, 0);
            event.put(Events.STATUS, 0);
            event.put(Events.HAS_ALARM, 1);
            event.put(Events.AVAILABILITY, Events.AVAILABILITY_BUSY);

            // Repeat the event every day.
            String rule = "FREQ=DAILY" + ";INTERVAL=1";
            // The rule has no COUNT or UNTIL, so the event repeats with no end date.
            event.put(Events.RRULE, rule);

            Uri newEvent = context.getContentResolver().insert(Events.CONTENT_URI, event);

            // insert returns null on failure; otherwise parseId reads the new row id from the last
            // path segment of the URI. -1 marks a missing URI.
            long eventId = newEvent != null ? ContentUris.parseId(newEvent) : -1;
            // On failure the method returns before inserting any reminder.
            if (eventId <= 0) {
                getLogger().i(
                        "addCalendarEvent error: 插入失败. eventId：" + eventId
                );
                return false;
            }
            // The reminder row is tied to the event by EVENT_ID and fires an alert 10 minutes
            // before each start. If only this insert fails, the event stays in the calendar and
            // the method returns false.
            ContentValues rValues = new ContentValues();
            rValues.put(Reminders.MINUTES, 10);
            rValues.put(Reminders.EVENT_ID, eventId);
            rValues.put(Reminders.METHOD, Reminders.METHOD_ALERT);
            Uri uri = context.getContentResolver().insert(Reminders.CONTENT_URI, rValues);
            long id = uri != null ? ContentUris.parseId(uri) : -1;
            return id > 0;
        } catch (Exception e) {
            // Exceptions from either insert, such as a SecurityException when permission is
            // missing, are printed and fall through to return false.
            e.printStackTrace();
        }
        return false;
    }

    public final void deleteCalendarEvent(@NonNull Context context, @NonNull String title) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(title, "title");

        Cursor eventCursor = null;
        try {
            // The title is bound as a selection argument, so it is compared literally and never
            // parsed as SQL. The match covers events in all calendars, not only the one this class
            // creates.
            String selection = "(title = ?)";
            String[] selectionArgs = new String[]{
                    title
            };
            ContentResolver contentResolver = context.getContentResolver();
            eventCursor = contentResolver.query(Events.CONTENT_URI, null, selection, selectionArgs, null);
            if (eventCursor != null) {
                VLog.Logger logger = getLogger();
                int size = eventCursor.getCount();
                logger.i("deleteCalendarEvent: size:" + size);

                while (eventCursor.moveToNext()) {
                    // A null projection returns all columns, so _ID is present. Each matching row
                    // is deleted on its own through a URI that ends with its id.
                    long eventId = eventCursor.getLong(eventCursor.getColumnIndex(Events._ID));
                    Uri deleteUri = ContentUris.withAppendedId(Events.CONTENT_URI, eventId);
                    context.getContentResolver().delete(deleteUri, null, null);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (eventCursor != null) {
                // Closing in finally releases the cursor even when a query or delete throws.
                eventCursor.close();
            }
        }
    }

    /**
     * 查询指定标题的事件，当前总是返回 false
     *
     * @param title   事件标题
     */
    public final boolean queryCalendarEvent(@NonNull Context context, @NonNull String title) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(title, "title");

        Cursor eventCursor = null;
        try {
            String selection = "(title = ?)";
            String[] selectionArgs = new String[]{
                    title
            };
            ContentResolver contentResolver = context.getContentResolver();
            // The query still needs read permission; a SecurityException here is caught and
            // printed.
            eventCursor = contentResolver.query(Events.CONTENT_URI, null, selection, selectionArgs, null);
            if (eventCursor != null) {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (eventCursor != null) {
                eventCursor.close();
            }
        }
        return false;
    }

    /**
     * 删除指定名称账户下的所有日历事件
     */
    public final int deleteCalendarAccountByName(@NonNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        // Matches the rows that createLocalCalendar inserts: account_name is ACCOUNT_NAME and
        // account_type is local. Returns the provider's count of deleted rows, 0 when none match.
        // Exceptions are not caught here and reach the caller.
        Uri calendarUri = Calendars.CONTENT_URI;
        String selection = "((account_name = ?) AND (account_type = ?))";
        String[] selectionArgs = new String[]{
                ACCOUNT_NAME,
                CalendarContract.ACCOUNT_TYPE_LOCAL
        };
        return context.getContentResolver().delete(calendarUri, selection, selectionArgs);
    }

    // 若系统中没有日历就创建一个
    private long getOrCreateCalendarId(Context context) {
        // Any existing calendar is reused, including one owned by another account. A new local
        // calendar is created only when the query finds none or fails. The result is negative only
        // if both steps fail.
        long calId = queryCalendarId(context);

        if (calId < 0) {
            calId = createLocalCalendar(context);
        }

        return calId;
    }

    /**
     * 查询系统中第一个日历的id;
     * 若没有，则返回值 < 0。
     */
    private long queryCalendarId(Context context) {
        Cursor cursor = null;
        try {
            Uri calendars = Calendars.CONTENT_URI;
            // With no projection, selection or sort order, every calendar comes back in the
            // provider's default order, and the first row is taken.
            cursor = context.getContentResolver().query(calendars, null, null, null, null);
            // A null cursor counts as zero calendars, so control falls through to the -1 return.
            int count = cursor != null ? cursor.getCount() : 0;
            getLogger().i("checkCalendarAccount: count:" + count);
            if (cursor != null && count > 0) {
                cursor.moveToFirst();
                long calId = cursor.getLong(cursor.getColumnIndex(Calendars._ID));
                return calId;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return -1;
    }

    /**
     * 创建本地日历，返回其id；失败返回 -1。
     */
    private long createLocalCalendar(Context context) {
        ContentValues values = new ContentValues();
        values.put(Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL);
        values.put(Calendars.NAME, ACCOUNT_NAME);
        values.put(Calendars.ACCOUNT_NAME, ACCOUNT_NAME);
        values.put(Calendars.CALENDAR_DISPLAY_NAME, EVENT_LOCATION);
        // Opaque green as an ARGB int.
        values.put(Calendars.CALENDAR_COLOR, 0xFF00FF00);
        // Owner access lets this app add events to the new calendar.
        values.put(Calendars.CALENDAR_ACCESS_LEVEL, Calendars.CAL_ACCESS_OWNER);
        values.put(Calendars.VISIBLE, 1);
        TimeZone timeZone = TimeZone.getDefault();
        Intrinsics.checkNotNullExpressionValue(timeZone, "TimeZone.getDefault()");
        values.put(Calendars.CALENDAR_TIME_ZONE, timeZone.getID());
        values.put(Calendars.CAN_MODIFY_TIME_ZONE, 1);
        values.put(Calendars.SYNC_EVENTS, 1);
        values.put(Calendars.OWNER_ACCOUNT, OWNER_ACCOUNT);
        values.put(Calendars.CAN_ORGANIZER_RESPOND, 1);
        Uri calIdUri = Calendars.CONTENT_URI;
        Intrinsics.checkNotNullExpressionValue(calIdUri, "CalendarContract.Calendars.CONTENT_URI");
        // The provider accepts inserts into Calendars only from a sync adapter. The URI therefore
        // sets CALLER_IS_SYNCADAPTER and repeats the account name and type, which must match the
        // values inserted.
        calIdUri = calIdUri
                .buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(Calendars.ACCOUNT_NAME, ACCOUNT_NAME)
                .appendQueryParameter(Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
                .build();
        Intrinsics.checkNotNullExpressionValue(calIdUri, "uri.buildUpon()\n        …   )\n            .build()");
        Uri result;
        try {
            result = context.getContentResolver().insert(calIdUri, values);
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }

        // parseId takes the new calendar's id from the returned URI; a null URI means the insert
        // failed.
        return result == null ? -1 : ContentUris.parseId(result);
    }

    private VLog.Logger getLogger() {
        // A new logger, scoped to the name "CalendarHelper", is built on every call.
        VLog.Logger scoped = VLog.scoped(getClass().getSimpleName());
        Intrinsics.checkNotNullExpressionValue(scoped, "VLog.scoped(this::class.java.simpleName)");
        return scoped;
    }
}
