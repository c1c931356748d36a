/*
 * Abstract type joining a FragmentContextFixFlag flag provider, Hilt generated-component
 * interfaces, ApplicationInjector and the alarm-receiver and widget injectors, with no members.
 */
package app.core;

import app.welvavel.AlarmReceiverInjector;
import app.widget.WidgetInjector;
import compat.fragment.FragmentContextFixFlag;
import dagger.hilt.internal.GeneratedComponent;

public abstract class BaseWidget implements FragmentContextFixFlag.FlagProvider,
        dagger.hilt.android.internal.managers.c_2.a_2,
        dagger.hilt.android.internal.managers.g_2.a_2,
        GeneratedComponent,
        ApplicationInjector,
        AlarmReceiverInjector,
        WidgetInjector {
}
