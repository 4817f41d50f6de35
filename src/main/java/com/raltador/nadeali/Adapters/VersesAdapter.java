/*
 * Shows a list of verses in a RecyclerView, one card per verse with a number, an Arabic line and a
 * Farsi line, and reports taps on a card to an OnClickVerses listener by position.
 * onBindViewHolder styles each row as selected or not from selectedPos and records the holder in
 * mMap by position. setSelectedItem later restyles those recorded holders directly, without
 * rebinding. One closing row, chosen from the passed count and the table name, hides its number,
 * Farsi line and divider, gets an extra bottom margin and ignores taps.
 */
package com.raltador.nadeali.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.raltador.nadeali.Entities.Verse;
import com.raltador.nadeali.Others.AppConfig;
import com.raltador.nadeali.Others.SharedManager;
import com.raltador.nadeali.R;

import java.util.ArrayList;
import java.util.HashMap;

public class VersesAdapter extends RecyclerView.Adapter<VersesAdapter.ItemRow> {

    private static String TAG = VersesAdapter.class.getSimpleName();

    private SharedManager sharedManager;
    private ArrayList<Verse> mVerses = new ArrayList<>();
    private Context mContext;
    /**
     * Count supplied by the caller, used only to locate the closing row; the item count itself
     * comes from mVerses.size().
     */
    private int mCountVerses = 0;
    /**
     * Adapter position of the highlighted row; -1 matches no position, so nothing is highlighted
     * until setSelectedItem is called.
     */
    public int selectedPos = -1;
    /**
     * Compared case-insensitively against AppConfig.tbl_tavassol and AppConfig.tbl_joshankabir to
     * choose numbering, appended text and which row closes the list.
     */
    private String mTblname = "";
    private OnClickVerses mListener;
    /**
     * Holder most recently bound at each adapter position, filled by onBindViewHolder and read by
     * setSelectedItem and deSelectedItem.
     */
    public HashMap<Integer, ItemRow> mMap;
    private int margin = 0;

    public VersesAdapter(ArrayList<Verse> verses, Context context, int countVerses, String tblName, OnClickVerses onClickVerses) {
        mVerses = verses;
        mContext = context;
        mCountVerses = countVerses;
        mTblname = tblName;
        mListener = onClickVerses;
        mMap = new HashMap<>();
        sharedManager = new SharedManager(mContext);
        // Bottom margin in pixels for the closing row, read once here and applied by
        // setMarginBottom.
        margin = (int) context.getResources().getDimension(R.dimen.margin_bottom_last_verse);
    }

    @NonNull
    @Override
    public ItemRow onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemRow(LayoutInflater.from(mContext).inflate(R.layout.verse_row_layout, null, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemRow holder, int position) {
        // Overwrites any earlier entry for this position, so the map keeps only the latest holder
        // per position.
        mMap.put(position, holder);


        // Colors follow selectedPos on every bind, so a recycled holder never keeps the highlight
        // of the row it showed before.
        if (position == selectedPos) {
            holder.lSelectedVerse.setVisibility(View.VISIBLE);
            holder.txtLeft_parantez.setTextColor(mContext.getResources().getColor(R.color.medium_dark_font));
            holder.txtRight_parantez.setTextColor(mContext.getResources().getColor(R.color.medium_dark_font));
            holder.txtNumber.setTextColor(mContext.getResources().getColor(R.color.medium_dark_font));
            holder.txtAr.setTextColor(mContext.getResources().getColor(R.color.medium_dark_font));
            holder.txtFa.setTextColor(mContext.getResources().getColor(R.color.medium_dark_font));
            holder.imgDivider.setBackgroundColor(mContext.getResources().getColor(R.color.transparent_10_black));
        } else {
            holder.lSelectedVerse.setVisibility(View.GONE);
            holder.txtLeft_parantez.setTextColor(mContext.getResources().getColor(R.color.medium_white_font));
            holder.txtRight_parantez.setTextColor(mContext.getResources().getColor(R.color.medium_white_font));
            holder.txtNumber.setTextColor(mContext.getResources().getColor(R.color.medium_white_font));
            holder.txtAr.setTextColor(mContext.getResources().getColor(R.color.medium_white_font));
            holder.txtFa.setTextColor(mContext.getResources().getColor(R.color.medium_white_font));
            holder.imgDivider.setBackgroundColor(mContext.getResources().getColor(R.color.transparent_20_white));
        }

        // A recycled holder may have shown the closing row, so its hidden views and margin are
        // restored first.
        holder.lNumber.setVisibility(View.VISIBLE);
        holder.txtFa.setVisibility(View.VISIBLE);
        holder.imgDivider.setVisibility(View.VISIBLE);
        holder.card_verse.setLayoutParams(holder.cardParams);

        // Here the closing row is the last position, mCountVerses - 1; with mCountVerses 10,
        // position 9 shows only its Arabic text.
        if (!mTblname.equalsIgnoreCase(AppConfig.tbl_tavassol) && !mTblname.equalsIgnoreCase(AppConfig.tbl_joshankabir)) {
            if (position != mCountVerses - 1) {
                String rowVerse = String.valueOf(mVerses.get(position).getId());
                holder.txtNumber.setText(rowVerse);
                holder.txtAr.setText(mVerses.get(position).getAr());
                holder.txtFa.setText(mVerses.get(position).getFa());
            } else {
                holder.lNumber.setVisibility(View.INVISIBLE);
                holder.txtFa.setVisibility(View.INVISIBLE);
                holder.imgDivider.setVisibility(View.GONE);
                holder.txtAr.setText(mVerses.get(position).getAr());
                setMarginBottom(holder);
            }
        } else {
            // For these two tables the closing row is mCountVerses - 2 and the shown number is id
            // minus one. With mCountVerses 15, position 13 closes the list, and a verse with id 5
            // shows 4. Position mCountVerses - 1 is bound as an ordinary row.
            if (position != mCountVerses - 2) {
                String rowVerse = String.valueOf(mVerses.get(position).getId() - 1);
                holder.txtNumber.setText(rowVerse);
                // Each line is joined to the repeated phrase stored in SharedManager with an
                // Arabic comma.
                holder.txtAr.setText(mVerses.get(position).getAr() + "،" + sharedManager.getRepeatedArText());
                holder.txtFa.setText(mVerses.get(position).getFa() + "،" + sharedManager.getRepeatedFaText());
            } else {
                holder.lNumber.setVisibility(View.INVISIBLE);
                holder.txtFa.setVisibility(View.INVISIBLE);
                holder.imgDivider.setVisibility(View.GONE);
                holder.txtAr.setText(mVerses.get(position).getAr());
                setMarginBottom(holder);
            }
        }

    }


    @Override
    public int getItemCount() {
        return mVerses.size();
    }

    public class ItemRow extends RecyclerView.ViewHolder implements View.OnClickListener {

        private CardView card_verse;
        private RelativeLayout lSelectedVerse;
        private LinearLayout lNumber;
        private TextView txtLeft_parantez, txtRight_parantez, txtNumber, txtAr, txtFa;
        private ImageView imgDivider;
        /**
         * Card layout params as inflated, kept so onBindViewHolder can undo setMarginBottom when
         * the holder is reused.
         */
        private ViewGroup.LayoutParams cardParams;


        public ItemRow(@NonNull View itemView) {
            super(itemView);
            card_verse = itemView.findViewById(R.id.card_verse_row);
            lSelectedVerse = itemView.findViewById(R.id.lSelectedVerse);
            lNumber = itemView.findViewById(R.id.lNumber_verses_row);
            txtLeft_parantez = itemView.findViewById(R.id.txtLeft_parantez_verses_row);
            txtRight_parantez = itemView.findViewById(R.id.txtRight_parantez_verses_row);
            txtNumber = itemView.findViewById(R.id.txtNumber_verses_row);
            txtAr = itemView.findViewById(R.id.txtAr_verse_row);
            txtFa = itemView.findViewById(R.id.txtFa_verse_row);
            imgDivider = itemView.findViewById(R.id.imgDivider_verses_row);
            cardParams = card_verse.getLayoutParams();

            card_verse.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.card_verse_row:
                    // Taps on the closing row never reach the listener, and nothing is called when
                    // no listener was given.
                    boolean tavassol = mTblname.equalsIgnoreCase(AppConfig.tbl_tavassol) || mTblname.equalsIgnoreCase(AppConfig.tbl_joshankabir);
                    // Uses the same closing-row offset as onBindViewHolder: the last position for
                    // most tables, the second-to-last for the two tables.
                    if (getAdapterPosition() != mCountVerses - (tavassol ? 2 : 1)) {
                        if (mListener != null)
                            mListener.OnClickVerse(getAdapterPosition());
                    }

                    break;
            }
        }


    }

    /**
     * onBindViewHolder also reads selectedPos, so rows bound after this call get the same styling.
     */
    public void setSelectedItem(int selectedPos) {
        this.selectedPos = selectedPos;
        // Any exception thrown here, such as when no holder was recorded for selectedPos, is
        // caught and ignored. selectedPos is already stored, so the next bind still applies it.
        try {
            // Restyles the recorded holders as unselected, then highlights the holder at
            // selectedPos.
            deSelectedItem();

            mMap.get(selectedPos).lSelectedVerse.setVisibility(View.VISIBLE);
            mMap.get(selectedPos).txtLeft_parantez.setTextColor(mContext.getResources().getColor(R.color.medium_dark_font));
            mMap.get(selectedPos).txtRight_parantez.setTextColor(mContext.getResources().getColor(R.color.medium_dark_font));
            mMap.get(selectedPos).txtNumber.setTextColor(mContext.getResources().getColor(R.color.medium_dark_font));
            mMap.get(selectedPos).txtAr.setTextColor(mContext.getResources().getColor(R.color.medium_dark_font));
            mMap.get(selectedPos).txtFa.setTextColor(mContext.getResources().getColor(R.color.medium_dark_font));
            mMap.get(selectedPos).imgDivider.setBackgroundColor(mContext.getResources().getColor(R.color.transparent_10_black));
        } catch (Exception e) {

        }


    }

    /**
     * Looks up each key from 0 to mMap.size() - 1, so it expects the recorded positions to run
     * from 0 without gaps. It resets each holder to the unselected colors used by the else branch
     * of onBindViewHolder.
     */
    public void deSelectedItem() {
        for (int i = 0; i < mMap.size(); i++) {
            mMap.get(i).lSelectedVerse.setVisibility(View.GONE);
            mMap.get(i).txtLeft_parantez.setTextColor(mContext.getResources().getColor(R.color.medium_white_font));
            mMap.get(i).txtRight_parantez.setTextColor(mContext.getResources().getColor(R.color.medium_white_font));
            mMap.get(i).txtNumber.setTextColor(mContext.getResources().getColor(R.color.medium_white_font));
            mMap.get(i).txtAr.setTextColor(mContext.getResources().getColor(R.color.medium_white_font));
            mMap.get(i).txtFa.setTextColor(mContext.getResources().getColor(R.color.medium_white_font));
            mMap.get(i).imgDivider.setBackgroundColor(mContext.getResources().getColor(R.color.transparent_20_white));
        }
    }

    /**
     * Replaces the card's params with new LinearLayout params of full width and wrapped height
     * plus the bottom margin; other rows get their saved cardParams back on bind.
     */
    public void setMarginBottom(ItemRow itemRow) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, 0, margin);
        itemRow.card_verse.setLayoutParams(params);

    }

    /**
     * Receives the adapter position of a tapped card other than the closing row.
     */
    public interface OnClickVerses {
        public void OnClickVerse(int pos);
    }
}
