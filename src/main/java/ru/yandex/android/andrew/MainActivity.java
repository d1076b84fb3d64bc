/*
 * Fills a grid with one cell per month for the twelve months from the current one, each with month
 * name, year and one of two pictures chosen by the parity of an age computed from the birthday
 * extras; an adapter renders the cells.
 */
package ru.yandex.android.andrew;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;

public class MainActivity extends Activity {

    GridView gridView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);
        gridView = findViewById(R.id.gridView);

        int bMonth = getIntent().getIntExtra("bMonth", 0);
        int bYear = getIntent().getIntExtra("bYear", 0);
        int bDay = getIntent().getIntExtra("bDay", 0);

        Calendar cal = Calendar.getInstance();
        int month = cal.get(Calendar.MONTH);
        int year = cal.get(Calendar.YEAR);
        ArrayList<CellItem> items = new ArrayList<CellItem>();
        for (int i = 0; i < 12; i++) {
            // The mother's age in full years on the 1st of this month.
            int age = year - bYear;
            // A birthday later than the 1st of this month has not yet passed on the 1st, so
            // someone born thirty years ago on day 2 of this month is 29, but 30 if born on day 1.
            if (month < bMonth || (month == bMonth && bDay > 1)) {
                age--;
            }
            // Matching parity of age and 1-based month picks female: age 30 in month index 5, the
            // sixth month, gives 0 == 0.
            int pic = age % 2 == (month + 1) % 2 ? R.drawable.female : R.drawable.male;
            items.add(new CellItem(EnterActivity.MONTHS[month], year, pic));
            // Wraps December to January of the next year.
            if (++month == 12) {
                month = 0;
                year++;
            }
        }

        gridView.setAdapter(new ArrayAdapter<CellItem>(this, R.layout.cell, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Reuses a recycled cell view when given one and inflates only otherwise.
                if (convertView == null) {
                    convertView = getLayoutInflater().inflate(R.layout.cell, parent, false);
                }
                CellItem item = getItem(position);
                ((ImageView) convertView.findViewById(R.id.image)).setImageResource(item.getPic_id());
                ((TextView) convertView.findViewById(R.id.text)).setText(item.getMonth() + " " + item.getYear());
                return convertView;
            }
        });
    }
}
