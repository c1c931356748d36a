/*
 * Keeps seven string subjects, A to G, each exposed by its own observe method, and seven save
 * methods. Each save method runs a handler built from this repository and the given string on
 * l9.a_2.c. ActionHandler is the one handler whose code is here: for saveSettingJ it passes the
 * string to androidx.activity.f_2.h with key "BOSS_PHONE" and emits it on subjectG when that
 * returns true.
 */
package app.settings;

import android.content.SharedPreferences;

import p8.k_2;

public class SettingsRepository {

    public m9.a_2<String> subjectA = m9.a_2.y();
    public m9.a_2<String> subjectB = m9.a_2.y();
    public m9.a_2<String> subjectC = m9.a_2.y();
    public m9.a_2<String> subjectD = m9.a_2.y();
    public m9.a_2<String> subjectE = m9.a_2.y();
    public m9.a_2<String> subjectF = m9.a_2.y();
    public m9.a_2<String> subjectG = m9.a_2.y();
    public final SharedPreferences preferences;
    public SettingsRepository(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /**
     * When subjectA.B() is false, the subject comes back wrapped by i with a dispatcher built on
     * this; otherwise the bare subject is returned. Each observe method follows this shape with
     * its own dispatcher and code.
     */
    public k_2<String> observeA(){
        return !subjectA.B() ? subjectA
            .i(new app.adapter.ActionDispatcher(this, 15)
            ) : subjectA;
    }
    public k_2<String> observeB(){
        return !subjectB.B() ? subjectB
            .i(new app.callbacks4.CallbackDispatcher(this, 11)
            ) : subjectB;
    }
    public k_2<String> observeC(){
        return !subjectC.B() ? subjectC
            .i(new app.dispatch.CallbackDispatcher(this, 8)
            ) : subjectC;
    }
    public k_2<String> observeD(){
        return !subjectD.B() ? subjectD
            .i(new app.callbacks2.CallbackDispatcher(this, 8)
            ) : subjectD;
    }
    public k_2<String> observeE(){
        return !subjectE.B() ? subjectE
            .i(new app.adapter.CallbackAdapter(this, 14)
            ) : subjectE;
    }
    public k_2<String> observeF(){
        return !subjectF.B() ? subjectF
            .i(new app.callbacks.ResultDispatcher(this, 8)
            ) : subjectF;
    }
    public k_2<String> observeG(){
        return !subjectG.B() ? subjectG
            .i(new app.adapter.DispatchingAdapter(this, 9)
            ) : subjectG;
    }


    public void saveSettingH(String phone) {
        new x8.b_2(new app.callbacks3.DialogResultHandler(this, phone, 5))
            .o(l9.a_2.c).l();

    }
    public void saveSettingI(String phone) {
        new x8.b_2(new app.dispatch.EventDispatcher(this, phone, 11))
            .o(l9.a_2.c).l();

    }
    /**
     * ActionHandler with kind 0 routes this into its f method, which handles key "BOSS_PHONE" and
     * subjectG.
     */
    public void saveSettingJ(String phone) {
        new x8.b_2(new app.settings.ActionHandler(this, phone, 0))
            .o(l9.a_2.c).l();

    }
    public void saveSettingK(String phone) {
        new x8.b_2(new app.adapter.ContextDispatcher(this, phone, 3))
            .o(l9.a_2.c).l();

    }
    public void saveSettingL(String phone) {
        new x8.b_2(new app.navigation.DispatchingCallback(this, phone, 5))
            .o(l9.a_2.c).l();

    }
    public void saveSettingM(String phone) {
        new x8.b_2(new app.callbacks.CallbackAdapter(this, phone, 3))
            .o(l9.a_2.c).l();

    }
    public void saveSettingN(String phone) {
        new x8.b_2(new app.adapter.ReactiveHandler(this, phone))
            .o(l9.a_2.c).l();

    }


}
