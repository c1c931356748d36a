/*
 * Legacy_v2 holder for one material entry: a name, an amount kept as free text rather than a
 * number, a float price, and photo file names.
 */
package net.valnetra.buildo.module.backup.version.legacy_v2.model;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

import u7.b_2;

@Deprecated
@Keep
public class MaterialModel {
    @b_2("name")
    public String name = "";

    @b_2("amount")
    public String amount = "";

    @b_2("price")
    public float price;

    @b_2("photoFileNames")
    public List<String> photoFileNames = new ArrayList<>();
}
