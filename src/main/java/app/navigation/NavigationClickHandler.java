/*
 * Handles clicks for several views with one listener class: the constructor stores two values and
 * a case number, and onClick casts the values for the chosen case. Case 0 uses a navigation
 * controller and its AppBarConfiguration and takes one of three paths. It either calls the drawer
 * layout, or builds a new task from the controller's graph and then finishes the activity, or
 * calls the controller's p(). Cases 1 to 4 forward the clicked item to a selection listener, an
 * edit listener or a fragment router, and any other case emits the previous record id on a record
 * details view model. The clicked view itself is never read.
 */
package app.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import c4.j2_2;

import callback.Callback;
import callbacks.SelectableItem;

import d1.i_2;
import d1.m_2;
import d1.n_2;
import d1.p;
import d1.s_2;

import app.core.AppDirections;

import java.util.ArrayList;
import java.util.Set;

import machines.MachineAdapter;

import n3.r0_2;

import net.valnetra.buildo.persistence.database.domain.entity.data.Description;
import net.valnetra.buildo.persistence.database.domain.entity.data.MachineEntity;
import net.valnetra.buildo.ui.scope.records.edit_record.descriptions.DescriptionAdapter;
import net.valnetra.buildo.ui.scope.records.edit_record.descriptions.EditDescriptionsFragment;
import net.valnetra.buildo.ui.scope.records.edit_record.materials.EditMaterialsFragment;
import net.valnetra.buildo.ui.scope.records.edit_record.materials.MaterialAdapter;
import net.valnetra.buildo.ui.scope.records.show_records.record_details.RecordDetailsFragment;
import net.valnetra.buildo.ui.scope.records.show_records.record_details.RecordDetailsViewModel;

import p9.j_2;

import recorddetails.TimePeriodState;

import selection.SelectableBinder;

/**
 * Click listener shared by several views; {@code caseId} selects which handler runs
 * with the two captured values.
 */
public final class NavigationClickHandler implements View.OnClickListener {
    /**
     * Case numbers handled are 0 to 4; any other value runs the record-details branch.
     */
    public final int caseId;
    public final Object first;
    public final Object second;

    /**
     * Arguments arrive as first, second, caseId, which is a different order from the fields.
     */
    public NavigationClickHandler(Object obj, Object obj2, int i) {
        this.caseId = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                {
                    // first must be the controller and second its AppBarConfiguration.
                    i_2 navController = (i_2) this.first;
                    AppBarConfiguration appBarConfiguration = (AppBarConfiguration) this.second;
                    r0_2.j(navController, "$navController");
                    r0_2.j(appBarConfiguration, "$configuration");
                    r0.c_2 drawerLayout = appBarConfiguration.drawerLayout;
                    p currentDestination = navController.g();
                    Set<Integer> topLevelDestinationIds = appBarConfiguration.topLevelDestinationIds;
                    // The drawer path needs a drawer layout, a non-null g() result, and i6.a_2.m
                    // returning true for that result and the top-level id set. Otherwise h()
                    // decides.
                    if (drawerLayout != null && currentDestination != null
                            && i6.a_2.m(currentDestination, topLevelDestinationIds)) {
                        drawerLayout.a();
                    } else if (navController.h() == 1) {
                        Activity activity = navController.b;
                        Bundle extras;
                        Intent intent;
                        if (activity != null && (intent = activity.getIntent()) != null) {
                            extras = intent.getExtras();
                        } else {
                            extras = null;
                        }
                        // A missing activity, intent, extras or deepLinkIds int array all lead to
                        // the parent-walk path.
                        if ((extras == null ? null : extras.getIntArray("android-support-nav:controller:deepLinkIds"))
                                == null) {
                            // Not started from a deep link: go up to the first parent that starts elsewhere.
                            p destination = navController.g();
                            r0_2.h(destination);
                            // i holds the v of the node just below parent, and the first parent
                            // whose z differs from it is the target. For example, take current v
                            // 5, parent A with v 3 and z 5, and grandparent B with v 1 and z 2. A
                            // matches 5, so i becomes 3; then B's z of 2 differs, so B is used.
                            int i = destination.v;
                            for (s_2 parent = destination.p; parent != null; parent = parent.p) {
                                if (parent.z != i) {
                                    Bundle bundle2 = new Bundle();
                                    Activity activity2 = navController.b;
                                    if (activity2 != null && activity2.getIntent() != null) {
                                        Activity activity3 = navController.b;
                                        r0_2.h(activity3);
                                        // The launch intent, and the values taken from graph.l's
                                        // match for it, go into bundle2 only when that intent
                                        // carries data; otherwise bundle2 stays empty.
                                        if (activity3.getIntent().getData() != null) {
                                            Activity activity4 = navController.b;
                                            r0_2.h(activity4);
                                            bundle2.putParcelable("android-support-nav:controller:deepLinkIntent", activity4.getIntent());
                                            s_2 graph = navController.c_4;
                                            r0_2.h(graph);
                                            Activity activity5 = navController.b;
                                            r0_2.h(activity5);
                                            Intent intent1 = activity5.getIntent();
                                            r0_2.i(intent1, "activity!!.intent");
                                            p.a_2 match = graph.l(new n_2(intent1));
                                            if (match != null) {
                                                bundle2.putAll(match.o.c(match.p));
                                            }
                                        }
                                    }
                                    Context context = navController.a;
                                    m_2 builder = new m_2(context);
                                    // The builder uses the graph from i() and targets the parent's
                                    // v. It carries bundle2 both as its arguments and as the
                                    // deepLinkExtras extra, and e() runs on the built object
                                    // before the activity is finished.
                                    builder.c = navController.i();
                                    m_2.c(builder, parent.v, null, 2);
                                    builder.e = bundle2;
                                    builder.b.putExtra("android-support-nav:controller:deepLinkExtras", bundle2);
                                    builder.a().e();
                                    Activity activity6 = navController.b;
                                    if (activity6 == null) {
                                        return;
                                    }
                                    activity6.finish();
                                    return;
                                }
                                i = parent.v;
                            }
                            // If every parent's z equals the v below it up to the root, the loop
                            // ends and the click does nothing.
                            return;
                        }
                        // This path runs only when the controller's f flag is set; otherwise the
                        // click does nothing.
                        if (navController.f) {
                            // Started from a deep link: rebuild the deep link's back stack.
                            Activity activity7 = navController.b;
                            r0_2.h(activity7);
                            Intent intent2 = activity7.getIntent();
                            Bundle intentExtras = intent2.getExtras();
                            r0_2.h(intentExtras);
                            int[] intArray = intentExtras.getIntArray("android-support-nav:controller:deepLinkIds");
                            r0_2.h(intArray);
                            // The deepLinkIds array, which the earlier check found present, is
                            // copied into a list of boxed ids in the same order.
                            ArrayList arrayList = new ArrayList(intArray.length);
                            int length = intArray.length;
                            int i2 = 0;
                            while (i2 < length) {
                                arrayList.add(Integer.valueOf(intArray[i2]));
                                i2++;
                            }
                            ArrayList parcelableArrayList = intentExtras.getParcelableArrayList("android-support-nav:controller:deepLinkArgs");
                            int intValue = ((Number) j_2.a0(arrayList)).intValue();
                            if (parcelableArrayList != null) {
                                Bundle bundle = (Bundle) j_2.a0(parcelableArrayList);
                            }
                            if (!arrayList.isEmpty()) {
                                // The stack is rebuilt only if the id from j_2.a0 equals the v of
                                // g(). When the node found for that id is an s_2, s_2.w's v is
                                // compared instead. A mismatch ends the click with no effect.
                                p node = navController.e(navController.i(), intValue);
                                int targetId = node instanceof s_2 ? s_2.w((s_2) node).v : intValue;
                                p current = navController.g();
                                if (current != null && targetId == current.v) {
                                    Context context2 = navController.a;
                                    m_2 builder = new m_2(context2);
                                    builder.c = navController.i();
                                    // The new extras start with the launch intent under
                                    // deepLinkIntent, then take every entry of any old
                                    // deepLinkExtras bundle, so an old entry with the same key
                                    // replaces it.
                                    Bundle bundle3 = j2_2.a(new kotlin.Pair<>("android-support-nav:controller:deepLinkIntent", intent2));
                                    Bundle bundle4 = intentExtras.getBundle("android-support-nav:controller:deepLinkExtras");
                                    if (bundle4 != null) {
                                        bundle3.putAll(bundle4);
                                    }
                                    builder.e = bundle3;
                                    builder.b.putExtra("android-support-nav:controller:deepLinkExtras", bundle3);
                                    int position = 0;
                                    // Each id is added with the deepLinkArgs bundle at the same
                                    // index, or with null when that list is absent; an args list
                                    // shorter than the id list makes get throw
                                    // IndexOutOfBoundsException.
                                    for (Object obj : arrayList) {
                                        int next = position + 1;
                                        if (position < 0) {
                                            w3.b_2.y();
                                            throw null;
                                        }
                                        int destinationId = ((Number) obj).intValue();
                                        Bundle args = parcelableArrayList == null ? null
                                                : (Bundle) parcelableArrayList.get(position);
                                        builder.d.add(new m_2.a_2(destinationId, args));
                                        // d() runs after every added entry whenever the builder
                                        // holds a graph.
                                        if (builder.c != null) {
                                            builder.d();
                                        }
                                        position = next;
                                    }
                                    // As in the parent-walk path, e() runs on the built object,
                                    // and then the activity is finished if one is attached.
                                    builder.a().e();
                                    Activity activity8 = navController.b;
                                    if (activity8 != null) {
                                        activity8.finish();
                                    }
                                }
                            }
                        }
                    } else {
                        // Neither the drawer path nor h() == 1 applies, so the controller's p()
                        // handles the click.
                        navController.p();
                    }
                    return;
                }
            case 1:
                {
                    SelectableBinder binder = (SelectableBinder) this.first;
                    SelectableItem item = (SelectableItem) this.second;
                    // The listener gets the opposite of the item's current flag, so a selected
                    // item is passed false; the item's field is not written here.
                    binder.selectionListener.setSelected(item, !item.selected);
                    return;
                }
            case 2:
                {
                    MachineAdapter adapter = (MachineAdapter) this.first;
                    MachineEntity machine = (MachineEntity) this.second;
                    Callback<MachineEntity> listener = adapter.editListener;
                    // With no edit listener set, the click is ignored.
                    if (listener != null) {
                        listener.onItem(machine);
                    }
                    return;
                }
            case 3:
                {
                    DescriptionAdapter adapter = (DescriptionAdapter) this.first;
                    Description description = (Description) this.second;
                    DescriptionAdapter.OnDescriptionActionListener listener = adapter.listener;
                    if (listener != null) {
                        // The listener is cast to EditDescriptionsFragment, so any other listener
                        // type throws ClassCastException. That fragment's recordId and the clicked
                        // description form the navigation action.
                        EditDescriptionsFragment fragment = (EditDescriptionsFragment) listener;
                        long recordId = fragment.recordId;
                        AppDirections.ShowEditDescriptionAction direction = new AppDirections.ShowEditDescriptionAction(recordId, description);
                        fragment.getRouter().navigate(direction);
                    }
                    return;
                }
            case 4:
                {
                    MaterialAdapter adapter = (MaterialAdapter) this.first;
                    Uri uri = (Uri) this.second;
                    MaterialAdapter.Listener listener = adapter.listener;
                    // A null listener means the click is ignored. Otherwise the listener must be
                    // an EditMaterialsFragment, whose router opens AppDirections.showImage for the
                    // captured uri.
                    if (listener != null) {
                        ((EditMaterialsFragment) listener).getRouter().navigate(AppDirections.showImage(uri));
                    }
                    return;
                }
            default:
                {
                    // Any caseId other than 0 to 4 lands here.
                    RecordDetailsFragment fragment = (RecordDetailsFragment) this.first;
                    TimePeriodState record = (TimePeriodState) this.second;
                    // The view model and record.previous are read at click time, not when the
                    // handler is built.
                    RecordDetailsViewModel viewModel = fragment.viewModel;
                    long id = record.previous;
                    // Emits the previous record's id on recordIdData instead of navigating
                    // here.
                    viewModel.recordIdData.f(id);
                    return;
                }
        }
    }
}
