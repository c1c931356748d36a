/*
 * Legacy_v2 holder for one dated record inside ConstructionModel.records. It groups weather text,
 * start and end times, hour logs for workers and machines, descriptions and materials.
 */
package net.valnetra.buildo.module.backup.version.legacy_v2.model;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

import u7.b_2;

@Deprecated
@Keep
public class RecordModel {
    @b_2("id")
    public long id;

    @b_2("weather")
    public String weather = "";

    @b_2("date")
    public long date;

    @b_2("timeStart")
    public long timeStart;

    @b_2("timeEnd")
    public long timeEnd;

    /**
     * workerLog and machineLog share the LoggedEntityModel type, so only the list an entry sits in
     * tells worker hours from machine hours.
     */
    @b_2("workerLog")
    public List<LoggedEntityModel> workerLog = new ArrayList<>();

    @b_2("machineLog")
    public List<LoggedEntityModel> machineLog = new ArrayList<>();

    @b_2("descriptions")
    public List<DescriptionModel> descriptions = new ArrayList<>();

    @b_2("materials")
    public List<MaterialModel> materials = new ArrayList<>();
}
