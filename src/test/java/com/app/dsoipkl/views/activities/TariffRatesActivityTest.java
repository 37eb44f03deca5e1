/*
 * Waits until the rooms table has two sections and the parties table one. It then finds four
 * identical rows directly after each of three headings in the screen's texts, and compares the
 * first heading size of each table in sp.
 */
package com.app.dsoipkl.views.activities;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.ids.ResourceIds;

import com.app.dsoipkl.AppRunner;
import com.app.dsoipkl.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

/**
 * The tariff screen's two tables, each section with its heading and rows; "koi" sections keep
 * the layout's heading style, others get the plain 15 sp one.
 */
@RunWith(RobolectricTestRunner.class)
public class TariffRatesActivityTest {

    @Test
    public void showsBothTariffTables() {
        TariffRatesActivity screen = AppRunner.launch(TariffRatesActivity.class);
        RecyclerView rooms = screen.findViewById(R.id.recycler_tarriff);
        RecyclerView parties = screen.findViewById(R.id.recycler_tarriff2);
        AppRunner.waitUntil(() -> rooms.getChildCount() == 2 && parties.getChildCount() == 1);
        List<String> texts = AppRunner.visibleTexts(screen);
        List<String> row = List.of("This is a Dummy Text ", "₹300");
        // Four copies of the row flattened into eight strings that alternate text and price.
        List<String> rows = Collections.nCopies(4, row).stream().flatMap(List::stream).collect(Collectors.toList());
        assertEquals(texts.indexOf("Card Room") + 1, Collections.indexOfSubList(texts, rows));
        // The search stops before "(a) Private Parties" and takes the last match, so it finds the
        // run after "New Koi" rather than the one under parties.
        assertEquals(texts.indexOf("New Koi") + 1, Collections.lastIndexOfSubList(texts.subList(0, texts.indexOf("(a) Private Parties")), rows));
        assertEquals(texts.indexOf("(a) Private Parties") + 1, Collections.lastIndexOfSubList(texts, rows));

        // getTextSize gives pixels; dividing by scaledDensity converts to sp, 17 for the rooms
        // table's first heading and 15 for the parties table's.
        float density = screen.getResources().getDisplayMetrics().scaledDensity;
        assertEquals(17f, heading(rooms) / density, 0.01);
        assertEquals(15f, heading(parties) / density, 0.01);
    }

    private static float heading(RecyclerView table) {
        return ((TextView) table.getChildAt(0).findViewById(ResourceIds.heading_text)).getTextSize();
    }
}
