/*
 * Checks MainActivity end to end: cells gets EnterActivity's intent for a birthday thirty years
 * back in the current month and launches MainActivity with it, and the test compares the twelve
 * cells with English month names, rolled-over years and expected pictures for births on the 1st
 * and 2nd.
 */
package ru.yandex.android.andrew;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    static final int MONTH = Calendar.getInstance().get(Calendar.MONTH);
    static final int YEAR = EnterActivityTest.YEAR;

    /** The cells for a mother born 30 years ago on the given day of this month. */
    static ListAdapter cells(int bDay) {
        // Going through pick makes the test use the extras EnterActivity actually sends.
        Intent intent = shadowOf(EnterActivityTest.pick(YEAR - 30, MONTH, bDay)).getNextStartedActivity();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        return ((GridView) activity.findViewById(R.id.gridView)).getAdapter();
    }

    @Test
    public void showsNextTwelveMonthsWithPicturesByAge() {
        ListAdapter bornFirst = cells(1);
        ListAdapter bornSecond = cells(2);
        // Month names are compared in English.
        String[] names = new DateFormatSymbols(Locale.ENGLISH).getMonths();
        assertEquals(12, bornFirst.getCount());
        // A null convertView makes the adapter inflate a fresh cell.
        TextView text = bornFirst.getView(0, null, null).findViewById(R.id.text);
        assertEquals(names[MONTH] + " " + YEAR, text.getText().toString());
        for (int i = 0; i < 12; i++) {
            CellItem first = (CellItem) bornFirst.getItem(i);
            CellItem second = (CellItem) bornSecond.getItem(i);
            int month = (MONTH + i) % 12;
            assertEquals(names[month], first.getMonth());
            // Integer division adds one year once MONTH + i reaches 12, e.g. MONTH 10 and i 3 give
            // the next year.
            assertEquals(YEAR + (MONTH + i) / 12, first.getYear());
            // Born on the 1st, she is 30 on each 1st: pink in even months.
            assertEquals(month % 2 == 1 ? R.drawable.female : R.drawable.male, first.getPic_id());
            // Born on the 2nd, she is 29 on the first 1st alone.
            assertEquals(i == 0, first.getPic_id() != second.getPic_id());
        }
    }
}
