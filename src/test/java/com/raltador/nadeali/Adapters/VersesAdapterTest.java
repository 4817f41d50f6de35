/*
 * Robolectric tests for VersesAdapter's binding and its tap callback, covering how the closing row
 * differs between tables. bind calls onCreateViewHolder and onBindViewHolder directly, with no
 * RecyclerView, so any position can be checked without layout; verses builds rows whose texts
 * follow from their ids. Only the tap test lays out a real RecyclerView, since clicks go through
 * holders it owns. In tbl_tavassol the closing row is the one before last, while in "tbl_nadeali"
 * it is the last.
 */
package com.raltador.nadeali.Adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.raltador.nadeali.Entities.Verse;
import com.raltador.nadeali.Others.AppConfig;
import com.raltador.nadeali.R;

@RunWith(RobolectricTestRunner.class)
public class VersesAdapterTest {

    private View bind(VersesAdapter adapter, int pos) {
        // The FrameLayout parent only gives the inflater layout params; view type 0 is what the
        // adapter is asked for everywhere in these tests.
        VersesAdapter.ItemRow row = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.onBindViewHolder(row, pos);
        return row.itemView;
    }

    private String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Ids run from 1 to count, with texts "ar"+id and "fa"+id, so verses(3) gives "ar1".."ar3" and
     * each expected string follows from the position.
     */
    private ArrayList<Verse> verses(int count) {
        ArrayList<Verse> verses = new ArrayList<>();
        for (int id = 1; id <= count; id++) {
            verses.add(new Verse(id, "ar" + id, "fa" + id));
        }
        return verses;
    }

    /** A holder that showed the closing row gets its number, translation, divider and margin back as a verse row. */
    @Test
    public void recycledClosingRowShowsAnOrdinaryVerseAgain() {
        Context context = RuntimeEnvironment.getApplication();
        VersesAdapter adapter = new VersesAdapter(verses(3), context, 3, "tbl_nadeali", null);
        VersesAdapter.ItemRow row = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        // Binding position 2 (the last of three, the closing row) and then 0 on one holder checks
        // that the adapter restores the views it hid or resized, instead of relying on fresh
        // holders.
        adapter.onBindViewHolder(row, 2);
        adapter.onBindViewHolder(row, 0);
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.lNumber_verses_row).getVisibility());
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.txtFa_verse_row).getVisibility());
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.imgDivider_verses_row).getVisibility());
        assertNotEquals((int) context.getResources().getDimension(R.dimen.margin_bottom_last_verse),
                ((ViewGroup.MarginLayoutParams) row.itemView.findViewById(R.id.card_verse_row).getLayoutParams()).bottomMargin);
    }

    /** In tbl_tavassol a tap on the closing row (the one before last) does nothing, while the last verse is tapped. */
    @Test
    public void tavassolTapsSkipTheClosingRowOnly() {
        Context context = RuntimeEnvironment.getApplication();
        List<Integer> tapped = new ArrayList<>();
        RecyclerView recycler = new RecyclerView(context);
        recycler.setLayoutManager(new LinearLayoutManager(context));
        recycler.setAdapter(new VersesAdapter(verses(4), context, 4, AppConfig.tbl_tavassol, tapped::add));
        // Measuring and laying out by hand at 1000 by 5000 pixels gives all four rows holders;
        // without layout findViewHolderForAdapterPosition returns null.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1000, 5000);
        for (int pos = 0; pos < 4; pos++) {
            recycler.findViewHolderForAdapterPosition(pos).itemView.findViewById(R.id.card_verse_row).performClick();
        }
        // Position 2 is missing because in tbl_tavassol it is the closing row, while position 3,
        // the last verse, still reports its tap.
        assertEquals(List.of(0, 1, 3), tapped);
    }

    /** In tbl_tavassol the number is id - 1, each line gets the repeated texts, and the closing row is the one before last. */
    @Test
    public void tavassolRowsAreNumberedFromIdMinusOneWithTheRepeatedTexts() {
        Context context = RuntimeEnvironment.getApplication();
        VersesAdapter adapter = new VersesAdapter(verses(4), context, 4, AppConfig.tbl_tavassol, null);

        View second = bind(adapter, 1);
        // Position 1 holds the verse with id 2, shown as number 1 because tbl_tavassol numbers
        // rows from id - 1.
        assertEquals("1", text(second, R.id.txtNumber_verses_row));
        assertEquals("ar2،" + context.getString(R.string.repeated_ar_text), text(second, R.id.txtAr_verse_row));
        assertEquals("fa2،" + context.getString(R.string.repeated_fa_text), text(second, R.id.txtFa_verse_row));
        // The last verse also gets the repeated text joined by the Arabic comma, so only the
        // closing row is left bare.
        assertEquals("ar4،" + context.getString(R.string.repeated_ar_text), text(bind(adapter, 3), R.id.txtAr_verse_row));

        View closing = bind(adapter, 2);
        // The closing row keeps its plain Arabic text with nothing appended and hides its number
        // and translation.
        assertEquals("ar3", text(closing, R.id.txtAr_verse_row));
        assertEquals(View.INVISIBLE, closing.findViewById(R.id.lNumber_verses_row).getVisibility());
        assertEquals(View.INVISIBLE, closing.findViewById(R.id.txtFa_verse_row).getVisibility());
    }
}
