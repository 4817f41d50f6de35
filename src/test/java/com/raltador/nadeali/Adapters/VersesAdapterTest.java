package com.raltador.nadeali.Adapters;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;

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
        VersesAdapter.ItemRow row = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.onBindViewHolder(row, pos);
        return row.itemView;
    }

    private String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** In tbl_tavassol the number is id - 1, each line gets the repeated texts, and the closing row is the one before last. */
    @Test
    public void tavassolRowsAreNumberedFromIdMinusOneWithTheRepeatedTexts() {
        Context context = RuntimeEnvironment.getApplication();
        ArrayList<Verse> verses = new ArrayList<>();
        for (int id = 1; id <= 4; id++) {
            verses.add(new Verse(id, "ar" + id, "fa" + id));
        }
        VersesAdapter adapter = new VersesAdapter(verses, context, verses.size(), AppConfig.tbl_tavassol, null);

        View second = bind(adapter, 1);
        assertEquals("1", text(second, R.id.txtNumber_verses_row));
        assertEquals("ar2،" + context.getString(R.string.repeated_ar_text), text(second, R.id.txtAr_verse_row));
        assertEquals("fa2،" + context.getString(R.string.repeated_fa_text), text(second, R.id.txtFa_verse_row));
        assertEquals("ar4،" + context.getString(R.string.repeated_ar_text), text(bind(adapter, 3), R.id.txtAr_verse_row));

        View closing = bind(adapter, 2);
        assertEquals("ar3", text(closing, R.id.txtAr_verse_row));
        assertEquals(View.INVISIBLE, closing.findViewById(R.id.lNumber_verses_row).getVisibility());
        assertEquals(View.INVISIBLE, closing.findViewById(R.id.txtFa_verse_row).getVisibility());
    }
}
