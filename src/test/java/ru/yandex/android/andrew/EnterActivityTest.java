/*
 * Robolectric tests for EnterActivity: pick drives the birthday button and its date dialog, and
 * the tests check that 31 January seventeen years back starts MainActivity with the chosen date as
 * extras, while 1 January sixteen years back only shows a toast.
 */
package ru.yandex.android.andrew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EnterActivityTest {
    /**
     * Current calendar year, shared with MainActivityTest so both build birthdays from the same
     * value.
     */
    static final int YEAR = Calendar.getInstance().get(Calendar.YEAR);

    /** Starts EnterActivity, taps its button and sets the birthday in the dialog that opens. */
    static EnterActivity pick(int year, int month, int day) {
        EnterActivity activity = Robolectric.buildActivity(EnterActivity.class).setup().get();
        activity.findViewById(R.id.btnBirthday).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The dialog must open preset to eighteen years before the current year.
        assertEquals(YEAR - 18, dialog.getDatePicker().getYear());
        // Month is zero-based as in Calendar, so 0 is January.
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs queued main-thread work so any activity start or toast from the OK click has
        // happened before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void oldEnoughBirthdayStartsMainActivity() {
        Intent intent = shadowOf(pick(YEAR - 17, 0, 31)).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(0, intent.getIntExtra("bMonth", -1));
        assertEquals(YEAR - 17, intent.getIntExtra("bYear", -1));
        assertEquals(31, intent.getIntExtra("bDay", -1));
    }

    @Test
    public void tooYoungBirthdayShowsToast() {
        EnterActivity activity = pick(YEAR - 16, 0, 1);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(activity.getString(R.string.are_you_young), ShadowToast.getTextOfLatestToast());
    }
}
