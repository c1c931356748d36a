// Stands in for a Firebase Remote Config lambda under its obfuscated name, which holds three
// captured values (a, b, c). Built with a remote config and its fetched and active containers'
// tasks, then() activates: a fetched container newer than the active one becomes active and the
// fetched cache is cleared; the task's result tells whether that happened. Built with a parser, a
// config key and a class, it holds what a config value is parsed with (read by the app's code).
package d3;

import o4.l_2;

public class o_2 extends holders.ValueTriple implements o4.c_2 {
    public final Object a;
    public final Object b;
    public final Object c;

    public o_2(r7.b_2 remoteConfig, l_2<s7.f_2> fetched, l_2<s7.f_2> active) {
        super(remoteConfig, fetched, active);
        this.a = remoteConfig;
        this.b = fetched;
        this.c = active;
    }

    public o_2(Object parser, String key, Class<?> type) {
        super(parser, key, type);
        this.a = parser;
        this.b = key;
        this.c = type;
    }

    @Override
    @SuppressWarnings("unchecked")
    public l_2<Boolean> then(l_2 task) throws Exception {
        r7.b_2 remoteConfig = (r7.b_2) a;
        l_2<s7.f_2> fetchedTask = (l_2<s7.f_2>) b;
        l_2<s7.f_2> activeTask = (l_2<s7.f_2>) c;
        if (!fetchedTask.o() || fetchedTask.l() == null) {
            return o4.o_2.d(false);
        }
        s7.f_2 fetched = fetchedTask.l();
        s7.f_2 active = activeTask.o() ? activeTask.l() : null;
        if (active != null && active.fetchTime >= fetched.fetchTime) {
            return o4.o_2.d(false);
        }
        remoteConfig.d.put(fetched);
        remoteConfig.c.clear();
        return o4.o_2.d(true);
    }
}
