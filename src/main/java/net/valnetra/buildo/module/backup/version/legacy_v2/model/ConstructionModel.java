/*
 * Plain data holder for one construction site in the legacy_v2 backup model: id and state, name,
 * address, investor contact strings, coordinates, lists of worker and machine ids, and its
 * RecordModel entries. Each field carries a b_2 annotation whose string matches the field name,
 * and @Keep stops code shrinking from removing or renaming the class.
 */
package net.valnetra.buildo.module.backup.version.legacy_v2.model;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

import u7.b_2;

@Deprecated
@Keep
public class ConstructionModel {
    @b_2("id")
    public long id;

    @b_2("state")
    public int state;

    /**
     * String fields start as empty strings and the lists as empty ArrayLists, so a freshly
     * constructed instance holds no nulls.
     */
    @b_2("name")
    public String name = "";

    @b_2("address")
    public String address = "";

    @b_2("investorName")
    public String investorName = "";

    @b_2("investorEmail")
    public String investorEmail = "";

    @b_2("investorPhone")
    public String investorPhone = "";

    @b_2("latitude")
    public double latitude;

    @b_2("longitude")
    public double longitude;

    @b_2("uuid")
    public String uuid = "";

    @b_2("workerIds")
    public List<Long> workerIds = new ArrayList<>();

    @b_2("machineIds")
    public List<Long> machineIds = new ArrayList<>();

    @b_2("records")
    public List<RecordModel> records = new ArrayList<>();
}
