/*
 * Builds one list row per ExportOption by inflating a new ItemExportOptionBinding on each call.
 * The row shows the option's label, shows the pro marker only for unpurchased options, and picks
 * the label colour from the same flag.
 */
package export4;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import adapters.BaseListAdapter;

import c0.a_2;

import net.valnetra.buildo.R;
import net.valnetra.buildo.databinding.ItemExportOptionBinding;

public class ExportOptionAdapter extends BaseListAdapter<ExportOption> {
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ExportOption option = items.get(position);

        Context context = parent.getContext();
        ItemExportOptionBinding itemView = ItemExportOptionBinding.inflate(
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE), parent, false);

        itemView.textOptionName.setText(option.text);
        // INVISIBLE rather than GONE keeps the marker's space for purchased options, so the label
        // sits in the same place on every row.
        itemView.textPro.setVisibility(option.purchased ? View.INVISIBLE : View.VISIBLE);

        int color = option.purchased
                ? a_2.b(context, R.color.colorBlackFinal)
                : a_2.b(context, R.color.colorGrayReadable);

        itemView.textOptionName.setTextColor(color);

        return itemView.rootView;
    }
}
