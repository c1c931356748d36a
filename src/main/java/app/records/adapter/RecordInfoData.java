/*
 * Holds the summary fields of one record: weather, date and time, duration in milliseconds, and a
 * note. It behaves as a value. equals, hashCode and toString use all four fields, and copy builds
 * a new instance rather than changing this one.
 */
package app.records.adapter;

import androidx.activity.f_2;

import app.core.Support;

import java.time.LocalDateTime;

import n3.Intrinsics;

import model.Location;

public final class RecordInfoData {
    public final LocalDateTime date;
    public final long durationMs;
    public final String note;
    public final Location weather;

    /**
     * Intrinsics.j is applied to the three reference values; durationMs is a primitive and needs
     * no check.
     */
    public RecordInfoData(Location weather, LocalDateTime date, long durationMs, String note) {
        Intrinsics.j(weather, "weather");
        Intrinsics.j(date, "date");
        Intrinsics.j(note, "note");
        this.weather = weather;
        this.date = date;
        this.durationMs = durationMs;
        this.note = note;
    }

    /**
     * Every field must be given; there are no defaults, and this instance is left unchanged.
     */
    public final RecordInfoData copy(Location weather, LocalDateTime date, long durationMs, String note) {
        Intrinsics.j(weather, "weather");
        Intrinsics.j(date, "date");
        Intrinsics.j(note, "note");
        return new RecordInfoData(weather, date, durationMs, note);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RecordInfoData)) {
            return false;
        }
        RecordInfoData recordInfoData = (RecordInfoData) other;
        // durationMs is compared with != as a primitive; the other three go through Intrinsics.b.
        if (!Intrinsics.b(this.weather, recordInfoData.weather) || !Intrinsics.b(this.date, recordInfoData.date) || this.durationMs != recordInfoData.durationMs || !Intrinsics.b(this.note, recordInfoData.note)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = (this.date.hashCode() + (this.weather.hashCode() * 31)) * 31;
        long duration = this.durationMs;
        // The duration is folded to an int by XOR-ing its high and low 32 bits. A duration of
        // 90,000 ms has no high bits, so it contributes 90,000 before the final ·31 + note.
        return this.note.hashCode() + ((hashCode + ((int) (duration ^ (duration >>> 32)))) * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = f_2.g("RecordInfoData(weather=");
        builder.append(this.weather);
        builder.append(", date=");
        builder.append(this.date);
        builder.append(", durationMs=");
        builder.append(this.durationMs);
        builder.append(", note=");
        // Fields are written in the order weather, date, durationMs, note.
        return Support.appendChar(builder, this.note, ')');
    }
}
