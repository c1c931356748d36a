package i1;

import android.database.Cursor;

import app.construction2.ConstructionEntity;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;

import net.valnetra.buildo.ui.common.dialog.ConstructionData;

import o4.e_2;
import o4.l_2;

/**
 * Three callbacks; kind picks which: q (0) tells whether a cursor has a row, t (1) records a
 * failed remote-config settings task as a non-fatal exception, H (2) turns constructions into
 * the ConstructionData the construction picker takes.
 */
public final class d_2 implements d3.s_2.b_2, Function, e_2 {
    public static final d_2 q = new d_2(0);
    public static final d_2 t = new d_2(1);
    public static final d_2 H = new d_2(2);

    public final int kind;

    public d_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        if (kind == 0) {
            return ((Cursor) value).moveToNext();
        }
        List<ConstructionData> constructions = new ArrayList<>();
        for (Object item : (List) value) {
            ConstructionEntity construction = (ConstructionEntity) item;
            constructions.add(new ConstructionData(construction.constructionId, construction.name));
        }
        return constructions;
    }

    @Override
    public void a(l_2 task) {
        if (!task.o()) {
            p6.e.a().c(task.k());
        }
    }
}
