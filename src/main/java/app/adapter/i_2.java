package app.adapter;

import common.RxHelper;

/** The same doOnNext step as c3.h_2 under another name. */
public final class i_2 extends c3.h_2 {
    public i_2(RxHelper helper, Object handler, int kind) {
        super(helper, handler, kind);
    }
}
