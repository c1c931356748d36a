/*
 * Legacy_v2 holder for one text description with a long time value and the file names of its
 * photos. content and the list start empty rather than null.
 */
package net.valnetra.buildo.module.backup.version.legacy_v2.model;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

import u7.b_2;

@Deprecated
@Keep
public class DescriptionModel {
    @b_2("time")
    public long time;

    @b_2("content")
    public String content = "";

    @b_2("photoFileNames")
    public List<String> photoFileNames = new ArrayList<>();
}
