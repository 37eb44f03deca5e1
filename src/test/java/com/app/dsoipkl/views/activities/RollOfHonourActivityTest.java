/*
 * Reads both RecyclerViews through their laid-out children. texts collects one view's text from
 * each child, and selected compares each of the first three rank buttons' text colour with white.
 * After every tap the test waits on the holders' child count, because the holder list changes only
 * after the tap is handled.
 */
package com.app.dsoipkl.views.activities;

import static org.junit.Assert.assertEquals;

import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.ids.ResourceIds;

import com.app.dsoipkl.AppRunner;
import com.app.dsoipkl.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Four rank buttons, the first selected with its holders shown; tapping another rank selects
 * it alone and shows its holders; the first rank can be chosen again.
 */
@RunWith(RobolectricTestRunner.class)
public class RollOfHonourActivityTest {

    @Test
    public void tappingARankSelectsItAndShowsItsHolders() {
        RollOfHonourActivity screen = AppRunner.launch(RollOfHonourActivity.class);
        RecyclerView ranks = screen.findViewById(R.id.recycler_horizontal);
        RecyclerView holders = screen.findViewById(R.id.recycler_vertical);
        AppRunner.waitUntil(() -> holders.getChildCount() > 0);
        // The adapter holds four ranks, but only the first three are checked by text and
        // selection.
        assertEquals(4, ranks.getAdapter().getItemCount());
        assertEquals(List.of("Patron-in-Chief", "Chairman", "Patron"), texts(ranks, ResourceIds.horizontalBtn).subList(0, 3));
        assertEquals(List.of(true, false, false), selected(ranks));
        // The same holder name may appear more than once in a rank, as the first rank's list
        // shows.
        assertEquals(List.of("Maj A Example", "Maj B Sample", "Maj A Example"), texts(holders, ResourceIds.member_name));
        assertEquals("Nov 1997- 06 Jan 1998", texts(holders, ResourceIds.serving_time).get(0));

        // Tapping the third rank narrows the list to its two holders; "Maj S " keeps its trailing
        // space.
        ranks.getChildAt(2).findViewById(ResourceIds.horizontalBtn).performClick();
        AppRunner.waitUntil(() -> holders.getChildCount() == 2);
        assertEquals(List.of("Maj A Example", "Maj S "), texts(holders, ResourceIds.member_name));
        assertEquals(List.of(false, false, true), selected(ranks));

        // Choosing the first rank again restores its three holders and its selected colour.
        ranks.getChildAt(0).findViewById(ResourceIds.horizontalBtn).performClick();
        AppRunner.waitUntil(() -> holders.getChildCount() == 3);
        assertEquals(List.of(true, false, false), selected(ranks));
    }

    /**
     * Only children that are laid out are read, not every item in the adapter.
     */
    private static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    /** Whether each of the first three buttons is drawn as the selected one (white text). */
    private static List<Boolean> selected(RecyclerView ranks) {
        List<Boolean> selected = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            Button button = ranks.getChildAt(i).findViewById(ResourceIds.horizontalBtn);
            selected.add(button.getCurrentTextColor() == ranks.getContext().getColor(R.color.white));
        }
        return selected;
    }
}
