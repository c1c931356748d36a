package net.valnetra.buildo;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import android.app.Application;

import app.adapter.SqlQuery;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The resource package and R reach Robolectric, and first-commit code runs under it. */
@RunWith(RobolectricTestRunner.class)
// BuildoApplication is still out of the build (pom.xml's kept-out list).
@Config(application = Application.class)
public class BuildSmokeTest {

    @Test
    public void readsResourcesAndReplaysBoundArguments() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("Buildo", context.getString(R.string.app_name));

        SqlQuery query = SqlQuery.acquire("SELECT * FROM t WHERE a = ? AND b = ?", 2);
        query.bindLong(1, 7L);
        query.bindString(2, "x");
        SqlQuery copy = SqlQuery.acquire(query.getSql(), 2);
        query.bindTo(copy);
        assertEquals(7L, copy.longArgs[1]);
        assertEquals("x", copy.stringArgs[2]);
    }
}
