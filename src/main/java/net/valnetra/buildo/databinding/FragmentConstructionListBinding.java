/*
 * Inflates fragment_construction_list and binds two included banner layouts through their own
 * binding classes, along with the list RecyclerView, under a ConstraintLayout root. Children are
 * resolved in declaration order inside a labelled block. A missing child stores its id and exits
 * to a NullPointerException that names it. Each included layout is first found by its include id
 * as a plain View and only then handed to that binding class's bind method.
 */
package net.valnetra.buildo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import net.valnetra.buildo.R;

public final class FragmentConstructionListBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final BannerBuildoProBinding bannerNormalOffer;

    public final BannerBuildoProSpecialOfferBinding bannerSpecialOffer;

    public final RecyclerView recyclerConstructionList;

    public FragmentConstructionListBinding(ConstraintLayout rootView,
            Barrier bottomBarBarrier,
            BannerBuildoProBinding bannerNormalOffer,
            BannerBuildoProSpecialOfferBinding bannerSpecialOffer,
            ConstraintLayout container, ProgressBar progressBar,
            RecyclerView recyclerConstructionList) {
        this.rootView = rootView;
        this.bannerNormalOffer = bannerNormalOffer;
        this.bannerSpecialOffer = bannerSpecialOffer;
        this.recyclerConstructionList = recyclerConstructionList;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentConstructionListBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // parent supplies layout params only. When attachToParent is true, parent must be
        // non-null, and the root is attached before any child is checked.
        View root = inflater.inflate(R.layout.fragment_construction_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // A missing required child breaks out with its id to the error below.
        int id;
        missingId: {
            // The barrier is never stored in a field, but it is still required: without it,
            // inflation fails here before the banners are looked up.
            Barrier bottomBarBarrier = (Barrier) ViewBindings.findChildViewById(root, R.id.bottom_bar_barrier);
            if (bottomBarBarrier == null) {
                id = R.id.bottom_bar_barrier;
                break missingId;
            }

            View layoutBannerNormalOffer = ViewBindings.findChildViewById(root, R.id.layout_banner_normal_offer);
            if (layoutBannerNormalOffer == null) {
                id = R.id.layout_banner_normal_offer;
                break missingId;
            }
            // The include's root view is wrapped by BannerBuildoProBinding.bind instead of being
            // kept as a View. Any exception thrown inside that bind call propagates unchanged
            // rather than through the missing-id message below.
            BannerBuildoProBinding bannerNormalOffer = BannerBuildoProBinding.bind(layoutBannerNormalOffer);

            View layoutBannerSpecialOffer = ViewBindings.findChildViewById(root, R.id.layout_banner_special_offer);
            if (layoutBannerSpecialOffer == null) {
                id = R.id.layout_banner_special_offer;
                break missingId;
            }
            // Same two-step pattern as the normal-offer banner, so if both includes are missing,
            // layout_banner_normal_offer is the one reported.
            BannerBuildoProSpecialOfferBinding bannerSpecialOffer = BannerBuildoProSpecialOfferBinding.bind(layoutBannerSpecialOffer);

            // The root itself is the container, so no lookup is needed and it cannot be missing.
            // It is passed to the constructor twice, once as rootView and once as container.
            ConstraintLayout container = (ConstraintLayout) root;

            // The progress bar is looked up under the id progressBar2, so that exact id must exist
            // in the layout even though the variable is named progressBar.
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(root, R.id.progressBar2);
            if (progressBar == null) {
                id = R.id.progressBar2;
                break missingId;
            }

            RecyclerView recyclerConstructionList = (RecyclerView) ViewBindings.findChildViewById(root, R.id.recycler_construction_list);
            if (recyclerConstructionList == null) {
                id = R.id.recycler_construction_list;
                break missingId;
            }

            return new FragmentConstructionListBinding(container, bottomBarBarrier,
                bannerNormalOffer, bannerSpecialOffer, container, progressBar,
                recyclerConstructionList);
        }
        // The id recorded before the break is turned into its resource name for the exception
        // message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
