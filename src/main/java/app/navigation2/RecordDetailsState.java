package app.navigation2;

import java.time.LocalDateTime;
import java.util.List;

import net.valnetra.buildo.persistence.database.domain.entity.data.Description;
import net.valnetra.buildo.persistence.database.domain.entity.data.Material;

/**
 * What the details screen shows of one record: its weather (temperature in degrees Celsius,
 * cloudiness in percent), its start and length, its descriptions and its materials.
 */
public final class RecordDetailsState {
    public final double temperature;
    public final double cloudiness;
    public final LocalDateTime start;
    public final long durationMillis;
    public final List<Description> descriptions;
    public final List<Material> materials;

    public RecordDetailsState(double temperature, double cloudiness, LocalDateTime start, long durationMillis,
                              List<Description> descriptions, List<Material> materials) {
        this.temperature = temperature;
        this.cloudiness = cloudiness;
        this.start = start;
        this.durationMillis = durationMillis;
        this.descriptions = descriptions;
        this.materials = materials;
    }
}
