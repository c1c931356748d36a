/*
 * A card that inflates the section layout, binds its caption block and content container, and
 * fills the container with one child row per non-null CompanyModel. Each row is tagged with its
 * model's UUID, which updateItem later uses to find that row and bind it again. The container's
 * child at index 0 is treated as fixed: the clearing in setItems and the count in hasChildItems
 * both skip it. The constructor must succeed before any other method is used, since every one of
 * them goes through binding.
 */
package net.valnetra.buildo.ui.widget.section;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import cf.CompanyModel;

import java.util.List;
import java.util.UUID;

import app.dispatch2.SecondaryClickListener;

import n5.UuidConverter;

import net.valnetra.buildo.R;
import net.valnetra.buildo.databinding.ItemSectionCaptionBinding;
import net.valnetra.buildo.databinding.ItemSectionChildBinding;
import net.valnetra.buildo.databinding.LayoutSectionBinding;

public class SectionView extends CardView
{
    public static final int ZERO = 0;
    public LayoutInflater inflater;
    public LayoutSectionBinding binding;

    public SectionView(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        // ZERO is passed as the default style attribute, so no theme attribute supplies a default
        // style.
        super(context, attrs, ZERO);
        // Kept in a field because setItems inflates rows with it later.
        inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.layout_section, this);
        // id starts at the caption view and moves to the container only once the caption is found,
        // so the exception below names the first view that is missing.
        int id = R.id.layout_section_caption;
        View captionView = UuidConverter.findView(this, R.id.layout_section_caption);
        if (captionView != null)
        {
            ItemSectionCaptionBinding captionBinding = ItemSectionCaptionBinding.bind(captionView);
            // The container must be a LinearLayout, otherwise this cast throws ClassCastException.
            LinearLayout contentLayout = (LinearLayout) UuidConverter.findView(this, R.id.layout_section_container);
            if (contentLayout != null)
            {
                binding = new LayoutSectionBinding(this, captionBinding, contentLayout);
                return;
            }
            id = R.id.layout_section_container;
        }
        String resourceName = getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public void setCaption(String caption)
    {
        binding.caption.textCaption.setText(caption);
    }

    public void setCustomView(View customView)
    {
        // Each call appends, so two calls leave two views in the caption frame.
        binding.caption.frameLayout.addView(customView);
    }

    public void setItems(List<CompanyModel> models)
    {
        // A null or empty list clears rows, while a non-empty list only appends, keeping rows from
        // earlier calls.
        boolean isModelsNullOrEmpty = (models == null || models.isEmpty());
        if (isModelsNullOrEmpty)
        {
            int count = binding.contentLayout.getChildCount();
            // Removes everything after index 0: for a count of 4, removeViews(1, 3) leaves one
            // child. With 0 or 1 children there is nothing to remove.
            if (count > 1) {
                binding.contentLayout.removeViews(1, count - 1);
            }
        }
        else
        {
            for (CompanyModel model : models)
            {
                if (model != null) {
                    // Passing true attaches the new row to the container as it is inflated.
                    ItemSectionChildBinding childBinding = ItemSectionChildBinding.inflate(inflater, binding.contentLayout, true);
                    bindItem(childBinding, model);
                    View childView = childBinding.rootView;
                    boolean visible = model.visible;
                    childView.setVisibility(visible ? View.VISIBLE : View.GONE);
                    // The UUID tag is the key that updateItem matches on.
                    childView.setTag(model.id);
                }
            }
        }
    }

    public boolean hasChildItems()
    {
        int count = binding.contentLayout.getChildCount();
        // Rows hidden with GONE count as well, since only the child count is checked.
        return (count > 1);
    }

    /**
     * Sets each part of the row from the model: caption and title are shown only when non-null,
     * and the secondary text is hidden in both title cases.
     */
    public final void bindItem(ItemSectionChildBinding childBinding, CompanyModel model)
    {
        String caption = model.caption;
        if (caption != null)
        {
            childBinding.textCaption.setText(caption);
            childBinding.textCaption.setVisibility(View.VISIBLE);
        }
        else
        {
            childBinding.textCaption.setVisibility(View.GONE);
        }
        String itemTitle = model.title;
        if (itemTitle != null)
        {
            childBinding.textPrimary.setText(itemTitle);
            childBinding.textPrimary.setVisibility(View.VISIBLE);
            childBinding.textSecondary.setVisibility(View.GONE);
        }
        else
        {
            childBinding.textPrimary.setVisibility(View.GONE);
            childBinding.textSecondary.setVisibility(View.GONE);
        }

        boolean visible = model.visible;
        // The divider follows the same visible flag as the row itself.
        childBinding.divider.rootView.setVisibility(visible ? View.VISIBLE : View.GONE);

        if (model.actionView != null)
        {
            childBinding.layoutActionView.setVisibility(View.VISIBLE);
            // addView throws IllegalStateException if the action view already has a parent.
            childBinding.layoutActionView.addView(model.actionView);
        }
        else
        {
            childBinding.layoutActionView.setVisibility(View.GONE);
        }

        childBinding.containerCustomView.setVisibility(View.GONE);

        // Set click listener
        if (model.action != null)
        {
            // With no action, no listener is set here, so a row bound again keeps whatever
            // listener it had.
            childBinding.rootView.setOnClickListener(new SecondaryClickListener(model, 12));
        }
    }

    public void updateItem(CompanyModel model)
    {
        UUID itemId = model.id;
        View itemView = null;
        // Linear scan for the first child whose tag equals the model's UUID. Children without a
        // UUID tag are skipped, and model.id must be non-null for the equals call.
        for (int i = 0; i < binding.contentLayout.getChildCount(); i++)
        {
            View view = binding.contentLayout.getChildAt(i);
            if (view != null) {
                Object tag = view.getTag();
                if ((tag instanceof UUID) && itemId.equals(tag)) {
                    itemView = view;
                    break;
                }
            }
        }
        // If no row matches, the call does nothing.
        if (itemView != null)
        {
            ItemSectionChildBinding childBinding = ItemSectionChildBinding.bind(itemView);
            bindItem(childBinding, model);
            boolean visible = model.visible;
            itemView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
