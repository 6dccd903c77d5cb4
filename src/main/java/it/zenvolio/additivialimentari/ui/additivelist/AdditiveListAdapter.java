/*
 * Feeds a RecyclerView with additive rows. Each row shows "E" plus the code digits tinted by the
 * category color, the name and capitalized category when the layout has those views, and a circle
 * tinted the same color. Taps go from the ViewHolder to the listener given at construction, with
 * the additive at the tapped position. setAdditives replaces the whole list and redraws every row.
 */
package it.zenvolio.additivialimentari.ui.additivelist;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import it.zenvolio.additivialimentari.R;
import it.zenvolio.additivialimentari.data.models.Additive;
import it.zenvolio.additivialimentari.util.AdditiveColors;
import it.zenvolio.additivialimentari.util.StringUtils2;

import java.util.ArrayList;
import java.util.List;

public class AdditiveListAdapter extends RecyclerView.Adapter<AdditiveListAdapter.ViewHolder> {

    public static final String TAG = AdditiveListAdapter.class.getSimpleName();

    /**
     * Starts empty so counting and binding work before data arrives. setAdditives stores the
     * caller's list reference, not a copy.
     */
    private List<Additive> additives = new ArrayList<>();
    private AdditiveClickListener listener;


    // Interfaces:

    public interface AdditiveClickListener {
        void onAdditiveClick(Additive additive);
    }

    // Constructor:

    public AdditiveListAdapter(AdditiveClickListener listener) {
        this.listener = listener;
    }

    // Class methods:

    public void setAdditives(List<Additive> additives) {
        // Rebinds every visible row; no per-item change animations run.
        this.additives = additives;
        notifyDataSetChanged();
    }

    // Essential adapter methods:

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Create a new view
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_additive_item, parent, false);

        // Create and return view holder
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Bind view holder
        holder.bindAdditive(additives.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list passed to setAdditives counts as zero rows.
        return additives == null ? 0 : additives.size();
    }

    /**
     * Non-static inner class so onItemClick can reach the adapter's list and listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.code_prefix)
        TextView mCodePrefixTv;
        @BindView(R.id.code_number)
        TextView mCodeNumberTv;
        @BindView(R.id.name)
        TextView mNameTv;
        @BindView(R.id.category)
        TextView mCategoryTv;
        @BindView(R.id.circle)
        ImageView mCircleIv;


        // Constructor:

        public ViewHolder(View v) {
            super(v);

            ButterKnife.bind(this, v);
        }

        public void bindAdditive(Additive additive) {

            // Resolved once and used for both the prefix text color and the circle tint. It is a
            // color resource id that ContextCompat.getColor turns into a color value.
            int categoryColor = AdditiveColors.getCategoryColor(additive);
            mCodePrefixTv.setText("E");
            mCodePrefixTv.setTextColor(ContextCompat.getColor(mCodePrefixTv.getContext(), categoryColor));
            // Drops the first character of the code, so "E100" shows "100" next to the fixed "E".
            // The code must be non-null and non-empty.
            mCodeNumberTv.setText(additive.code.substring(1));

            // The binding treats the name and category views as optional, so a layout without them
            // leaves these fields null.
            if (mNameTv != null) {
                mNameTv.setText(additive.name);
            }

            if (mCategoryTv != null) {
                mCategoryTv.setText(StringUtils2.capitalize(additive.category));
            }

            mCircleIv.setColorFilter(ContextCompat.getColor(mCircleIv.getContext(), categoryColor));
        }

        @OnClick(R.id.container)
        void onItemClick() {
            // Uses the adapter position at click time so the tapped item stays correct after the
            // data changes; a row whose position is being updated ignores the tap.
            if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                listener.onAdditiveClick(additives.get(getAdapterPosition()));
            }
        }
    }
}
