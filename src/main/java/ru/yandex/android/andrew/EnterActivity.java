/*
 * Lets the user pick a birth date and forwards it to MainActivity as bMonth, bYear and bDay
 * extras, or shows a long toast when the year is too recent. onCreate loads month names into the
 * static MONTHS array and presets the picker to today's day and month eighteen years back; the
 * listener stores each choice in those same fields, so a reopened picker starts at the last pick.
 */
package ru.yandex.android.andrew;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.Toast;

import java.util.Calendar;

public class EnterActivity extends Activity implements View.OnClickListener {

    Button btnBirthday;

    static public String [] MONTHS ;
    private int mDay;
    private int mMonth;
    private int mYear;

    private DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            mYear = year;
            // monthOfYear is zero-based, like the Calendar.MONTH value used for the default.
            mMonth = monthOfYear;
            mDay = dayOfMonth;

            // Only years are compared: with current year Y, year Y-17 passes and Y-16 fails,
            // whatever the day and month.
            if (mYear + 16 < Calendar.getInstance().get(Calendar.YEAR)) {
                Intent intent = new Intent();
                intent.putExtra("bMonth", mMonth);
                intent.putExtra("bYear", mYear);
                intent.putExtra("bDay", mDay);
                intent.setClass(getApplicationContext(),MainActivity.class);
                startActivity(intent);

            } else {
                Toast.makeText(getApplicationContext(), R.string.are_you_young,Toast.LENGTH_LONG).show();

            }

        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.enter_activity);
        MONTHS = getResources().getStringArray(R.array.month);

        btnBirthday = findViewById(R.id.btnBirthday);
        btnBirthday.setOnClickListener(this);


        Calendar cal = Calendar.getInstance();
        mDay = cal.get(Calendar.DAY_OF_MONTH);
        mMonth = cal.get(Calendar.MONTH);
        mYear = cal.get(Calendar.YEAR) - 18;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnBirthday:
                DatePickerDialog d = new DatePickerDialog(this, listener,
                        mYear, mMonth, mDay);
                d.show();
                break;
            default:
                break;
        }
    }
}
